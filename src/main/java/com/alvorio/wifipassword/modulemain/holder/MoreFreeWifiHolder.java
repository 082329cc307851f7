/*
 * Row with one button that passes the tap to the NearWifiPresenter taken from the adapter, then
 * reports a click event.
 */
package com.alvorio.wifipassword.modulemain.holder;

import butterknife.OnClick;

import com.alvorio.wifipassword.R;

import unnamed.BaseHolder;
import unnamed.NearWifiAdapter;
import unnamed.NearWifiPresenter;
import unnamed.UmengReporter;

public class MoreFreeWifiHolder extends BaseHolder{

    public NearWifiPresenter freeWifiProvider;

    public MoreFreeWifiHolder(NearWifiAdapter adapter){
        // Reads adapter.callback once, at construction; a later change to that field does not
        // reach this holder.
        this.freeWifiProvider = adapter.callback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_more_free_wifi;
    }

    @Override
    protected void initViews() {

    }

    @OnClick(R.id.btn_get_more)
    public void getMoreFreeWifi(){
        freeWifiProvider.handleFreeWifiAction();
        UmengReporter.reportEvent(context,"CLICK_MAIN_MORE_WIFI");
    }
}
