/*
 * Presenter whose release step starts a config check through a BehaviorReporter created from the
 * same context at construction.
 */
package unnamed;

import android.content.Context;

public class DownloadPresenter
  extends BasePresenter
{
  private BehaviorReporter reporter;
  
  public DownloadPresenter(Context paramContext)
  {
    super(paramContext);
    this.reporter = new BehaviorReporter(paramContext);
  }
  
  public void release()
  {
    this.reporter.checkConfig();
  }
}
