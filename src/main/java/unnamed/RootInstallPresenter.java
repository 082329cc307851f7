/*
 * Each action checks its ThirdPartyConfig package first and returns after launching it, so the
 * dialog path runs only when the package is missing. downloadHelper is not set here, so a subclass
 * must assign it before any dialog's confirm runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alvorio.wifipassword.common.dialog.impl.KingRootDialog;
import com.alvorio.wifipassword.common.dialog.impl.WifiManagerDialog;

/**
 * Opens KingRoot or the WiFi manager app when it is installed, else offers its download in a
 * dialog whose confirm starts it through downloadHelper.
 */
public class RootInstallPresenter extends ActivityPresenter {
    protected AppDownloadHelper downloadHelper;

    public RootInstallPresenter(Activity activity) {
        super(activity);
    }

    public void handleRootAction() {
        if (PackageUtil.isInstalled(activity, ThirdPartyConfig.kingRootPackage)) {
            openApp(ThirdPartyConfig.kingRootPackage);
            return;
        }
        new KingRootDialog(activity).setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // downloadHelper is read when the user confirms, not when the dialog is built, so
                // it only needs to be set by then.
                downloadHelper.downloadKingRoot();
            }
        }).show();
    }

    public void handleFreeWifiAction() {
        if (PackageUtil.isInstalled(activity, ThirdPartyConfig.tencentWifiPackage)) {
            openApp(ThirdPartyConfig.tencentWifiPackage);
            return;
        }
        new WifiManagerDialog(activity).setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadHelper.downloadWifiManager();
            }
        }).show();
    }

    private void openApp(String packageName) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        // A package can be installed yet have no launch intent. In that case nothing opens, and no
        // dialog is shown either.
        if (intent != null) {
            activity.startActivity(intent);
        }
    }
}
