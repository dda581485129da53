/*
 * Base for RecyclerView adapters whose rows are view bindings: onCreateViewHolder asks the
 * subclass's createItemBinding for a binding of type T and wraps it in a BindingViewHolder, and
 * subclasses read row data of type E from the shared items list in onBindViewHolder.
 */
package com.app.starsage.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

public abstract class BaseRVAdapter<T extends ViewBinding, E> extends
        RecyclerView.Adapter<BaseRVAdapter.BindingViewHolder> {

    /**
     * Must be set through setData before the list is laid out, since getItemCount calls
     * items.size().
     */
    public List<E> items;

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder(createItemBinding(LayoutInflater.from(parent.getContext()), parent, false, viewType));
    }

    public abstract T createItemBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, int viewType);

    public void setData(List<E> items) {
        // Only swaps the list reference; no change is notified here.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class BindingViewHolder extends RecyclerView.ViewHolder {

        public ViewBinding binding;

        public BindingViewHolder(@NonNull ViewBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}
