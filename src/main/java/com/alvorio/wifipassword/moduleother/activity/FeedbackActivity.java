package com.alvorio.wifipassword.moduleother.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alvorio.wifipassword.R;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import unnamed.FeedbackPresenter;
import unnamed.ToastUtil;

/**
 * Sends the user's feedback (content and an optional contact) to the server; empty content is
 * refused here.
 */
public class FeedbackActivity extends RxAppCompatActivity implements View.OnClickListener {
    private EditText etContent;
    private EditText etContact;
    private FeedbackPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        setTitle(R.string.feedback);
        etContent = findViewById(R.id.et_feedback_content);
        etContact = findViewById(R.id.et_feedback_contact);
        findViewById(R.id.btn_feedback_submit).setOnClickListener(this);
        presenter = new FeedbackPresenter(this);
    }

    @Override
    public void onClick(View view) {
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShortToast(this, getString(R.string.feedback_empty));
            return;
        }
        presenter.submitFeedback(content, etContact.getText().toString().trim());
    }
}
