/*
 * UI-side handler for a feedback submit. Both outcomes close the progress dialog and show a long
 * toast. On success, the presenter's context is cast to an Activity and finished, so the presenter
 * must be built from an Activity.
 */
package unnamed;

import android.app.Activity;

import com.alvorio.wifipassword.R;

class FeedbackSubmitCallback
  implements ResultCallback<String>
{
  final FeedbackPresenter presenter;
  
  FeedbackSubmitCallback(FeedbackPresenter paramFeedbackPresenter)
  {
    this.presenter = paramFeedbackPresenter;
  }
  
  @Override
  public void onFailure(int paramInt, String paramString)
  {
    // The failure code and message are not shown; every failure gets the same toast text.
    this.presenter.dismissProgressDialog();
    ToastUtil.showLongToast(this.presenter.context, ResourceUtils.getStringRes(this.presenter.context, R.string.feedback_fail));
  }
  
  @Override
  public void onSuccess(String paramString)
  {
    this.presenter.dismissProgressDialog();
    ToastUtil.showLongToast(this.presenter.context, ResourceUtils.getStringRes(this.presenter.context, R.string.feedback_succ));
    ((Activity)this.presenter.context).finish();
  }
}
