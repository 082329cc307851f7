package com.alvorio.wifipassword.common.dialog.impl;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.alvorio.wifipassword.R;

import unnamed.GetRootPerShowListener;

/**
 * Tells a rooted user to grant the app root permission; its one button calls the listener.
 */
public class GetRootPerDialog extends Dialog {
    private View dialogView;

    public GetRootPerDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_get_root_per, null);
        setContentView(dialogView);
        setOnShowListener(new GetRootPerShowListener(this));
    }

    public static View getDialogView(GetRootPerDialog dialog) {
        return dialog.dialogView;
    }

    public GetRootPerDialog setListener(View.OnClickListener listener) {
        dialogView.findViewById(R.id.btn_ok).setOnClickListener(listener);
        return this;
    }
}
