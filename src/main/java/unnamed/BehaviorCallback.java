/*
 * Listener that acts only on config replies. On a successful, non-empty reply it parses a
 * ConfigResponse, and when the status equals the success code it saves the version, the comment
 * markets and the splash block through AppSettings.saveConfig. Feedback and update results are
 * ignored, and the reporter argument is not kept.
 */
package unnamed;

import android.text.TextUtils;

import com.alvorio.wifipassword.userbehavior.BehaviorService;

class BehaviorCallback
  implements BehaviorService.RequestListener
{
  BehaviorCallback(BehaviorReporter reporter) {}
  
  @Override
  public void onFeedbackResult(boolean success, String jsonStr) {}
  
  @Override
  public void onUpdateResult(boolean success, String jsonStr) {}
  
  @Override
  public void onConfigResult(boolean success, String jsonStr)
  {
    if ((success) && (!TextUtils.isEmpty(jsonStr)))
    {
      ConfigResponse response = (ConfigResponse)GsonUtil.fromJson(jsonStr, ConfigResponse.class);
      LogUtil.logDebugObject(response);
      if (response.statusCode == ResultCodes.successCode)
      {
        // The splash object is stored as JSON text so that WelcomePresenter.getSplashConfig can
        // parse it back into a SplashScreen.
        String splashSetting = GsonUtil.toJson(response.result.splashScreen);
        AppSettings.saveConfig(response.result.configVersion, response.result.commentMarkets, splashSetting);
      }
    }
  }
}
