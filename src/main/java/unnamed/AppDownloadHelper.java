/*
 * Starts background downloads of two fixed APK files through DownLoadService, each under its own
 * task name ("kingroot" or "wifimanager"). Each URL carries the device guid as a query parameter.
 * The guid is read from the host activity given to the constructor, while the task itself is
 * started with the activity field inherited from ActivityPresenter.
 */
package unnamed;

import android.app.Activity;

import com.alvorio.wifipassword.download.DownLoadService;
import com.alvorio.wifipassword.userbehavior.BehaviorService;

public class AppDownloadHelper extends ActivityPresenter {

    private Activity hostActivity;

    public AppDownloadHelper(Activity hostActivity) {
        super(hostActivity);
        this.hostActivity = hostActivity;
    }

    public void downloadKingRoot() {
        StringBuilder sbUrl = new StringBuilder();
        sbUrl.append("https://downloads.example/dl/wifi/r/kingroot/kingroot_last.apk");
        // The guid is appended after "?guid=", so the base URL must not already contain a query
        // string.
        sbUrl.append("?guid=").append(BehaviorService.GuidHelper.getGuid(hostActivity));
        DownLoadService.startTask(activity,"kingroot", sbUrl.toString());
    }

    public void downloadWifiManager() {
        StringBuilder sbUrl = new StringBuilder();
        sbUrl.append("https://downloads.example/dl/wifi/r/wifimanager/tencentwifimanager_last.apk");
        sbUrl.append("?guid=").append(BehaviorService.GuidHelper.getGuid(hostActivity));
        DownLoadService.startTask(activity,"wifimanager", sbUrl.toString());
    }
}
