/*
 * Forwards taps on a bound view to the holder's getMoreFreeWifi. The DebouncingOnClickListener
 * base class ignores rapid repeat clicks, so quick double taps make a single request.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alvorio.wifipassword.modulemain.holder.MoreFreeWifiHolder;
import com.alvorio.wifipassword.modulemain.holder.MoreFreeWifiHolder$$ViewBinder;

public class MoreFreeWifiClickListener extends DebouncingOnClickListener {
  final MoreFreeWifiHolder target;
  final MoreFreeWifiHolder$$ViewBinder viewBinder;

  public MoreFreeWifiClickListener(MoreFreeWifiHolder$$ViewBinder viewBinder,
      MoreFreeWifiHolder target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    this.target.getMoreFreeWifi();
  }
}
