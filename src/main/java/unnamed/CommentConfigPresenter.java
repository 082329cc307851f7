/*
 * Runs small settings reads and writes for the comment prompt. Each one is wrapped in a
 * DataProvider and handed to ApiUtils.execute along with the caller's callback. The activity is
 * cast to RxAppCompatActivity, so the presenter must be built from such a context or every call
 * throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.Map;

public class CommentConfigPresenter extends ActivityPresenter {
    public CommentConfigPresenter(Context context) {
        super(context);
    }

    public void getCommentState(ApiCallback<Map<String,String>> callback) {
        // The map delivered to the callback uses the three keys written by CommentStateCallable.
        ApiUtils.execute((RxAppCompatActivity)activity, new CommentStateCallable(this), false, callback);
    }

    public void getChannelName(ApiCallback<String> callback) {
        ApiUtils.execute((RxAppCompatActivity)activity,new ChannelNameCallable(this),false,callback);
    }

    /**
     * 设置下一次评论的时间，延时一段时间再提示用户
     * @param callback callback listener
     */
    public void delayCommentGuide(ApiCallback<Void> callback) {
        ApiUtils.execute((RxAppCompatActivity)activity,new CommentDelayCallable(this),false,callback);
    }

    public void setCommentFlag(ApiCallback<Void> callback) {
        ApiUtils.execute((RxAppCompatActivity)activity,new CommentFlagCallable(this),false,callback);
    }
}
