/*
 * Handles a tap on a connected-device row by requesting camera access and passing itself, with the
 * row's holder, to CameraPermissionCallback.
 */
package com.app.starsage.adapter;

import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;

public class DeviceClickListener implements View.OnClickListener{

    public final BaseRVAdapter.BindingViewHolder holder;
    public DeviceClickListener(ConnectedAdapter adapter, BaseRVAdapter.BindingViewHolder holder){
        this.holder=holder;
    }

    @Override
    public void onClick(View v) {
        PermissionUtils permission = PermissionUtils.permission("CAMERA");
        permission.callback(new CameraPermissionCallback(this));
        // The callback is set before request so that the result reaches it.
        permission.request();
    }
}
