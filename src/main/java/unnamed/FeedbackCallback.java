/*
 * Gets the raw feedback reply from the request side and moves the result onto the UI thread
 * through the model. A successful, non-empty reply is parsed into a StringResponse and judged by
 * FeedbackResultTask. A failed or empty reply runs FeedbackNetworkErrorTask. Update and config
 * results are ignored.
 */
package unnamed;

import android.text.TextUtils;

import com.alvorio.wifipassword.userbehavior.BehaviorService;

class FeedbackCallback
  implements BehaviorService.RequestListener
{
  final FeedbackModel model;
  /**
   * Read by both UI tasks to deliver the outcome.
   */
  final ResultCallback resultCallback;
  
  FeedbackCallback(FeedbackModel model, ResultCallback resultCallback)
  {
    this.model = model;
    this.resultCallback = resultCallback;
  }
  
  @Override
  public void onFeedbackResult(boolean success, String jsonStr)
  {
    if ((success) && (!TextUtils.isEmpty(jsonStr)))
    {
      StringResponse response = (StringResponse)GsonUtil.fromJson(jsonStr, StringResponse.class);
      this.model.runOnUiThread(new FeedbackResultTask(this, response));
      return;
    }
    this.model.runOnUiThread(new FeedbackNetworkErrorTask(this));
  }
  
  @Override
  public void onUpdateResult(boolean success, String jsonStr) {}
  
  @Override
  public void onConfigResult(boolean success, String jsonStr) {}
}
