/*
 * Starts a feedback submission for its activity: it shows a progress dialog, then submits through
 * FeedbackModel with a FeedbackSubmitCallback that closes the dialog and reports the outcome.
 */
package unnamed;

import com.alvorio.wifipassword.R;
import com.alvorio.wifipassword.moduleother.activity.FeedbackActivity;

public class FeedbackPresenter
  extends BasePresenter
{
  private FeedbackModel model;
  
  public FeedbackPresenter(FeedbackActivity paramFeedbackActivity)
  {
    super(paramFeedbackActivity);
    this.model = new FeedbackModel(paramFeedbackActivity);
  }
  
  public void submitFeedback(String content, String contact)
  {
    // The dialog is shown before the request, so the callback's dismiss has a dialog to close on
    // either outcome.
    showProgressDialog(this.context, ResourceUtils.getStringRes(this.context, R.string.commiting));
    this.model.submit(content, contact, new FeedbackSubmitCallback(this));
  }
}
