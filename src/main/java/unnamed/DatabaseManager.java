/*
 * Opens the "wifipassword" database lazily, once per process, and keeps one DAO session for it;
 * NameValuePairStore takes its DAO from this session.
 */
package unnamed;

import com.alvorio.wifipassword.WifiPasswordAppication;

public class DatabaseManager
{
  /**
   * volatile so that the double-checked lock in getInstance publishes a fully built instance to
   * other threads.
   */
  private static volatile DatabaseManager instance = null;
  private NameValuePairDaoMaster daoMaster;
  private NameValuePairDaoSession daoSession;
  
  private DatabaseManager()
  {
    // UpgradeHelper creates the tables on first open and, on a schema version change, drops and
    // recreates them, so stored rows do not survive an upgrade.
    NameValuePairDaoMaster.UpgradeHelper localUpgradeHelper = new NameValuePairDaoMaster.UpgradeHelper(WifiPasswordAppication.appContext, "wifipassword");
    // The database is opened, or created, on whichever thread first calls getInstance.
    this.daoMaster = new NameValuePairDaoMaster(localUpgradeHelper.getWritableDb());
    this.daoSession = this.daoMaster.newSession();
  }
  
  public static DatabaseManager getInstance()
  {
    if (instance == null) {
      synchronized (DatabaseManager.class)
      {
        if (instance == null) {
          instance = new DatabaseManager();
        }
      }
    }
    return instance;
  }
  
  public NameValuePairDaoSession getDaoSession()
  {
    return this.daoSession;
  }
}
