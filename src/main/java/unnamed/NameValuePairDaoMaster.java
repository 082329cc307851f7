package unnamed;

import android.content.Context;
import android.util.Log;

import com.alvorio.wifipassword.storage.db.base.NameValuePairDBDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Schema version 1 with a single NameValuePairDBDao table. Raising the version sends existing
 * databases through the upgrade helper, which drops the tables.
 */
public class NameValuePairDaoMaster
  extends AbstractDaoMaster
{
  public static void createTables(Database paramDatabase, boolean paramBoolean)
  {
    NameValuePairDBDao.createTable(paramDatabase, paramBoolean);
  }
  
  public static void dropTables(Database paramDatabase, boolean paramBoolean)
  {
    NameValuePairDBDao.dropTable(paramDatabase, paramBoolean);
  }
  
  public NameValuePairDaoMaster(Database paramDatabase)
  {
    super(paramDatabase, 1);
    // The DAO must be registered here, because NameValuePairDaoSession looks up its config in this
    // map.
    registerDaoClass(NameValuePairDBDao.class);
  }
  
  public NameValuePairDaoSession newSession()
  {
    // Each session is created with the Session identity scope type.
    return new NameValuePairDaoSession(this.db, IdentityScopeType.Session, this.daoConfigMap);
  }
  
  @Override
  public NameValuePairDaoSession newSession(IdentityScopeType paramIdentityScopeType)
  {
    return new NameValuePairDaoSession(this.db, paramIdentityScopeType, this.daoConfigMap);
  }
  
  public static abstract class CreateHelper
    extends DatabaseOpenHelper
  {
    public CreateHelper(Context paramContext, String paramString)
    {
      super(paramContext, paramString, 1);
    }
    
    @Override
    public void onCreate(Database paramDatabase)
    {
      Log.i("greenDAO", "Creating tables for schema version 1");
      NameValuePairDaoMaster.createTables(paramDatabase, false);
    }
  }
  
  public static class UpgradeHelper
    extends NameValuePairDaoMaster.CreateHelper
  {
    public UpgradeHelper(Context paramContext, String paramString)
    {
      super(paramContext, paramString);
    }
    
    @Override
    public void onUpgrade(Database paramDatabase, int paramInt1, int paramInt2)
    {
      Log.i("greenDAO", "Upgrading schema from version " + paramInt1 + " to " + paramInt2 + " by dropping all tables");
      // Every version change drops all tables and recreates them, so all stored name/value pairs
      // are lost.
      NameValuePairDaoMaster.dropTables(paramDatabase, true);
      onCreate(paramDatabase);
    }
  }
}
