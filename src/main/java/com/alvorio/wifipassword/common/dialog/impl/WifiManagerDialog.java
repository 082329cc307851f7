package com.alvorio.wifipassword.common.dialog.impl;

import android.content.Context;
import android.view.View;

import com.alvorio.wifipassword.R;
import com.alvorio.wifipassword.common.dialog.DownloadOfferDialog;

import unnamed.WifiManagerShowListener;

/**
 * Offers the WiFi manager download.
 */
public class WifiManagerDialog extends DownloadOfferDialog {

    public WifiManagerDialog(Context context) {
        super(context, R.layout.dialog_wifi_manager);
        setOnShowListener(new WifiManagerShowListener(this));
    }

    public static View getDialogView(WifiManagerDialog dialog) {
        return dialog.dialogView;
    }
}
