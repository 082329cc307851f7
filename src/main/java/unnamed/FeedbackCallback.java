package unnamed;

import android.text.TextUtils;

import com.alvorio.wifipassword.userbehavior.BehaviorService;

/**
 * Bridges the network listener to a ResultCallback and posts every outcome to the model's UI
 * thread.
 */
class FeedbackCallback
  implements BehaviorService.RequestListener
{
  final FeedbackModel model;
  final ResultCallback resultCallback;
  
  FeedbackCallback(FeedbackModel paramFeedbackModel, ResultCallback paramResultCallback)
  {
    this.model = paramFeedbackModel;
    this.resultCallback = paramResultCallback;
  }
  
  @Override
  public void onFeedbackResult(boolean paramBoolean, String paramString)
  {
    // A body is parsed only when the request succeeded and the body is non-empty.
    if ((paramBoolean) && (!TextUtils.isEmpty(paramString)))
    {
      StringResponse localStringResponse = (StringResponse)GsonUtil.fromJson(paramString, StringResponse.class);
      this.model.runOnUiThread(new FeedbackResultTask(this, localStringResponse));
      return;
    }
    // A failed request and an empty body both end here, as the same network-error report.
    this.model.runOnUiThread(new FeedbackNetworkErrorTask(this));
  }
  
  @Override
  public void onUpdateResult(boolean paramBoolean, String paramString) {}
  
  @Override
  public void onConfigResult(boolean paramBoolean, String paramString) {}
}
