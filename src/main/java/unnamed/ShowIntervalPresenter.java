/*
 * Offers three writes for the comment prompt, each wrapped in a DataProvider and run through
 * ApiUtils.execute with the caller's callback. setDayInterval stores a one-day delay and
 * resetCommentState marks password success. The activity must be an RxAppCompatActivity, or the
 * cast throws.
 */
package unnamed;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class ShowIntervalPresenter extends ActivityPresenter {

    public ShowIntervalPresenter(Context context) {
        super(context);
    }

    public void setDayInterval(ApiCallback<Void> callback) {
        ApiUtils.execute((RxAppCompatActivity)activity,new DayIntervalCallable(this),false, callback);
    }

    public void resetCommentState(ApiCallback<Void> callback) {
        ApiUtils.execute((RxAppCompatActivity)activity,new CommentResetCallable(this),false, callback);
    }

    public void clearCommentCache(ApiCallback<Void> callback) {
        // CommentCacheClearCallable has the same body as CommentResetCallable, so this also only
        // marks password success.
        ApiUtils.execute((RxAppCompatActivity)activity,new CommentCacheClearCallable(this),false, callback);
    }
}
