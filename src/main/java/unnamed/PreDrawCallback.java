package unnamed;

import android.view.ViewTreeObserver;

class PreDrawCallback
  implements ViewTreeObserver.OnPreDrawListener
{
  final FabImpl host;
  
  PreDrawCallback(FabImpl host)
  {
    this.host = host;
  }
  
  @Override
  public boolean onPreDraw()
  {
    this.host.onPreDraw();
    // Returning true lets the pending draw go ahead after host.onPreDraw() has run.
    return true;
  }
}
