/*
 * Sends accepted clicks on one more view of PasswardVisiableHolder to onClick, after the
 * debouncing base class has let them through to doClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alvorio.wifipassword.modulemain.holder.PasswardVisiableHolder;
import com.alvorio.wifipassword.modulemain.holder.PasswardVisiableHolder$$ViewBinder;

/**
 * Third forwarder to PasswardVisiableHolder.onClick. Repeat clicks that arrive before the debounce
 * re-enable are dropped.
 */
public class PasswardVisiableShareQqClickListener extends DebouncingOnClickListener {
  /**
   * Final and set in the constructor, so the target never changes after binding.
   */
  final PasswardVisiableHolder target;
  final PasswardVisiableHolder$$ViewBinder viewBinder;

  /**
   * Keeps both arguments as given.
   */
  public PasswardVisiableShareQqClickListener(PasswardVisiableHolder$$ViewBinder viewBinder,
      PasswardVisiableHolder target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  /**
   * Each of the three listeners hands the handler a different source view.
   */
  @Override public void doClick(View view) {
    this.target.onClick(view);
  }
}
