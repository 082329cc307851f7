/*
 * When its dialog is shown, plays the ModalIn effect from EffectType on the dialog's view with a
 * 150 ms duration.
 */
package unnamed;

import android.content.DialogInterface;

import com.alvorio.wifipassword.common.dialog.impl.CommentGuideDialog;

public class CommentGuideShowListener implements DialogInterface.OnShowListener {
    final CommentGuideDialog dialog;

    public CommentGuideShowListener(CommentGuideDialog commentGuideDialog) {
        dialog = commentGuideDialog;
    }

    @Override
    public void onShow(DialogInterface dialog_arg) {
        ViewEffect effect = EffectType.ModalIn.getEffect();
        // Set before animate, because the effect reads duration while it builds its animators.
        effect.setDuration(150);
        effect.animate(CommentGuideDialog.getDialogView(dialog));
    }
}
