/*
 * Singleton over the "common" shared preferences, holding one boolean guide flag that reads as
 * true until setGuide stores a value. Reads and writes go through PreferencesHelper, which commits
 * each write at once.
 */
package unnamed;

import android.content.Context;

public class GuidePreferences
  extends PreferencesHelper
{
  private static GuidePreferences instance = null;
  private String guideKey = "isGuide";
  
  private GuidePreferences()
  {
    // context comes from the PreferencesHelper field initializer, which runs before this
    // constructor body.
    this.preferences = this.context.getSharedPreferences("common", Context.MODE_PRIVATE);
    this.editor = this.preferences.edit();
  }
  
  public static synchronized GuidePreferences getInstance()
  {
    if (instance == null) {
      synchronized (GuidePreferences.class)
      {
        if (instance == null) {
          instance = new GuidePreferences();
        }
      }
    }
    return instance;
  }
  
  public synchronized boolean isGuide()
  {
    return super.getBoolean(this.preferences, this.guideKey, true);
  }
  
  public synchronized void setGuide(boolean paramBoolean)
  {
    super.putBoolean(this.editor, this.guideKey, paramBoolean);
  }
}
