/*
 * Backs UpdatePresenter.getUpdateChannel with a single AppSettings read run through
 * ApiUtils.execute, unlike UpdateMarketCallable, which reads the comment markets.
 */
package unnamed;

class UpdateChannelCallable implements DataProvider {
    final UpdatePresenter presenter;

    UpdateChannelCallable(UpdatePresenter updatePresenter) {
        presenter = updatePresenter;
    }

    @Override
    public Object load() {
        return fetch();
    }

    public String fetch() {
        // Returns the update markets that UpdateResponseCallback stores.
        return AppSettings.getUpdateMarkets();
    }
}
