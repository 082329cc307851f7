package unnamed;

import android.app.Activity;

import com.alvorio.wifipassword.userbehavior.BehaviorService;

public class FeedbackModel
  extends ActivityPresenter
{
  public FeedbackModel(Activity paramActivity)
  {
    super(paramActivity);
  }
  
  /**
   * Sends the two strings as feedback. Both the outcome and any network error reach the callback
   * on the UI thread, through FeedbackCallback.
   */
  public void submit(String paramString1, String paramString2, ResultCallback<String> paramResultCallback)
  {
    BehaviorService.Requests.submitFeedback(this.activity, paramString1, paramString2, new FeedbackCallback(this, paramResultCallback));
  }
}
