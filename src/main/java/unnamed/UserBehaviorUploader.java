/*
 * Background thread that collects behavior records for the service's context and then sends them.
 * Both steps stay off the caller's thread and run in that order, so the send includes what was
 * just collected.
 */
package unnamed;

import com.alvorio.wifipassword.userbehavior.BehaviorService;

public class UserBehaviorUploader
  extends Thread
{
  final BehaviorService service;
  
  public UserBehaviorUploader(BehaviorService paramBehaviorService)
  {
    this.service = paramBehaviorService;
  }
  
  @Override
  public void run()
  {
    // Collection runs before the send, on this same thread.
    BehaviorService.Recorder.collect(BehaviorService.getContext(this.service));
    BehaviorService.Requests.sendUserBehavior(BehaviorService.getContext(this.service), BehaviorService.getContext(this.service));
  }
}
