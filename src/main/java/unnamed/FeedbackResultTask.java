/*
 * Runs on the UI thread with a parsed feedback reply: the success status maps to onSuccess with an
 * empty string, and any other status is passed on with the reply's description.
 */
package unnamed;

class FeedbackResultTask
  implements Runnable
{
  final FeedbackCallback callback;
  final StringResponse response;
  
  FeedbackResultTask(FeedbackCallback paramFeedbackCallback, StringResponse paramStringResponse)
  {
    this.callback = paramFeedbackCallback;
    this.response = paramStringResponse;
  }
  
  @Override
  public void run()
  {
    if (this.response.statusCode == ResultCodes.successCode)
    {
      this.callback.resultCallback.onSuccess("");
      return;
    }
    this.callback.resultCallback.onFailure(this.response.statusCode, this.response.desc);
  }
}
