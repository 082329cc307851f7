package com.alvorio.wifipassword.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

/**
 * A dialog without a title that shows one layout; dialogView is that layout's view.
 */
public class BaseDialog extends Dialog {
    protected View dialogView;

    public BaseDialog(Context context, int layoutId) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogView = LayoutInflater.from(context).inflate(layoutId, null);
        setContentView(dialogView);
    }
}
