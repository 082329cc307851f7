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
        // Returns the URL that UpdateResponseCallback stores when a market is present.
        return AppSettings.getUpdateUrl();
    }
}
