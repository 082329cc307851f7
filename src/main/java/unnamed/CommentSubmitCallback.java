/*
 * Only logs whether storing the commented flag worked; the presenter field is not used by either
 * method.
 */
package unnamed;

/**
 * Answers CommentGuidePresenter.checkUpdateState: the commented flag is stored, nothing to show.
 * Raw type: the provider answers "" for a Void result, which a Void parameter would not take.
 */
class CommentSubmitCallback extends ApiCallback {
    final CommentGuidePresenter presenter;

    CommentSubmitCallback(CommentGuidePresenter commentGuidePresenter) {
        presenter = commentGuidePresenter;
    }

    @Override
    protected void onSuccess(Object result) {
        LogUtil.debug("CommentGuide", "comment flag set");
    }

    @Override
    protected void onFailure(int code, String message) {
        // Nothing is retried or shown, so a failed flag is only visible in the debug log.
        LogUtil.debug("CommentGuide", "comment flag failed: " + message);
    }
}
