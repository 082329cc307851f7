/*
 * Handles the password typed into the input dialog for another free network. It closes the dialog,
 * sets the holder's item status to 2, shows the loading indicator on the holder's progress bar,
 * and asks the presenter to connect using the item's ssid and the typed password.
 */
package unnamed;

import com.alvorio.wifipassword.common.dialog.impl.WifiPasswordInputDialog;
import com.alvorio.wifipassword.modulemain.holder.OtherFreeWifiHolder;

public class OtherFreeWifiInputDialogListener
        implements WifiPasswordInputDialog.InputListener {

    final OtherFreeWifiHolder holder;

    final WifiPasswordInputDialog dialog;

    public OtherFreeWifiInputDialogListener(OtherFreeWifiHolder holder,
                                            WifiPasswordInputDialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onInput(String password) {
        dialog.dismiss();

        // The status is set before the connect starts, so anything that reads the item during the
        // connect already sees 2.
        OtherFreeWifiHolder.getItem(holder).status = 2;

        // The loading size comes from the holder's parent, not from the item.
        holder.presenter.showLoading(holder.mProgressBar,
                OtherFreeWifiHolder.getParent(holder).loadingSize);
        holder.presenter.connect(OtherFreeWifiHolder.getItem(holder).ssid,
                password);
    }
}
