package unnamed;

import com.alvorio.wifipassword.userbehavior.BehaviorService;

import java.io.IOException;

/**
 * The service stops itself on either outcome, so each upload attempt ends the service.
 */
public final class BehaviorUploadCallback
  implements ati
{
  final BehaviorService service;
  
  public BehaviorUploadCallback(BehaviorService paramBehaviorService)
  {
    this.service = paramBehaviorService;
  }
  
  @Override
  public void a(ath paramHttpCall, IOException paramIOException)
  {
    String str = paramIOException.toString();
    this.service.stopSelf();
    Log2.log(BehaviorService.Requests.getTag(), "sendUserBehavior:error:" + str);
  }
  
  @Override
  public void a(ath paramHttpCall, aun paramHttpResponse)
    throws IOException
  {
    this.service.stopSelf();
    // The response body is not read. Only the response's toString text is logged.
    String str = paramHttpResponse.toString();
    Log2.log(BehaviorService.Requests.getTag(), "sendUserBehavior:success:onResponse:" + str);
  }
}
