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
  
  public void submitFeedback(String paramString1, String paramString2)
  {
    // FeedbackSubmitCallback dismisses this dialog on both success and failure, so every submit
    // must end in one of the two.
    showProgressDialog(this.context, ResourceUtils.getStringRes(this.context, R.string.commiting));
    this.model.submit(paramString1, paramString2, new FeedbackSubmitCallback(this));
  }
}
