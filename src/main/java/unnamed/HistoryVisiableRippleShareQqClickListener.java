/*
 * Sends accepted clicks on one view of HistoryWifiPwdVisiableHolder1 to the holder's
 * onRippleClick. The base class filters the clicks and calls doClick only for those it lets
 * through.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alvorio.wifipassword.modulemain.holder.HistoryWifiPwdVisiableHolder1;
import com.alvorio.wifipassword.modulemain.holder.HistoryWifiPwdVisiableHolder1$$ViewBinder;

/**
 * Third forwarder to HistoryWifiPwdVisiableHolder1.onRippleClick. The debouncing base ignores
 * clicks that arrive before its posted re-enable.
 */
public class HistoryVisiableRippleShareQqClickListener extends DebouncingOnClickListener {
  /**
   * Fixed at construction, so the listener always reports to the holder it was built for.
   */
  final HistoryWifiPwdVisiableHolder1 target;
  final HistoryWifiPwdVisiableHolder1$$ViewBinder viewBinder;

  public HistoryVisiableRippleShareQqClickListener(HistoryWifiPwdVisiableHolder1$$ViewBinder viewBinder,
      HistoryWifiPwdVisiableHolder1 target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  /**
   * All three ripple listeners share one handler; only the view argument differs.
   */
  @Override public void doClick(View view) {
    this.target.onRippleClick(view);
  }
}
