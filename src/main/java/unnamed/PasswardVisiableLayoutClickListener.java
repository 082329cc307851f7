/*
 * Forwards taps on a bound view to the holder's onClickLayout. The DebouncingOnClickListener base
 * class ignores rapid repeat clicks, so a quick double tap reaches the holder only once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alvorio.wifipassword.modulemain.holder.PasswardVisiableHolder;
import com.alvorio.wifipassword.modulemain.holder.PasswardVisiableHolder$$ViewBinder;

public class PasswardVisiableLayoutClickListener extends DebouncingOnClickListener {
  final PasswardVisiableHolder target;
  final PasswardVisiableHolder$$ViewBinder viewBinder;

  public PasswardVisiableLayoutClickListener(PasswardVisiableHolder$$ViewBinder viewBinder,
      PasswardVisiableHolder target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    this.target.onClickLayout();
  }
}
