package com.alvorio.wifipassword.common.dialog.impl;

import android.content.Context;
import android.view.View;

import com.alvorio.wifipassword.R;
import com.alvorio.wifipassword.common.dialog.BaseDialog;

import unnamed.CommentGuideShowListener;

/**
 * Asks the user to rate the app; both buttons (btn_go, btn_later) call the one listener.
 */
public class CommentGuideDialog extends BaseDialog {

    public CommentGuideDialog(Context context) {
        super(context, R.layout.dialog_comment_guide);
        setOnShowListener(new CommentGuideShowListener(this));
    }

    public static View getDialogView(CommentGuideDialog dialog) {
        return dialog.dialogView;
    }

    public CommentGuideDialog setListener(View.OnClickListener listener) {
        dialogView.findViewById(R.id.btn_go).setOnClickListener(listener);
        dialogView.findViewById(R.id.btn_later).setOnClickListener(listener);
        return this;
    }
}
