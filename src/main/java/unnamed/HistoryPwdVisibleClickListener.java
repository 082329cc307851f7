/*
 * Adapts a debounced ButterKnife click to a call on one holder. The constructor stores the holder,
 * and each click that passes the base class's debounce runs doClick, which calls the holder's
 * no-argument onClickItem.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alvorio.wifipassword.modulemain.holder.HistoryWifiPwdVisiableHolder;
import com.alvorio.wifipassword.modulemain.holder.HistoryWifiPwdVisiableHolder$$ViewBinder;

/**
 * Forwards a row click to HistoryWifiPwdVisiableHolder.onClickItem. The debouncing base drops
 * repeat clicks until its re-enable has run.
 */
public class HistoryPwdVisibleClickListener extends DebouncingOnClickListener {
  /**
   * The holder that every accepted click goes to. It is fixed at construction.
   */
  final HistoryWifiPwdVisiableHolder target;
  final HistoryWifiPwdVisiableHolder$$ViewBinder viewBinder;

  public HistoryPwdVisibleClickListener(HistoryWifiPwdVisiableHolder$$ViewBinder viewBinder,
      HistoryWifiPwdVisiableHolder target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  /**
   * The clicked view is not passed on; onClickItem takes no arguments.
   */
  @Override public void doClick(View view) {
    this.target.onClickItem();
  }
}
