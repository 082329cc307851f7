/*
 * Supplies the stored comment market string to CommentConfigPresenter.getChannelName by reading
 * AppSettings when load runs.
 */
package unnamed;

class ChannelNameCallable implements DataProvider {
    final CommentConfigPresenter presenter;

    ChannelNameCallable(CommentConfigPresenter commentConfigPresenter) {
        presenter = commentConfigPresenter;
    }

    @Override
    public Object load() {
        return fetch();
    }

    public String fetch() {
        return AppSettings.getCommentMarkets();
    }
}
