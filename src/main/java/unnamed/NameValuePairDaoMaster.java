package unnamed;

import android.content.Context;
import android.util.Log;

import com.alvorio.wifipassword.storage.db.base.NameValuePairDBDao;

/**
 * Schema version 1 with a single NameValuePairDBDao table. Raising the version sends existing
 * databases through the upgrade helper, which drops the tables.
 */
public class NameValuePairDaoMaster
  extends ayz
{
  public static void createTables(azf paramDatabase, boolean paramBoolean)
  {
    NameValuePairDBDao.createTable(paramDatabase, paramBoolean);
  }
  
  public static void dropTables(azf paramDatabase, boolean paramBoolean)
  {
    NameValuePairDBDao.dropTable(paramDatabase, paramBoolean);
  }
  
  public NameValuePairDaoMaster(azf paramDatabase)
  {
    super(paramDatabase, 1);
    // The DAO must be registered here, because NameValuePairDaoSession looks up its config in this
    // map.
    a(NameValuePairDBDao.class);
  }
  
  public NameValuePairDaoSession newSession()
  {
    // Each session is created with the Session identity scope type.
    return new NameValuePairDaoSession(this.a, azn.Session, this.c);
  }
  
  public static abstract class CreateHelper
    extends azg
  {
    public CreateHelper(Context paramContext, String paramString)
    {
      super(paramContext, paramString, 1);
    }
    
    @Override
    public void a(azf paramDatabase)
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
    public void a(azf paramDatabase, int paramInt1, int paramInt2)
    {
      Log.i("greenDAO", "Upgrading schema from version " + paramInt1 + " to " + paramInt2 + " by dropping all tables");
      // Every version change drops all tables and recreates them, so all stored name/value pairs
      // are lost.
      NameValuePairDaoMaster.dropTables(paramDatabase, true);
      a(paramDatabase);
    }
  }
}
