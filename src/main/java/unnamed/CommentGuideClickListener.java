/*
 * Handles both buttons of CommentGuideDialog; the presenter stores the choice, and the presenter's
 * context opens the market.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alvorio.wifipassword.R;
import com.alvorio.wifipassword.common.dialog.impl.CommentGuideDialog;

/**
 * The comment dialog's buttons: "go" marks commented and opens this app in the market, "later"
 * puts the next prompt off. Either closes the dialog.
 */
class CommentGuideClickListener implements View.OnClickListener {
    final CommentGuideDialog dialog;
    final CommentGuidePresenter presenter;

    CommentGuideClickListener(CommentGuidePresenter commentGuidePresenter, CommentGuideDialog commentGuideDialog) {
        presenter = commentGuidePresenter;
        dialog = commentGuideDialog;
    }

    @Override
    public void onClick(View view) {
        // checkUpdateState runs before the market opens, so the choice is stored even if the user
        // never comes back.
        if (view.getId() == R.id.btn_go) {
            presenter.checkUpdateState();
            // A market: link built from this app's package name, so the store opens this app's
            // page.
            presenter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + presenter.context.getPackageName())));
        } else if (view.getId() == R.id.btn_later) {
            presenter.checkCommentDelay();
        }
        // Any click, even on another view, closes the dialog.
        dialog.dismiss();
    }
}
