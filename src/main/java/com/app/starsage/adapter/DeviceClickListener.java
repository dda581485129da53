package com.app.starsage.adapter;

import android.view.View;

import d.c.a.d.v;

public class DeviceClickListener implements View.OnClickListener{

    public final BaseRVAdapter.BindingViewHolder holder;
    public DeviceClickListener(ConnectedAdapter adapter, BaseRVAdapter.BindingViewHolder holder){
        this.holder=holder;
    }

    @Override
    public void onClick(View v) {
        // Each tap requests the camera permission again; the callback decides what follows.
        v permission = v.y("CAMERA");
        permission.n(new CameraPermissionCallback(this));
        permission.A();
    }
}
