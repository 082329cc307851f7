/*
 * Links one more view of HistoryWifiPwdVisiableHolder to the holder's onClick. Clicks pass through
 * the debouncing base class, and those that count arrive in doClick, which forwards them.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alvorio.wifipassword.modulemain.holder.HistoryWifiPwdVisiableHolder;
import com.alvorio.wifipassword.modulemain.holder.HistoryWifiPwdVisiableHolder$$ViewBinder;

/**
 * Same forwarding as HistoryVisiableCopyClickListener, for another view on the same holder. The
 * debouncing base class ignores rapid repeat clicks.
 */
public class HistoryVisiableShareWechatClickListener extends DebouncingOnClickListener {
  /**
   * The holder fixed at construction; it is never replaced.
   */
  final HistoryWifiPwdVisiableHolder target;
  final HistoryWifiPwdVisiableHolder$$ViewBinder viewBinder;

  /**
   * Stores both arguments as given, with no null check.
   */
  public HistoryVisiableShareWechatClickListener(HistoryWifiPwdVisiableHolder$$ViewBinder viewBinder,
      HistoryWifiPwdVisiableHolder target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  /**
   * The holder's onClick tells the views apart by the view passed in here.
   */
  @Override public void doClick(View view) {
    this.target.onClick(view);
  }
}
