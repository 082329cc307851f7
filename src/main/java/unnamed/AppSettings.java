/*
 * Static accessors over the shared key-value store for app-wide settings. Each getter reads one
 * fixed key and falls back to an empty string, zero or false when the key is absent. Each setter
 * writes one key through NameValuePairStore. saveConfig writes the three config keys as one batch,
 * so getConfigVersion, getCommentMarkets and getSplashSetting then return values taken from the
 * same reply.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AppSettings
{
  public static String getCommentMarkets()
  {
    // The stored text is returned as is; the empty default only covers a key that was never
    // written.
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
  
  public static void saveConfig(String configVersion, String commentMarkets, String splashSetting)
  {
    List<NameValuePair> pairs = new ArrayList<>();
    pairs.add(new NameValuePair("config_version", configVersion));
    pairs.add(new NameValuePair("comment_markets", commentMarkets));
    pairs.add(new NameValuePair("splash_setting", splashSetting));
    // Goes through the store's batch insert-or-replace in one transaction, not through the
    // find-then-insert-or-update path that the single put methods use.
    NameValuePairStore.getInstance().saveAll(pairs);
  }
  
  public static void setHasCommented(boolean hasCommented)
  {
    NameValuePairStore.getInstance().putBoolean("has_commented", hasCommented);
  }
  
  /**
   * Stores an absolute time, not the offset: called with 3600000 at clock time T, it stores T +
   * 3600000, which getLastShowTime later returns.
   */
  public static void setLastShowTime(long offsetMillis)
  {
    NameValuePairStore.getInstance().putLong("last_show_time", System.currentTimeMillis() + offsetMillis);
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
