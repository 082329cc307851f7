package com.alvorio.wifipassword.common.dialog.impl;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alvorio.wifipassword.R;
import com.alvorio.wifipassword.common.dialog.BaseDialog;

/**
 * Asks for the password of one network; connect dismisses the dialog, then hands the typed text
 * to the listener; cancel only dismisses.
 */
public class WifiPasswordInputDialog extends BaseDialog implements View.OnClickListener {
    private TextView ssidText;
    private EditText passwordEdit;
    private InputListener listener;

    public interface InputListener {
        void onInput(String password);
    }

    public WifiPasswordInputDialog(Context context) {
        super(context, R.layout.dialog_wifi_password_input);
        ssidText = (TextView) dialogView.findViewById(R.id.text_ssid);
        passwordEdit = (EditText) dialogView.findViewById(R.id.edit_password);
        dialogView.findViewById(R.id.btn_cancel).setOnClickListener(this);
        dialogView.findViewById(R.id.btn_connect).setOnClickListener(this);
    }

    public WifiPasswordInputDialog setSsid(String ssid) {
        ssidText.setText(ssid);
        return this;
    }

    public WifiPasswordInputDialog setOnInputListener(InputListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.btn_connect && listener != null) {
            listener.onInput(passwordEdit.getText().toString());
        }
    }
}
