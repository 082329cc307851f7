/*
 * Decides whether the comment guide dialog appears on the main screen. loadCommentState asks
 * CommentConfigPresenter for the stored state. CommentStateCallback then feeds that state back
 * through setMainVisible and checkShowTimeFor, and the dialog shows once the stored show time has
 * passed. checkCommentDelay and checkUpdateState forward to the delay write and the comment-flag
 * write.
 */
package unnamed;

import android.content.Context;

import com.alvorio.wifipassword.common.dialog.impl.CommentGuideDialog;
import com.alvorio.wifipassword.modulemain.activity.MainActivity;

public class CommentGuidePresenter extends BasePresenter {
    CommentConfigPresenter commentPresenter;

    private MainActivity mainActivity;

    // lets other classes in the package reach the private check
    static void checkShowTimeFor(CommentGuidePresenter presenter, long showTime) {
        presenter.checkShowTime(showTime);
    }

    public CommentGuidePresenter(Context context) {
        super(context);
        commentPresenter = new CommentConfigPresenter(context);
        // The context must be a MainActivity; any other context throws ClassCastException here.
        mainActivity = (MainActivity)context;

    }

    public void setMainVisible(boolean flag) {
        // The flag is inverted: false sets a pending root prompt and true clears it.
        if (!flag) {
            mainActivity.setPendingRootPrompt(true);
        } else {
            mainActivity.setPendingRootPrompt(false);
        }
    }

    public void loadCommentState() {
        commentPresenter.getCommentState(new CommentStateCallback(this));
    }

    private void checkShowTime(long showTime) {
        // Zero means no show time is stored. Example: with showTime 5000, a current time of 6000
        // shows the dialog and 4000 does not.
        if (showTime != 0 && System.currentTimeMillis() >= showTime) {
            showCommentDialog();
        }
    }

    private void showCommentDialog() {
        CommentGuideDialog commentGuideDialog = new CommentGuideDialog(context);
        commentGuideDialog.setListener(new CommentGuideClickListener(this, commentGuideDialog)).show();
    }

    final void checkCommentDelay() {
        commentPresenter.delayCommentGuide(new CommentLoadCallback(this));
    }

    final void checkUpdateState() {
        commentPresenter.setCommentFlag(new CommentSubmitCallback(this));
    }
}
