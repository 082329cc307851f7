package com.alvorio.wifipassword.common.dialog.impl;

import android.content.Context;
import android.view.View;

import com.alvorio.wifipassword.R;
import com.alvorio.wifipassword.common.dialog.BaseDialog;

import unnamed.GetRootPerShowListener;

/**
 * Tells a rooted user to grant the app root permission; its one button calls the listener.
 */
public class GetRootPerDialog extends BaseDialog {

    public GetRootPerDialog(Context context) {
        super(context, R.layout.dialog_get_root_per);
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
