package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Static accessors for settings kept in NameValuePairStore. Each getter's default applies only to
 * a key that has never been written.
 */
public class AppSettings
{
  public static String getCommentMarkets()
  {
    return NameValuePairStore.getInstance().getString("comment_markets", "");
  }
  
  public static String getConfigVersion()
  {
    return NameValuePairStore.getInstance().getString("config_version", "");
  }
  
  public static long getLastShowTime()
  {
    return NameValuePairStore.getInstance().getLong("last_show_time", 0L);
  }
  
  public static String getSplashSetting()
  {
    return NameValuePairStore.getInstance().getString("splash_setting", "");
  }
  
  public static String getUpdateMarkets()
  {
    return NameValuePairStore.getInstance().getString("update_markets", "");
  }
  
  public static String getUpdateUrl()
  {
    return NameValuePairStore.getInstance().getString("update_url", "");
  }
  
  public static boolean hasCommented()
  {
    return NameValuePairStore.getInstance().getBoolean("has_commented", false);
  }
  
  public static boolean isFreeWifiConnected()
  {
    return NameValuePairStore.getInstance().getBoolean("conncet_free_wifi_succeed", false);
  }
  
  public static boolean isPwdSucceed()
  {
    return NameValuePairStore.getInstance().getBoolean("get_pwd_succeed", false);
  }
  
  public static void markPwdSucceed()
  {
    NameValuePairStore.getInstance().putBoolean("get_pwd_succeed", true);
  }
  
  /**
   * Stores the three config values in one batch. The splash value is the JSON string produced from
   * the server's splash section.
   */
  public static void saveConfig(String paramString1, String paramString2, String paramString3)
  {
    List<NameValuePair> localArrayList = new ArrayList<>();
    localArrayList.add(new NameValuePair("config_version", paramString1));
    localArrayList.add(new NameValuePair("comment_markets", paramString2));
    localArrayList.add(new NameValuePair("splash_setting", paramString3));
    NameValuePairStore.getInstance().saveAll(localArrayList);
  }
  
  public static void setHasCommented(boolean paramBoolean)
  {
    NameValuePairStore.getInstance().putBoolean("has_commented", paramBoolean);
  }
  
  public static void setLastShowTime(long paramLong)
  {
    // Stores an absolute time, now plus the given offset in milliseconds. For example, with now =
    // 1,000,000 and an offset of 60,000 it stores 1,060,000, and getLastShowTime returns that
    // value rather than the offset.
    NameValuePairStore.getInstance().putLong("last_show_time", System.currentTimeMillis() + paramLong);
  }
  
  public static void setUpdateMarkets(String paramString)
  {
    NameValuePairStore.getInstance().putString("update_markets", paramString);
  }
  
  public static void setUpdateUrl(String paramString)
  {
    NameValuePairStore.getInstance().putString("update_url", paramString);
  }
}
