/*
 * Bridges the OkHttp config request to a RequestListener. A failure calls onConfigResult(false,
 * null). A response has its whole body read as a string, which is passed on with true and then
 * logged.
 */
package unnamed;

import com.alvorio.wifipassword.userbehavior.BehaviorService;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ConfigCheckCallback
  implements Callback
{
  final BehaviorService.RequestListener callback;
  
  public ConfigCheckCallback(BehaviorService.RequestListener paramListener)
  {
    this.callback = paramListener;
  }
  
  @Override
  public void onFailure(Call call, IOException e)
  {
    try
    {
      String str = e.toString();
      // The listener gets null, so BehaviorCallback's empty-text check skips parsing.
      this.callback.onConfigResult(false, null);
      LogUtil.log(BehaviorService.Requests.getTag(), str);
      return;
    }
    catch (Exception localException)
    {
      // Reached only if the listener or the log call throws; both messages are logged so the
      // original IOException still appears.
      LogUtil.log(BehaviorService.Requests.getTag(), e.toString() + "   " + localException.toString());
    }
  }
  
  @Override
  public void onResponse(Call call, Response response)
    throws IOException
  {
    // The body is read before the try, so a read failure leaves this method as an IOException
    // instead of being caught below.
    String str = response.body().string();
    try
    {
      this.callback.onConfigResult(true, str);
    }
    catch (Exception localException) {}
    LogUtil.log(BehaviorService.Requests.getTag(), "checkConfig " + str);
  }
}
