/*
 * Keeps at most one blocking progress dialog per presenter; showing a new one first dismisses the
 * old one.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

public class BasePresenter {
    protected Context context;
    private ProgressDialog progressDialog;

    public BasePresenter(Context context) {
        this.context = context;
    }

    public void showProgressDialog(Context context, String message) {
        dismissProgressDialog();
        // Indeterminate and not cancelable, so back does not close it; only dismissProgressDialog
        // does.
        progressDialog = ProgressDialog.show(context, null, message, true, false);
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }
}
