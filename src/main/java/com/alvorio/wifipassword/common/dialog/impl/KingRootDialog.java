package com.alvorio.wifipassword.common.dialog.impl;

import android.content.Context;
import android.view.View;

import com.alvorio.wifipassword.R;
import com.alvorio.wifipassword.common.dialog.DownloadOfferDialog;

import unnamed.KingRootShowListener;

/**
 * Offers the KingRoot download.
 */
public class KingRootDialog extends DownloadOfferDialog {

    public KingRootDialog(Context context) {
        super(context, R.layout.dialog_king_root);
        setOnShowListener(new KingRootShowListener(this));
    }

    public static View getDialogView(KingRootDialog dialog) {
        return dialog.dialogView;
    }
}
