package unnamed;

import android.view.ViewTreeObserver;

class PreDrawCallback
  implements ViewTreeObserver.OnPreDrawListener
{
  final ah host;
  
  PreDrawCallback(ah paramHost)
  {
    this.host = paramHost;
  }
  
  @Override
  public boolean onPreDraw()
  {
    this.host.e();
    // Returning true lets the pending draw go ahead after host.e() has run.
    return true;
  }
}
