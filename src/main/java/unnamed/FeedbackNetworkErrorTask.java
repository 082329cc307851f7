/*
 * Reports a failed or empty feedback reply to the result callback on the UI thread, with the
 * cancel code and an empty message.
 */
package unnamed;

class FeedbackNetworkErrorTask
  implements Runnable
{
  final FeedbackCallback callback;
  
  FeedbackNetworkErrorTask(FeedbackCallback paramFeedbackCallback)
  {
    this.callback = paramFeedbackCallback;
  }
  
  @Override
  public void run()
  {
    this.callback.resultCallback.onFailure(ResultCodes.cancelCode, "");
  }
}
