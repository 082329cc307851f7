package com.alvorio.wifipassword.common.dialog.impl;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.alvorio.wifipassword.R;

import unnamed.WifiManagerShowListener;

/**
 * Offers the WiFi manager download; the download button dismisses the dialog and calls the listener, cancel only dismisses.
 */
public class WifiManagerDialog extends Dialog implements View.OnClickListener {
    private View dialogView;
    private View.OnClickListener listener;

    public WifiManagerDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_wifi_manager, null);
        setContentView(dialogView);
        dialogView.findViewById(R.id.btn_cancel).setOnClickListener(this);
        dialogView.findViewById(R.id.btn_download).setOnClickListener(this);
        setOnShowListener(new WifiManagerShowListener(this));
    }

    public static View getDialogView(WifiManagerDialog dialog) {
        return dialog.dialogView;
    }

    public WifiManagerDialog setListener(View.OnClickListener listener) {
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
