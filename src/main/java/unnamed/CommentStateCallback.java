/*
 * Applies the comment state map. The need flag goes to setMainVisible, and unless the user has
 * already commented, the presenter compares the stored show time with the current time. Failures
 * are ignored.
 */
package unnamed;

import java.util.Map;

class CommentStateCallback extends ApiCallback<Map<String,String>> {
    final CommentGuidePresenter presenter;

    CommentStateCallback(CommentGuidePresenter commentGuidePresenter) {
        presenter = commentGuidePresenter;
    }

    @Override
    protected void onSuccess(Map<String, String> result) {
        boolean needCommentFlag = Boolean.valueOf(result.get("NEED_SET_COMMENT_DIALOG_FLAG"));
        presenter.setMainVisible(needCommentFlag);
        boolean hasCommented = Boolean.valueOf(result.get("HAS_COMMMENTED"));
        if (!hasCommented) {
            // Long.valueOf throws on a missing or non-numeric value, so this depends on
            // CommentStateCallable always filling this key.
            long lastTime = Long.valueOf(result.get("LAST_SHOW_TIM"));
            CommentGuidePresenter.checkShowTimeFor(presenter, lastTime);
        }
    }

    @Override
    protected void onFailure(int code, String message) {

    }

}
