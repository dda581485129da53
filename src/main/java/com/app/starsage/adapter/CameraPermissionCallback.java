/*
 * Receives the result of the camera permission request made by DeviceClickListener: a grant opens
 * CameraActivity, a denial shows a long toast asking the user to check the camera permission.
 */
package com.app.starsage.adapter;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.app.starsage.ui.activity.CameraActivity;
import com.blankj.utilcode.util.ToastUtils;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

public class CameraPermissionCallback implements PermissionUtils.FullCallback {

    public final DeviceClickListener deviceListener;
    public CameraPermissionCallback(DeviceClickListener deviceListener){
        this.deviceListener=deviceListener;
    }

    @Override
    public void onGranted(@NonNull List<String> permissions) {
        // The context comes from the row view of the holder kept by the listener that made the
        // request.
        deviceListener.holder.itemView.getContext().startActivity(
                new Intent(deviceListener.holder.itemView.getContext(), CameraActivity.class)
        );
    }

    @Override
    public void onDenied(@NonNull List<String> permissions, @NonNull List<String> failList) {
        ToastUtils.showLong("请检查相机权限是否正常开启");
    }
}
