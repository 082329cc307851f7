/*
 * Turns debounced clicks on one view into calls to HistoryWifiPwdVisiableHolder.onClick. The base
 * class accepts or drops each click, and doClick forwards the accepted ones with their view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alvorio.wifipassword.modulemain.holder.HistoryWifiPwdVisiableHolder;
import com.alvorio.wifipassword.modulemain.holder.HistoryWifiPwdVisiableHolder$$ViewBinder;

/**
 * Third forwarder to HistoryWifiPwdVisiableHolder.onClick. Repeat clicks inside the debounce
 * window never reach the holder.
 */
public class HistoryVisiableShareQqClickListener extends DebouncingOnClickListener {
  /**
   * Final and set in the constructor, so every forwarded click reaches the same holder.
   */
  final HistoryWifiPwdVisiableHolder target;
  final HistoryWifiPwdVisiableHolder$$ViewBinder viewBinder;

  public HistoryVisiableShareQqClickListener(HistoryWifiPwdVisiableHolder$$ViewBinder viewBinder,
      HistoryWifiPwdVisiableHolder target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  /**
   * The view argument is how the shared onClick handler tells its sources apart.
   */
  @Override public void doClick(View view) {
    this.target.onClick(view);
  }
}
