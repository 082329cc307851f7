/*
 * Row holder for a history network whose password is not shown as plain text. bindData stores the
 * item and lays out the row in one of two modes, picked by item.resId. bindData reads every bound
 * view field, so binding must happen first.
 */
package com.alvorio.wifipassword.modulemain.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.alvorio.wifipassword.R;

import unnamed.BaseHolder;
import unnamed.HistoryWifiPwdItem;

public class HistoryWifiPwdInvisiableHolder extends BaseHolder {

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

    private HistoryWifiPwdItem item;

    @Override
    protected int getLayoutId() {
        return R.layout.item_no_root_connected_wifi;
    }

    @Override
    protected void initViews() {

    }

    public void bindData(HistoryWifiPwdItem item) {
        this.item = item;
        mLeftIconImg.setImageResource(R.mipmap.ic_key);
        // INVISIBLE rather than GONE, so the button keeps its space in the layout.
        mConnectBtn.setVisibility(View.INVISIBLE);
        // Mode 1 hides the hint, colon and image and shows a fixed notice that the password can't
        // be viewed yet. Mode 2 does the reverse and hides the password text. Any other value sets
        // no name and no visibility, so a recycled row keeps what it last showed.
        switch (item.resId){
            case 1:
                mWifiPwdHint.setVisibility(View.GONE);
                mMaoHaoText.setVisibility(View.GONE);
                mPwdImg.setVisibility(View.GONE);
                mWifiNameText.setText(item.ssid);
                mPwdText.setVisibility(View.VISIBLE);
                mPwdText.setText("暂不支持密码查看");
                break;
            case 2:
                mWifiPwdHint.setVisibility(View.VISIBLE);
                mMaoHaoText.setVisibility(View.VISIBLE);
                mPwdImg.setVisibility(View.VISIBLE);
                mPwdText.setVisibility(View.GONE);
                mWifiNameText.setText(item.ssid);
                break;
        }


    }

}
