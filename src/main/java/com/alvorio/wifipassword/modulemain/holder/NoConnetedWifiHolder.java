/*
 * Row holder that shows a nearby network's ssid as its title and its bssid as its hint.
 */
package com.alvorio.wifipassword.modulemain.holder;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;

import com.alvorio.wifipassword.R;

import unnamed.BaseHolder;
import unnamed.NearWifiItem;

public class NoConnetedWifiHolder extends BaseHolder{

    @Bind(R.id.text_title)
    TextView mTitleText;
    @Bind(R.id.text_hint)
    TextView mHintText;

    @Override
    protected int getLayoutId() {
        return R.layout.item_no_connected_wifi;
    }

    @Override
    protected void initViews() {

    }


    public void bindData(NearWifiItem item){
        // Empty or null values are skipped rather than written, so the view keeps its previous
        // text. For example, an item with ssid "" and a bssid changes only the hint.
        if(!TextUtils.isEmpty(item.ssid)){
            mTitleText.setText(item.ssid);
        }
        if(!TextUtils.isEmpty(item.bssid)){
            mHintText.setText(item.bssid);
        }
    }

}
