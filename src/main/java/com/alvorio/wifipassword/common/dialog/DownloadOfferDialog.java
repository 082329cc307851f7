package com.alvorio.wifipassword.common.dialog;

import android.content.Context;
import android.view.View;

import com.alvorio.wifipassword.R;

/**
 * Offers an app's download; the download button dismisses the dialog and calls the listener, cancel
 * only dismisses.
 */
public class DownloadOfferDialog extends BaseDialog implements View.OnClickListener {
    private View.OnClickListener listener;

    public DownloadOfferDialog(Context context, int layoutId) {
        super(context, layoutId);
        dialogView.findViewById(R.id.btn_cancel).setOnClickListener(this);
        dialogView.findViewById(R.id.btn_download).setOnClickListener(this);
    }

    public DownloadOfferDialog setListener(View.OnClickListener listener) {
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
