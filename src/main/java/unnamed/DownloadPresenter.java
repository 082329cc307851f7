package unnamed;

import android.content.Context;

public class DownloadPresenter
  extends BasePresenter
{
  private BehaviorReporter notifier;
  
  public DownloadPresenter(Context paramContext)
  {
    super(paramContext);
    this.notifier = new BehaviorReporter(paramContext);
  }
  
  public void release()
  {
    // release only asks the reporter to check config. Nothing else is torn down here.
    this.notifier.checkConfig();
  }
}
