/*
 * Backs UpdatePresenter.getUpdateUrl with one AppSettings read. The URL can come from an earlier
 * reply, because a newer reply without markets leaves the stored values in place.
 */
package unnamed;

class UpdateUrlCallable implements DataProvider {
    final UpdatePresenter presenter;

    UpdateUrlCallable(UpdatePresenter updatePresenter) {
        presenter = updatePresenter;
    }

    @Override
    public Object load() {
        return fetch();
    }

    public String fetch() {
        // Returns the update URL that UpdateResponseCallback stores.
        return AppSettings.getUpdateUrl();
    }
}
