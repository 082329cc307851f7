/*
 * Forwards taps on a bound view to the holder's onConnect. The DebouncingOnClickListener base
 * class ignores rapid repeat clicks, so a quick double tap starts one connect rather than two.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alvorio.wifipassword.modulemain.holder.PasswardInvisiableHolder;
import com.alvorio.wifipassword.modulemain.holder.PasswardInvisiableHolder$$ViewBinder;

public class PasswardInvisiableConnectListener extends DebouncingOnClickListener {
  final PasswardInvisiableHolder target;
  final PasswardInvisiableHolder$$ViewBinder viewBinder;

  public PasswardInvisiableConnectListener(PasswardInvisiableHolder$$ViewBinder viewBinder,
      PasswardInvisiableHolder target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    this.target.onConnect();
  }
}
