package com.alvorio.wifipassword.common.dialog.impl;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.alvorio.wifipassword.R;

import unnamed.KingRootShowListener;

/**
 * Offers the KingRoot download; the download button dismisses the dialog and calls the listener, cancel only dismisses.
 */
public class KingRootDialog extends Dialog implements View.OnClickListener {
    private View dialogView;
    private View.OnClickListener listener;

    public KingRootDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_king_root, null);
        setContentView(dialogView);
        dialogView.findViewById(R.id.btn_cancel).setOnClickListener(this);
        dialogView.findViewById(R.id.btn_download).setOnClickListener(this);
        setOnShowListener(new KingRootShowListener(this));
    }

    public static View getDialogView(KingRootDialog dialog) {
        return dialog.dialogView;
    }

    public KingRootDialog setListener(View.OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.btn_download && listener != null) {
            listener.onClick(v);
        }
    }
}
