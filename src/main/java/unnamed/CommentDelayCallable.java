/*
 * Passes a fixed delay to AppSettings.setLastShowTime for CommentConfigPresenter.delayCommentGuide
 * and returns an empty string as its result.
 */
package unnamed;

class CommentDelayCallable implements DataProvider {
    final CommentConfigPresenter presenter;

    CommentDelayCallable(CommentConfigPresenter commentConfigPresenter) {
        presenter = commentConfigPresenter;
    }

    @Override
    public Object load() {
        return fetch();
    }

    public String fetch() {
        // 14 days
        AppSettings.setLastShowTime(1209600000L);
        return "";
    }

}
