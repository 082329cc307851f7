/*
 * OkHttp callback for the behavior upload request: on either outcome it stops the owning service
 * and logs the result under the request tag.
 */
package unnamed;

import com.alvorio.wifipassword.userbehavior.BehaviorService;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class BehaviorUploadCallback
  implements Callback
{
  final BehaviorService service;
  
  public BehaviorUploadCallback(BehaviorService paramBehaviorService)
  {
    this.service = paramBehaviorService;
  }
  
  @Override
  public void onFailure(Call call, IOException e)
  {
    String str = e.toString();
    // The service is stopped before logging, so it ends whether the upload failed or succeeded.
    this.service.stopSelf();
    LogUtil.log(BehaviorService.Requests.getTag(), "sendUserBehavior:error:" + str);
  }
  
  @Override
  public void onResponse(Call call, Response response)
    throws IOException
  {
    this.service.stopSelf();
    // Only the response's toString is logged; the body is not read here.
    String str = response.toString();
    LogUtil.log(BehaviorService.Requests.getTag(), "sendUserBehavior:success:onResponse:" + str);
  }
}
