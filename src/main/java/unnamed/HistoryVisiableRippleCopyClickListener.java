/*
 * Routes a click from a view of HistoryWifiPwdVisiableHolder1 to that holder. The debouncing base
 * class decides whether the click counts, then doClick passes the view to onRippleClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alvorio.wifipassword.modulemain.holder.HistoryWifiPwdVisiableHolder1;
import com.alvorio.wifipassword.modulemain.holder.HistoryWifiPwdVisiableHolder1$$ViewBinder;

/**
 * Forwards a ripple click on HistoryWifiPwdVisiableHolder1 to onRippleClick. Debouncing means a
 * fast double tap reaches the holder once.
 */
public class HistoryVisiableRippleCopyClickListener extends DebouncingOnClickListener {
  /**
   * The holder whose onRippleClick receives each accepted click. It is stored once by the
   * constructor and never replaced.
   */
  final HistoryWifiPwdVisiableHolder1 target;
  final HistoryWifiPwdVisiableHolder1$$ViewBinder viewBinder;

  public HistoryVisiableRippleCopyClickListener(HistoryWifiPwdVisiableHolder1$$ViewBinder viewBinder,
      HistoryWifiPwdVisiableHolder1 target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  /**
   * Passes the view so onRippleClick can tell which of its bound views fired.
   */
  @Override public void doClick(View view) {
    this.target.onRippleClick(view);
  }
}
