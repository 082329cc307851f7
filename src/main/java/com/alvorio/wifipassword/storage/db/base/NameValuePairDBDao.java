package com.alvorio.wifipassword.storage.db.base;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.NameValuePair;
import unnamed.NameValuePairDaoSession;

/**
 * DAO for table "NAME_VALUE_PAIR": the name is the primary key, the value is text.
 */
public class NameValuePairDBDao
  extends AbstractDao<NameValuePair, String>
{
  public static final String TABLENAME = "NAME_VALUE_PAIR";
  
  public static class Properties
  {
    public static final Property Key = new Property(0, String.class, "name", true, "KEY");
    public static final Property Value = new Property(1, String.class, "value", false, "VALUE");
  }
  
  public NameValuePairDBDao(DaoConfig paramDaoConfig, NameValuePairDaoSession paramNameValuePairDaoSession)
  {
    super(paramDaoConfig, paramNameValuePairDaoSession);
  }
  
  public static void createTable(Database paramDatabase, boolean paramBoolean)
  {
    String str = paramBoolean ? "IF NOT EXISTS " : "";
    paramDatabase.execSQL("CREATE TABLE " + str + "\"NAME_VALUE_PAIR\" (\"KEY\" TEXT PRIMARY KEY NOT NULL ,\"VALUE\" TEXT);");
  }
  
  public static void dropTable(Database paramDatabase, boolean paramBoolean)
  {
    paramDatabase.execSQL("DROP TABLE " + (paramBoolean ? "IF EXISTS " : "") + "\"NAME_VALUE_PAIR\"");
  }
  
  @Override
  protected final void bindValues(DatabaseStatement paramDatabaseStatement, NameValuePair paramNameValuePair)
  {
    paramDatabaseStatement.clearBindings();
    String str1 = paramNameValuePair.getName();
    if (str1 != null) {
      paramDatabaseStatement.bindString(1, str1);
    }
    String str2 = paramNameValuePair.getValue();
    if (str2 != null) {
      paramDatabaseStatement.bindString(2, str2);
    }
  }
  
  @Override
  protected final void bindValues(SQLiteStatement paramSQLiteStatement, NameValuePair paramNameValuePair)
  {
    paramSQLiteStatement.clearBindings();
    String str1 = paramNameValuePair.getName();
    if (str1 != null) {
      paramSQLiteStatement.bindString(1, str1);
    }
    String str2 = paramNameValuePair.getValue();
    if (str2 != null) {
      paramSQLiteStatement.bindString(2, str2);
    }
  }
  
  @Override
  public String getKey(NameValuePair paramNameValuePair)
  {
    if (paramNameValuePair != null) {
      return paramNameValuePair.getName();
    }
    return null;
  }
  
  @Override
  public boolean hasKey(NameValuePair paramNameValuePair)
  {
    return paramNameValuePair.getName() != null;
  }
  
  @Override
  protected final boolean isEntityUpdateable()
  {
    return true;
  }
  
  @Override
  public NameValuePair readEntity(Cursor paramCursor, int paramInt)
  {
    return new NameValuePair(paramCursor.isNull(paramInt) ? null : paramCursor.getString(paramInt), paramCursor.isNull(paramInt + 1) ? null : paramCursor.getString(paramInt + 1));
  }
  
  /**
   * Only refresh() reads into an existing entity, and NameValuePair has no setters: the app never
   * refreshes one.
   */
  @Override
  public void readEntity(Cursor paramCursor, NameValuePair paramNameValuePair, int paramInt)
  {
    throw new UnsupportedOperationException("NameValuePair cannot be refreshed");
  }
  
  @Override
  public String readKey(Cursor paramCursor, int paramInt)
  {
    if (paramCursor.isNull(paramInt)) {
      return null;
    }
    return paramCursor.getString(paramInt);
  }
  
  @Override
  protected final String updateKeyAfterInsert(NameValuePair paramNameValuePair, long paramLong)
  {
    return paramNameValuePair.getName();
  }
}
