/*
 * Base class for preference singletons. It holds the application context plus the
 * SharedPreferences and editor that subclasses assign, and offers boolean read and write helpers
 * that tolerate null.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alvorio.wifipassword.WifiPasswordAppication;

public class PreferencesHelper
{
  /**
   * Set from the application's static context when a subclass is constructed, before the subclass
   * constructor body runs.
   */
  protected Context context = WifiPasswordAppication.appContext;
  protected SharedPreferences.Editor editor;
  protected SharedPreferences preferences;
  
  public boolean getBoolean(SharedPreferences paramSharedPreferences, String paramString, boolean paramBoolean)
  {
    if (paramSharedPreferences != null)
    {
      // A null or empty key returns the default without reading the preferences.
      if (TextUtils.isEmpty(paramString)) {
        return paramBoolean;
      }
      return paramSharedPreferences.getBoolean(paramString, paramBoolean);
    }
    return paramBoolean;
  }
  
  public void putBoolean(SharedPreferences.Editor paramEditor, String paramString, boolean paramBoolean)
  {
    if ((paramEditor != null) && (!TextUtils.isEmpty(paramString))) {
      // commit writes synchronously; a null editor or an empty key turns the write into a no-op.
      paramEditor.putBoolean(paramString, paramBoolean).commit();
    }
  }
}
