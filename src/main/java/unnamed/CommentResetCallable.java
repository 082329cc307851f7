/*
 * Calls AppSettings.markPwdSucceed for ShowIntervalPresenter.resetCommentState and returns an
 * empty string as the result handed to its callback.
 */
package unnamed;

class CommentResetCallable implements DataProvider {
    final ShowIntervalPresenter presenter;

    CommentResetCallable(ShowIntervalPresenter showIntervalPresenter) {
        presenter = showIntervalPresenter;
    }

    @Override
    public Object load() {
        return fetch();
    }

    public String fetch() {
        AppSettings.markPwdSucceed();
        return "";
    }

}
