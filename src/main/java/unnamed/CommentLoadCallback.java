/*
 * Only logs the outcome under the CommentGuide tag; the presenter it holds is never called.
 */
package unnamed;

/**
 * Answers CommentGuidePresenter.checkCommentDelay: the next show time is stored, nothing to show.
 * Raw type: the provider answers "" for a Void result, which a Void parameter would not take.
 */
class CommentLoadCallback extends ApiCallback {
    final CommentGuidePresenter presenter;

    CommentLoadCallback(CommentGuidePresenter commentGuidePresenter) {
        presenter = commentGuidePresenter;
    }

    @Override
    protected void onSuccess(Object result) {
        LogUtil.debug("CommentGuide", "comment guide delayed");
    }

    @Override
    protected void onFailure(int code, String message) {
        // A failure changes nothing visible; when the call comes from ApiUtils, the message is the
        // worker's exception text.
        LogUtil.debug("CommentGuide", "delay failed: " + message);
    }
}
