/*
 * Forwards taps on a bound view to the holder's onClickItem. The DebouncingOnClickListener base
 * class ignores rapid repeat clicks, so a quick double tap handles the item once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alvorio.wifipassword.modulemain.holder.OtherFreeWifiHolder;
import com.alvorio.wifipassword.modulemain.holder.OtherFreeWifiHolder$$ViewBinder;

public class OtherFreeWifiClickListener extends DebouncingOnClickListener {
  final OtherFreeWifiHolder target;
  final OtherFreeWifiHolder$$ViewBinder viewBinder;

  public OtherFreeWifiClickListener(OtherFreeWifiHolder$$ViewBinder viewBinder,
      OtherFreeWifiHolder target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    this.target.onClickItem();
  }
}
