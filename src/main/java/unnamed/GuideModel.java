/*
 * Gives presenters the first-run guide flag from GuidePreferences and the stored splash JSON from
 * AppSettings; after finishGuide, isGuide returns false.
 */
package unnamed;

import android.app.Activity;

public class GuideModel
  extends ActivityPresenter
{
  public GuideModel(Activity paramActivity)
  {
    super(paramActivity);
  }
  
  public void finishGuide()
  {
    GuidePreferences.getInstance().setGuide(false);
  }
  
  public String getSplashSetting()
  {
    return AppSettings.getSplashSetting();
  }
  
  public boolean isGuide()
  {
    return GuidePreferences.getInstance().isGuide();
  }
}
