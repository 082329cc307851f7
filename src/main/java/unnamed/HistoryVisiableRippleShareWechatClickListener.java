/*
 * Binds one more view of HistoryWifiPwdVisiableHolder1 to onRippleClick. The base class applies
 * the debounce and calls doClick, which forwards the clicked view unchanged.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alvorio.wifipassword.modulemain.holder.HistoryWifiPwdVisiableHolder1;
import com.alvorio.wifipassword.modulemain.holder.HistoryWifiPwdVisiableHolder1$$ViewBinder;

/**
 * Second forwarder to HistoryWifiPwdVisiableHolder1.onRippleClick, for another bound view.
 * Debounced like the others, so rapid taps count once.
 */
public class HistoryVisiableRippleShareWechatClickListener extends DebouncingOnClickListener {
  /**
   * The only receiver of this listener's clicks; it is set by the constructor and final after
   * that.
   */
  final HistoryWifiPwdVisiableHolder1 target;
  final HistoryWifiPwdVisiableHolder1$$ViewBinder viewBinder;

  /**
   * Takes the binder and the holder and keeps both as given.
   */
  public HistoryVisiableRippleShareWechatClickListener(HistoryWifiPwdVisiableHolder1$$ViewBinder viewBinder,
      HistoryWifiPwdVisiableHolder1 target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  /**
   * onRippleClick receives the view and uses it to tell this source apart.
   */
  @Override public void doClick(View view) {
    this.target.onRippleClick(view);
  }
}
