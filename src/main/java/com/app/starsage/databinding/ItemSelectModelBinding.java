/*
 * Wraps an inflated model-selection item: a FrameLayout root with one required text view, kept as
 * modelText. bind looks the text view up by ID and throws a NullPointerException naming its
 * resource if it is absent; inflate creates the views, then calls bind.
 */
package com.app.starsage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemSelectModelBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final TextView modelText;

    public ItemSelectModelBinding(@NonNull FrameLayout rootFrame, @NonNull TextView modelText) {
        this.rootFrame = rootFrame;
        this.modelText = modelText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootFrame;
    }

    @NonNull
    public static ItemSelectModelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the item root that bind casts; an attachToParent of
        // true needs a non-null parent for addView.
        View root = inflater.inflate(2131427402, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectModelBinding bind(@NonNull View rootView) {
        // Looks up the required child; if missing, it is reported by resource name.
        int id;
        missingId: {
            id = 2131231337;
            TextView modelText = rootView.findViewById(id);
            if (modelText == null) {
                break missingId;
            }

            return new ItemSelectModelBinding((FrameLayout) rootView, modelText);
        }
        // This line is reached only through the break above, so id is always the text view's ID
        // here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
