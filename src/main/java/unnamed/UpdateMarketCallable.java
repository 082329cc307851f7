/*
 * Backs UpdatePresenter.getUpdateMarket with the comment market string, the same value
 * ChannelNameCallable returns, rather than the update markets.
 */
package unnamed;

class UpdateMarketCallable implements DataProvider {
    final UpdatePresenter presenter;

    UpdateMarketCallable(UpdatePresenter updatePresenter) {
        presenter = updatePresenter;
    }

    @Override
    public Object load() {
        return fetch();
    }

    public String fetch() {
        return AppSettings.getCommentMarkets();
    }
}
