package unnamed;

import android.text.TextUtils;

import com.alvorio.wifipassword.userbehavior.BehaviorService;

/**
 * Acts only on config results. Feedback and update results are ignored here.
 */
class BehaviorCallback
  implements BehaviorService.RequestListener
{
  BehaviorCallback(BehaviorReporter paramBehaviorReporter) {}
  
  @Override
  public void onFeedbackResult(boolean paramBoolean, String paramString) {}
  
  @Override
  public void onUpdateResult(boolean paramBoolean, String paramString) {}
  
  @Override
  public void onConfigResult(boolean paramBoolean, String paramString)
  {
    if ((paramBoolean) && (!TextUtils.isEmpty(paramString)))
    {
      ConfigResponse localConfigResponse = (ConfigResponse)GsonUtil.fromJson(paramString, ConfigResponse.class);
      LogUtil.logDebugObject(localConfigResponse);
      // Saved config is replaced only when the status equals the success code. A failed or empty
      // response leaves the stored values as they were.
      if (localConfigResponse.statusCode == ResultCodes.successCode)
      {
        // The splash section is stored as a JSON string, and WelcomePresenter parses it back
        // later.
        String str = GsonUtil.toJson(localConfigResponse.result.splashScreen);
        AppSettings.saveConfig(localConfigResponse.result.configVersion, localConfigResponse.result.commentMarkets, str);
      }
    }
  }
}
