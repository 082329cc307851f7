/*
 * Connects a click on one bound view to HistoryWifiPwdVisiableHolder. The base class receives the
 * click, filters repeats and calls doClick, which hands the view to the holder's shared onClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alvorio.wifipassword.modulemain.holder.HistoryWifiPwdVisiableHolder;
import com.alvorio.wifipassword.modulemain.holder.HistoryWifiPwdVisiableHolder$$ViewBinder;

/**
 * Forwards a click on HistoryWifiPwdVisiableHolder to its onClick. ButterKnife's debouncing base
 * drops repeat clicks until the re-enable it posts has run.
 */
public class HistoryVisiableCopyClickListener extends DebouncingOnClickListener {
  /**
   * Set once by the constructor; every click that survives the debounce ends at this holder.
   */
  final HistoryWifiPwdVisiableHolder target;
  final HistoryWifiPwdVisiableHolder$$ViewBinder viewBinder;

  public HistoryVisiableCopyClickListener(HistoryWifiPwdVisiableHolder$$ViewBinder viewBinder,
      HistoryWifiPwdVisiableHolder target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  /**
   * Passes the clicked view through, so the holder can tell which bound view fired.
   */
  @Override public void doClick(View view) {
    this.target.onClick(view);
  }
}
