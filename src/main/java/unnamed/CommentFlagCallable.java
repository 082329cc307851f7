/*
 * Records in AppSettings that the user has commented, so CommentStateCallback later skips the
 * show-time check when HAS_COMMMENTED reads true.
 */
package unnamed;

class CommentFlagCallable implements DataProvider {
    final CommentConfigPresenter presenter;

    CommentFlagCallable(CommentConfigPresenter commentConfigPresenter) {
        presenter = commentConfigPresenter;
    }

    @Override
    public Object load() {
        return fetch();
    }

    public String fetch() {
        AppSettings.setHasCommented(true);
        return "";
    }
}
