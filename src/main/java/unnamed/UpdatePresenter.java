/*
 * Drives app updates. checkUpdate asks BehaviorService for update info, and getUpdateUrl and
 * getUpdateChannel read the URL and markets stored from a reply. downloadUpdate starts a
 * DownLoadService task named "appupdate". The settings reads run through ApiUtils.execute, which
 * needs the activity to be an RxAppCompatActivity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.alvorio.wifipassword.download.DownLoadService;
import com.alvorio.wifipassword.userbehavior.BehaviorService;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class UpdatePresenter extends ActivityPresenter {
    public UpdatePresenter(Activity context) {
        super(context);
    }

    public void getUpdateChannel(ApiCallback<String> callback) {
        ApiUtils.execute((RxAppCompatActivity)activity,new UpdateChannelCallable(this),false, callback);
    }

    public void checkUpdate(Context context, final ResultCallback<UpdateResponse> callback) {
        // The result comes back through UpdateResponseCallback, which hands the outcome to this
        // presenter's runOnUiThread.
        BehaviorService.UpdateChecker.checkUpdate(context, new UpdateResponseCallback(this, callback));
    }

    public void downloadUpdate(String downloadUrl) {
        DownLoadService.startTask(activity,"appupdate",downloadUrl);
    }

    public void getUpdateUrl(ApiCallback<String> callback) {
        ApiUtils.execute((RxAppCompatActivity)activity,new UpdateUrlCallable(this),false, callback);
    }

    /**
     * This returns the comment markets, not the update markets that getUpdateChannel returns.
     */
    public void getUpdateMarket(ApiCallback<String> callback) {
        ApiUtils.execute((RxAppCompatActivity)activity,new UpdateMarketCallable(this),false, callback);
    }
}
