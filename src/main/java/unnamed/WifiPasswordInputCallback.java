/*
 * Dialog listener bound at construction to one fragment and one SSID, so the password the dialog
 * reports goes to that fragment's connectWifi together with the SSID the dialog was opened for.
 */
package unnamed;

import com.alvorio.wifipassword.common.dialog.impl.WifiPasswordInputDialog;
import com.alvorio.wifipassword.modulemain.fragment.NearWifiFragment;

/**
 * Connects to the network the password dialog was opened for with the typed password.
 */
public class WifiPasswordInputCallback implements WifiPasswordInputDialog.InputListener {
    final NearWifiFragment fragment;
    final String ssid;

    public WifiPasswordInputCallback(NearWifiFragment fragment, String ssid) {
        this.fragment = fragment;
        this.ssid = ssid;
    }

    @Override
    public void onInput(String password) {
        fragment.connectWifi(ssid, password);
    }
}
