/*
 * Hooks one view of PasswardVisiableHolder to the holder's onClick. The base class filters each
 * click and calls doClick for the accepted ones, which passes the view along.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alvorio.wifipassword.modulemain.holder.PasswardVisiableHolder;
import com.alvorio.wifipassword.modulemain.holder.PasswardVisiableHolder$$ViewBinder;

/**
 * Forwards a click to PasswardVisiableHolder.onClick. ButterKnife's debouncing base drops repeat
 * clicks until its posted re-enable runs.
 */
public class PasswardVisiableCopyClickListener extends DebouncingOnClickListener {
  /**
   * Stored once by the constructor; all accepted clicks go to this holder.
   */
  final PasswardVisiableHolder target;
  final PasswardVisiableHolder$$ViewBinder viewBinder;

  public PasswardVisiableCopyClickListener(PasswardVisiableHolder$$ViewBinder viewBinder,
      PasswardVisiableHolder target) {
    this.viewBinder = viewBinder;
    this.target = target;
  }

  /**
   * The view is passed so onClick can tell which bound view fired.
   */
  @Override public void doClick(View view) {
    this.target.onClick(view);
  }
}
