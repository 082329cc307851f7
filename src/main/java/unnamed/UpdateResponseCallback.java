package unnamed;

import android.text.TextUtils;

import com.alvorio.wifipassword.userbehavior.BehaviorService;

class UpdateResponseCallback implements BehaviorService.ResponseListener {
    final ResultCallback callback;
    final UpdatePresenter presenter;

    UpdateResponseCallback(UpdatePresenter updatePresenter, ResultCallback callback) {
        presenter = updatePresenter;
        this.callback = callback;
    }

    @Override
    public void onStart(boolean success, String jsonStr) {
    }

    @Override
    public void onResponse(boolean success,final String jsonStr) {
        // A failed call and an empty body are both reported through NoUpdateRunnable.
        if (success && !TextUtils.isEmpty(jsonStr)) {
            final UpdateResponse response = (UpdateResponse) GsonUtil.fromJson(jsonStr, UpdateResponse.class);
            LogUtil.logDebugObject(response);
            // URL and markets are stored only when updateMarket is non-empty. Otherwise the values
            // stored earlier remain. A reply without its response part (an error status) is a failure.
            if (response.result != null && !TextUtils.isEmpty(response.result.updateMarket)) {
                AppSettings.setUpdateMarkets(response.result.updateMarket);
                AppSettings.setUpdateUrl(response.result.url);
            }
            // Both outcomes are handed to presenter.runOnUiThread, so the caller's callback runs on
            // the UI thread.
            presenter.runOnUiThread(new UpdateResultRunnable(this, response.result != null, response));
            return;
        }
        presenter.runOnUiThread(new NoUpdateRunnable(this));
    }

    @Override
    public void onEnd(boolean success, String jsonStr) {
    }
}
