/*
 * Links another view to PasswardVisiableHolder.onClick. Clicks reach doClick only after the base
 * class's debounce accepts them, and doClick forwards the view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alvorio.wifipassword.modulemain.holder.PasswardVisiableHolder;
import com.alvorio.wifipassword.modulemain.holder.PasswardVisiableHolder$$ViewBinder;

/**
 * Second forwarder to PasswardVisiableHolder.onClick, for another view. A fast double tap on it is
 * debounced to one call.
 */
public class PasswardVisiableShareWechatClickListener extends DebouncingOnClickListener {
  /**
   * The single holder this listener reports to, fixed at construction.
   */
  final PasswardVisiableHolder target;
  final PasswardVisiableHolder$$ViewBinder viewBinder;

  /**
   * Stores both references unchanged, with no null check.
   */
  public PasswardVisiableShareWechatClickListener(PasswardVisiableHolder$$ViewBinder viewBinder,
      PasswardVisiableHolder target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  /**
   * The shared handler tells sources apart only by this view argument.
   */
  @Override public void doClick(View view) {
    this.target.onClick(view);
  }
}
