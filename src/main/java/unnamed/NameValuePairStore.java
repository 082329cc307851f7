/*
 * Typed key-value settings over one database table. Every value is stored as a string and
 * converted on read, and the caller's default comes back when the key is missing or the text does
 * not convert. All public methods synchronize on the singleton, so a put's look-up and its insert
 * or update run without another store call in between. saveAll skips the look-up and writes a
 * batch in one transaction.
 */
package unnamed;

import com.alvorio.wifipassword.storage.db.base.NameValuePairDBDao;

import java.util.List;

public class NameValuePairStore
{
  private static volatile NameValuePairStore instance = null;
  private NameValuePairDBDao dao;
  
  private NameValuePairStore()
  {
    this.dao = DatabaseManager.getInstance().getDaoSession().getNameValuePairDao();
  }
  
  public static NameValuePairStore getInstance()
  {
    if (instance == null) {
      synchronized (NameValuePairStore.class)
      {
        if (instance == null) {
          instance = new NameValuePairStore();
        }
      }
    }
    return instance;
  }
  
  private NameValuePair findByKey(String paramString)
  {
    // If several rows share a key, the first one returned is used.
    List<NameValuePair> localList = this.dao.queryBuilder().where(NameValuePairDBDao.Properties.Key.eq(paramString)).list();
    if ((localList != null) && (localList.size() > 0)) {
      return localList.get(0);
    }
    return null;
  }
  
  private void insertEntry(NameValuePair paramNameValuePair)
  {
    this.dao.insert(paramNameValuePair);
  }
  
  private void updateEntry(NameValuePair paramNameValuePair)
  {
    this.dao.update(paramNameValuePair);
  }
  
  public synchronized boolean getBoolean(String key, boolean defaultValue)
  {
    NameValuePair localNameValuePair = findByKey(key);
    if (localNameValuePair != null)
    {
      String str = localNameValuePair.getValue();
      // Only the exact text "true" or "false" changes the result; for example, "TRUE" or "1" gives
      // the default.
      if ("true".equals(str)) {
        defaultValue = true;
      } else if ("false".equals(str)) {
        defaultValue = false;
      }
    }
    return defaultValue;
  }
  
  public synchronized long getLong(String key, long defaultValue)
  {
    NameValuePair localNameValuePair = findByKey(key);
    if (localNameValuePair != null)
    {
      String str = localNameValuePair.getValue();
      // Only text that StringUtils.isNumeric accepts is parsed. For example, putLong(key, 1700)
      // stores "1700", which reads back as 1700L.
      if (StringUtils.isNumeric(str)) {
        return Long.valueOf(str).longValue();
      }
    }
    return defaultValue;
  }
  
  public synchronized String getString(String key, String defaultValue)
  {
    NameValuePair localNameValuePair = findByKey(key);
    if (localNameValuePair != null) {
      // A stored null or empty value is returned as is; the default only covers a missing key.
      return localNameValuePair.getValue();
    }
    return defaultValue;
  }
  
  public synchronized void putBoolean(String key, boolean value)
  {
    // value + "" gives exactly "true" or "false", the two forms getBoolean recognizes.
    NameValuePair localNameValuePair = new NameValuePair(key, value + "");
    if (findByKey(key) == null) {
      insertEntry(localNameValuePair);
    } else {
      // A new entity is written in both branches; the existing row is not loaded and edited.
      updateEntry(localNameValuePair);
    }
  }
  
  public synchronized void putLong(String key, long value)
  {
    NameValuePair localNameValuePair = new NameValuePair(key, value + "");
    if (findByKey(key) == null) {
      insertEntry(localNameValuePair);
    } else {
      updateEntry(localNameValuePair);
    }
  }
  
  public synchronized void putString(String key, String value)
  {
    NameValuePair localNameValuePair = new NameValuePair(key, value);
    if (findByKey(key) == null) {
      insertEntry(localNameValuePair);
    } else {
      updateEntry(localNameValuePair);
    }
  }
  
  public synchronized void saveAll(List<NameValuePair> paramList)
  {
    // Each row is inserted, or replaces an existing one, inside a single transaction.
    this.dao.insertOrReplaceInTx(paramList);
  }
}
