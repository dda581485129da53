/*
 * Lists model titles from HomeEntity.DataDTO items, colours the row at selectedPosition
 * green_light and every other row white, and passes taps to an optional PositionClickListener.
 */
package com.app.starsage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.app.starsage.R;
import com.app.starsage.databinding.ItemSelectModelBinding;
import com.app.starsage.entity.HomeEntity;

import app.view.PositionClickListener;

public class SelectModelAdapter extends BaseRVAdapter<ItemSelectModelBinding, HomeEntity.DataDTO>{

    private PositionClickListener listener;
    /**
     * Starts at 0, so the first row is highlighted until another position is set.
     */
    public int selectedPosition;
    @Override
    public ItemSelectModelBinding createItemBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, int viewType) {
        return ItemSelectModelBinding.inflate(inflater,parent,attachToParent);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        ItemSelectModelBinding mBinding = (ItemSelectModelBinding) holder.binding;
        // The listener gets the position this row had when it was bound; with a null listener the
        // tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onPositionClick(v,position);
                }
            }
        });

        mBinding.modelText.setText(items.get(position).getTitle());
        mBinding.modelText.setTextColor(holder.itemView.getContext().getResources().getColor(selectedPosition==position? R.color.green_light:R.color.white));

    }

    public void setSelectedPosition(int selectedPosition) {
        // Only stores the index, and colours change when rows are bound again; moving from 0 to 2
        // recolours rows 0 and 2 only once both are rebound.
        this.selectedPosition = selectedPosition;
    }

    public void setListener(PositionClickListener listener) {
        this.listener = listener;
    }
}
