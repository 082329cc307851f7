package unnamed;

import com.alvorio.wifipassword.userbehavior.BehaviorService;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The service stops itself on either outcome, so each upload attempt ends the service.
 */
public final class BehaviorUploadCallback
  implements Callback
{
  final BehaviorService service;
  
  public BehaviorUploadCallback(BehaviorService paramBehaviorService)
  {
    this.service = paramBehaviorService;
  }
  
  @Override
  public void onFailure(Call paramHttpCall, IOException paramIOException)
  {
    String str = paramIOException.toString();
    this.service.stopSelf();
    LogUtil.log(BehaviorService.Requests.getTag(), "sendUserBehavior:error:" + str);
  }
  
  @Override
  public void onResponse(Call paramHttpCall, Response paramHttpResponse)
    throws IOException
  {
    this.service.stopSelf();
    // The response body is not read. Only the response's toString text is logged.
    String str = paramHttpResponse.toString();
    LogUtil.log(BehaviorService.Requests.getTag(), "sendUserBehavior:success:onResponse:" + str);
  }
}
