/*
 * When the held dialog is shown, runs the ModalIn effect with a duration of 150 on the view that
 * WifiManagerDialog.getDialogView returns for that dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.alvorio.wifipassword.common.dialog.impl.WifiManagerDialog;

public class WifiManagerShowListener implements DialogInterface.OnShowListener {
    final WifiManagerDialog dialog;

    public WifiManagerShowListener(WifiManagerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        ViewEffect effect = EffectType.ModalIn.getEffect();
        // Set before animate is called, so this run uses the duration.
        effect.setDuration(150);
        effect.animate(WifiManagerDialog.getDialogView(dialog));
    }
}
