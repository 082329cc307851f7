/*
 * Passes a fixed millisecond length to AppSettings.setLastShowTime for
 * ShowIntervalPresenter.setDayInterval and returns an empty string. The value is shorter than the
 * one CommentDelayCallable stores.
 */
package unnamed;

class DayIntervalCallable implements DataProvider {
    final ShowIntervalPresenter presenter;

    DayIntervalCallable(ShowIntervalPresenter showIntervalPresenter) {
        presenter = showIntervalPresenter;
    }

    @Override
    public Object load() {
        return fetch();
    }

    public String fetch() {
        // one day
        AppSettings.setLastShowTime(86400000L);
        return "";
    }
}
