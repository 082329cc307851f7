package unnamed;

import com.alvorio.wifipassword.userbehavior.BehaviorService;

import java.io.IOException;

/**
 * Forwards the HTTP outcome to onFeedbackResult. A failure is passed as (false, null) and a
 * response as (true, body).
 */
public final class AppUpdateCallback
  implements ati
{
  final BehaviorService.RequestListener callback;
  
  public AppUpdateCallback(BehaviorService.RequestListener paramListener)
  {
    this.callback = paramListener;
  }
  
  @Override
  public void a(ath paramHttpCall, IOException paramIOException)
  {
    try
    {
      String str = paramIOException.toString();
      this.callback.onFeedbackResult(false, null);
      Log2.log(BehaviorService.Requests.getTag(), str);
      return;
    }
    catch (Exception localException)
    {
      Log2.log(BehaviorService.Requests.getTag(), paramIOException.toString() + "   " + localException.toString());
    }
  }
  
  @Override
  public void a(ath paramHttpCall, aun paramHttpResponse)
    throws IOException
  {
    // Reading the body is outside the try, so a read error propagates as IOException.
    String str = paramHttpResponse.e().f();
    try
    {
      // Exceptions thrown by the listener are swallowed, so the body is still logged.
      this.callback.onFeedbackResult(true, str);
    }
    catch (Exception localException) {}
    Log2.log(BehaviorService.Requests.getTag(), str);
  }
}
