/*
 * Forwards taps on a bound view to the holder's onClickLayout. The DebouncingOnClickListener base
 * class ignores rapid repeat clicks, so a quick double tap reaches the holder once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alvorio.wifipassword.modulemain.holder.HistoryWifiPwdVisiableHolder1;
import com.alvorio.wifipassword.modulemain.holder.HistoryWifiPwdVisiableHolder1$$ViewBinder;

public class HistoryVisiableLayoutClickListener extends DebouncingOnClickListener {
  final HistoryWifiPwdVisiableHolder1 target;
  final HistoryWifiPwdVisiableHolder1$$ViewBinder viewBinder;

  public HistoryVisiableLayoutClickListener(HistoryWifiPwdVisiableHolder1$$ViewBinder viewBinder,
      HistoryWifiPwdVisiableHolder1 target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  /**
   * The clicked view is not consulted; the holder fixed at construction always receives the call.
   */
  @Override public void doClick(View view) {
    this.target.onClickLayout();
  }
}
