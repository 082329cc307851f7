/*
 * Runs on the handler's thread when a timeout message is delivered. Each known what value maps to
 * one fragment call, and any other value returns false so that the Handler's own handleMessage
 * still runs.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.alvorio.wifipassword.modulemain.fragment.MainFragment;
import com.alvorio.wifipassword.modulemain.fragment.NearWifiFragment;

/**
 * The page's timeouts: 0 (a pull-to-refresh) and 1 (the first load) got no answer, so the no-WiFi
 * page is shown; 2 (a loading after WiFi was turned on) got no answer, so the WiFi-closed page is
 * shown again.
 */
public class NearWifiHandlerCallback implements Handler.Callback {
    final NearWifiFragment fragment;

    public NearWifiHandlerCallback(NearWifiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
            case 1:
                // The rooted flag is read from the parent fragment when the timeout fires, so the
                // parent must be a MainFragment.
                fragment.onNoWifiResult(((MainFragment) fragment.getParentFragment()).rooted);
                return true;
            case 2:
                fragment.onWifiStateChanged(false);
                return true;
        }
        return false;
    }
}
