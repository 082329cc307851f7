/*
 * greenDAO schema entry point for version 1 with a single DAO, NameValuePairDBDao. The constructor
 * registers that DAO class, and newSession builds sessions that share the master's database and
 * DAO configs. The nested helpers create the tables on first open; on any version change they drop
 * and recreate them, so existing rows are discarded.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.alvorio.wifipassword.storage.db.base.NameValuePairDBDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class NameValuePairDaoMaster
  extends AbstractDaoMaster
{
  public static void createTables(Database db, boolean ifNotExists)
  {
    // ifNotExists is passed straight to the DAO's table-creation statement.
    NameValuePairDBDao.createTable(db, ifNotExists);
  }
  
  public static void dropTables(Database db, boolean ifExists)
  {
    NameValuePairDBDao.dropTable(db, ifExists);
  }
  
  public NameValuePairDaoMaster(Database db)
  {
    // 1 is the schema version, matching the version CreateHelper opens with.
    super(db, 1);
    registerDaoClass(NameValuePairDBDao.class);
  }
  
  public NameValuePairDaoSession newSession()
  {
    // The default session uses a session-scoped identity cache.
    return new NameValuePairDaoSession(this.db, IdentityScopeType.Session, this.daoConfigMap);
  }
  
  @Override
  public NameValuePairDaoSession newSession(IdentityScopeType type)
  {
    return new NameValuePairDaoSession(this.db, type, this.daoConfigMap);
  }
  
  public static abstract class CreateHelper
    extends DatabaseOpenHelper
  {
    public CreateHelper(Context context, String name)
    {
      super(context, name, 1);
    }
    
    @Override
    public void onCreate(Database db)
    {
      Log.i("greenDAO", "Creating tables for schema version 1");
      // false is enough here: on a fresh database, and after dropTables in onUpgrade, the table is
      // absent.
      NameValuePairDaoMaster.createTables(db, false);
    }
  }
  
  public static class UpgradeHelper
    extends NameValuePairDaoMaster.CreateHelper
  {
    public UpgradeHelper(Context context, String name)
    {
      super(context, name);
    }
    
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion)
    {
      Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
      // Drops with ifExists true, so a missing table does not fail the upgrade.
      NameValuePairDaoMaster.dropTables(db, true);
      onCreate(db);
    }
  }
}
