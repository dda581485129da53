/*
 * Shows interval strings as tappable text rows and reports which row was tapped to an optional
 * PositionClickListener.
 */
package com.app.starsage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.app.starsage.databinding.ItemIntervalBinding;

import app.view.PositionClickListener;

public class IntervalAdapter extends BaseRVAdapter<ItemIntervalBinding,String> {

    /**
     * May stay null, and taps are then ignored.
     */
    private PositionClickListener listener;
    @Override
    public ItemIntervalBinding createItemBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, int viewType) {
        return ItemIntervalBinding.inflate(inflater,parent,attachToParent);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        ItemIntervalBinding mBinding = (ItemIntervalBinding)holder.binding;

        // The position is captured when the row is bound, so the listener gets the index the row
        // had at that bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onPositionClick(v,position);
                }
            }
        });

        mBinding.intervalText.setText(items.get(position));
    }

    /**
     * Can be set before or after rows are bound, because the click handler reads the field only
     * when a tap happens.
     */
    public void setListener(PositionClickListener listener){
        this.listener=listener;
    }

}
