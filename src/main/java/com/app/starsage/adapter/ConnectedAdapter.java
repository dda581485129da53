/*
 * Lists connected devices as text rows, and a tap on any row asks for camera permission through
 * DeviceClickListener before the camera screen is opened.
 */
package com.app.starsage.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.app.starsage.databinding.ItemConnectedDeviceBinding;

public class ConnectedAdapter extends BaseRVAdapter<ItemConnectedDeviceBinding, String> {

    @Override
    public ItemConnectedDeviceBinding createItemBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, int viewType) {
        return ItemConnectedDeviceBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        ItemConnectedDeviceBinding binding = (ItemConnectedDeviceBinding) holder.binding;
        binding.statusText.setText(items.get(position));

        // A new listener is set on every bind, so a recycled row holds the holder it is currently
        // shown in.
        holder.itemView.setOnClickListener(
                new DeviceClickListener(this,holder));
    }
}
