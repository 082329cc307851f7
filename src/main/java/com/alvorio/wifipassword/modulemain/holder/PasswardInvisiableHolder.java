/*
 * Shows one network row with a connect button and a password area whose parts depend on the item
 * type. bind stores the item and loads the icon through the presenter. It then uses the status to
 * choose which of the button, progress bar and connected text is visible, and uses the type to
 * show or hide the hint, colon, image and password text. onConnect works on the stored item, so it
 * needs a prior bind.
 */
package com.alvorio.wifipassword.modulemain.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alvorio.wifipassword.R;

import unnamed.BaseHolder;
import unnamed.NearWifiAdapter;
import unnamed.NearWifiItem;
import unnamed.NearWifiPresenter;
import unnamed.UmengReporter;

/**
 * 密码不可见
 */
public class PasswardInvisiableHolder extends BaseHolder {

    @Bind(R.id.img_left_icon)
    ImageView mLeftIconImg;
    @Bind(R.id.text_wifi_name)
    TextView mWifiNameText;
    @Bind(R.id.text_pwd_hint)
    TextView mWifiPwdHint;
    @Bind(R.id.text_maohao)
    TextView mMaoHaoText;
    @Bind(R.id.img_pwd)
    ImageView mPwdImg;
    @Bind(R.id.text_pwd)
    TextView mPwdText;
    @Bind(R.id.btn_connect)
    Button mConnectBtn;
    @Bind(R.id.progressbar)
    ProgressBar mProgressBar;
    @Bind(R.id.text_connected)
    TextView mConnectedText;

    private NearWifiItem item;
    private NearWifiAdapter parent;
    public NearWifiPresenter presenter;

    public PasswardInvisiableHolder(NearWifiAdapter parent) {
        this.parent = parent;
        this.presenter = parent.callback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_no_root_connected_wifi;
    }

    @Override
    protected void initViews() {

    }

    public void bind(NearWifiItem item) {
        this.item = item;

        presenter.loadIcon(mLeftIconImg, item.type, item.level);

        // 默认隐藏连接按钮、进度条和已连接字样
        mConnectBtn.setVisibility(View.INVISIBLE);
        mProgressBar.setVisibility(View.INVISIBLE);
        mConnectedText.setVisibility(View.INVISIBLE);

        // All three views were hidden above so a recycled row loses the previous item's state.
        // Status 1, 2 or 3 turns exactly one back on; any other status leaves all three hidden.
        switch (item.status) {
            case 1:
                mConnectBtn.setVisibility(View.VISIBLE);
                break;
            case 2:
                mProgressBar.setVisibility(View.VISIBLE);
                break;
            case 3:
                mConnectedText.setVisibility(View.VISIBLE);
                break;
        }

        // These are reset to visible first so each type case only has to hide what it does not
        // want.
        mWifiPwdHint.setVisibility(View.VISIBLE);
        mMaoHaoText.setVisibility(View.VISIBLE);
        mPwdImg.setVisibility(View.VISIBLE);
        mPwdText.setVisibility(View.VISIBLE);

        // Types 2 and 3 show the bssid as the text and hide the hint, colon and image. Types 1, 4,
        // 5 and 6 keep those and hide the text instead. For a type outside 1 to 6, the name is not
        // set at all.
        switch (item.type) {
            case 1:
                mWifiNameText.setText(item.ssid);
                mPwdText.setVisibility(View.GONE);
                break;
            case 2:
                mWifiNameText.setText(item.ssid);
                mWifiPwdHint.setVisibility(View.GONE);
                mMaoHaoText.setVisibility(View.GONE);
                mPwdImg.setVisibility(View.GONE);
                mPwdText.setText(item.bssid);
                break;
            case 3:
                mWifiNameText.setText(item.ssid);
                mWifiPwdHint.setVisibility(View.GONE);
                mMaoHaoText.setVisibility(View.GONE);
                mPwdImg.setVisibility(View.GONE);
                mPwdText.setText(item.bssid);
                break;
            case 4:
                mWifiNameText.setText(item.ssid);
                mPwdText.setVisibility(View.GONE);
                break;
            case 5:
                mWifiNameText.setText(item.ssid);
                mPwdText.setVisibility(View.GONE);
                break;
            case 6:
                mWifiNameText.setText(item.ssid);
                mPwdText.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick(R.id.btn_connect)
    public void onConnect() {
        // When not rooted, status becomes 2 and the button is hidden, so a later bind shows the
        // progress bar instead of the button.
        if (!parent.fragment.rooted) {
            item.status = 2;
            mConnectBtn.setVisibility(View.INVISIBLE);
            presenter.showLoading(mProgressBar, parent.loadingSize);
        }
        presenter.connect(item.ssid, null);
        UmengReporter.reportEvent(context, "CLICK_MAIN_CONNECT_WIFI");
    }

}
