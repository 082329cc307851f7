/*
 * Runs through ApiUtils as a DataProvider: it marks the password success in AppSettings off the UI
 * thread and answers with an empty string.
 */
package unnamed;

class CommentCacheClearCallable implements DataProvider {
    final ShowIntervalPresenter presenter;

    CommentCacheClearCallable(ShowIntervalPresenter showIntervalPresenter) {
        presenter = showIntervalPresenter;
    }

    @Override
    public Object load() {
        return fetch();
    }

    public String fetch() {
        // Same effect as CommentResetCallable: it forces NEED_SET_COMMENT_DIALOG_FLAG true.
        AppSettings.markPwdSucceed();
        return "";
    }

}
