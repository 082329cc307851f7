/*
 * Maps NameValuePair entities onto a two-column SQLite table through greenDAO. createTable and
 * dropTable build the schema. bindValues writes an entity's name and value into statement slots 1
 * and 2, and readEntity and readKey rebuild them from a cursor row. The name is the key both in
 * the table and in the DAO's identity, so an insert never uses the SQLite row id.
 */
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
    /**
     * Ordinal 0 marks the first column; the true flag makes the property called name the primary
     * key, stored in column KEY.
     */
    public static final Property Key = new Property(0, String.class, "name", true, "KEY");
    public static final Property Value = new Property(1, String.class, "value", false, "VALUE");
  }
  
  public NameValuePairDBDao(DaoConfig config, NameValuePairDaoSession daoSession)
  {
    super(config, daoSession);
  }
  
  public static void createTable(Database db, boolean ifNotExists)
  {
    // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "NAME_VALUE_PAIR" ...,
    // so a second call leaves an existing table alone.
    String constraint = ifNotExists ? "IF NOT EXISTS " : "";
    db.execSQL("CREATE TABLE " + constraint + "\"NAME_VALUE_PAIR\" (\"KEY\" TEXT PRIMARY KEY NOT NULL ,\"VALUE\" TEXT);");
  }
  
  public static void dropTable(Database db, boolean ifExists)
  {
    db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NAME_VALUE_PAIR\"");
  }
  
  @Override
  protected final void bindValues(DatabaseStatement stmt, NameValuePair entity)
  {
    // Clearing first makes a null field go in as NULL instead of the previous entity's value; a
    // null name then fails the KEY column's NOT NULL rule.
    stmt.clearBindings();
    String name = entity.getName();
    if (name != null) {
      stmt.bindString(1, name);
    }
    String value = entity.getValue();
    if (value != null) {
      stmt.bindString(2, value);
    }
  }
  
  /**
   * The same binding, used when greenDAO works on a raw SQLiteStatement.
   */
  @Override
  protected final void bindValues(SQLiteStatement stmt, NameValuePair entity)
  {
    stmt.clearBindings();
    String name = entity.getName();
    if (name != null) {
      stmt.bindString(1, name);
    }
    String value = entity.getValue();
    if (value != null) {
      stmt.bindString(2, value);
    }
  }
  
  @Override
  public String getKey(NameValuePair entity)
  {
    if (entity != null) {
      return entity.getName();
    }
    return null;
  }
  
  @Override
  public boolean hasKey(NameValuePair entity)
  {
    return entity.getName() != null;
  }
  
  @Override
  protected final boolean isEntityUpdateable()
  {
    return true;
  }
  
  @Override
  public NameValuePair readEntity(Cursor cursor, int offset)
  {
    // offset is the row's first column: KEY is at offset and VALUE at offset + 1, and each is null
    // when its column is NULL.
    return new NameValuePair(cursor.isNull(offset) ? null : cursor.getString(offset), cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
  }
  
  /**
   * Only refresh() reads into an existing entity, and NameValuePair has no setters: the app never
   * refreshes one.
   */
  @Override
  public void readEntity(Cursor cursor, NameValuePair entity, int offset)
  {
    throw new UnsupportedOperationException("NameValuePair cannot be refreshed");
  }
  
  @Override
  public String readKey(Cursor cursor, int offset)
  {
    if (cursor.isNull(offset)) {
      return null;
    }
    return cursor.getString(offset);
  }
  
  @Override
  protected final String updateKeyAfterInsert(NameValuePair entity, long rowId)
  {
    // rowId is ignored because the key is the name the entity already carries.
    return entity.getName();
  }
}
