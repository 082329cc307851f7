package com.alvorio.wifipassword.common.dialog.impl;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.alvorio.wifipassword.R;

import unnamed.CommentGuideShowListener;

/**
 * Asks the user to rate the app; both buttons (btn_go, btn_later) call the one listener.
 */
public class CommentGuideDialog extends Dialog {
    private View dialogView;

    public CommentGuideDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_comment_guide, null);
        setContentView(dialogView);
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
