/*
 * Sends the feedback content and contact through the behavior request helper, wrapping the
 * caller's callback in a FeedbackCallback so that results arrive on the UI thread.
 */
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
  
  public void submit(String content, String contact, ResultCallback<String> callback)
  {
    BehaviorService.Requests.submitFeedback(this.activity, content, contact, new FeedbackCallback(this, callback));
  }
}
