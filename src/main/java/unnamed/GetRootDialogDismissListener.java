/*
 * Click listener for the root-permission dialog's button, built together with the fragment that
 * opened the dialog.
 */
package unnamed;

import android.view.View;

import com.alvorio.wifipassword.common.dialog.impl.GetRootPerDialog;
import com.alvorio.wifipassword.modulemain.fragment.NearWifiFragment;

/**
 * The button of the root-permission dialog opened from the header row: it only dismisses the dialog.
 */
public class GetRootDialogDismissListener implements View.OnClickListener {
    final NearWifiFragment fragment;

    final GetRootPerDialog dialog;

    public GetRootDialogDismissListener(NearWifiFragment fragment, GetRootPerDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Nothing else happens: no permission request is made and the fragment is not called.
        dialog.dismiss();
    }
}
