/*
 * When its dialog is shown, plays the ModalIn effect from EffectType on the dialog's view with a
 * 150 ms duration.
 */
package unnamed;

import android.content.DialogInterface;

import com.alvorio.wifipassword.common.dialog.impl.KingRootDialog;

public class KingRootShowListener implements DialogInterface.OnShowListener {
    final KingRootDialog dialog;

    public KingRootShowListener(KingRootDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        ViewEffect effect = EffectType.ModalIn.getEffect();
        // Set before animate, because the effect reads duration while it builds its animators.
        effect.setDuration(150);
        effect.animate(KingRootDialog.getDialogView(dialog));
    }
}
