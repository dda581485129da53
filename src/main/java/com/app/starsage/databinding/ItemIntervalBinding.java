/*
 * Wraps an inflated interval item: a FrameLayout root holding one required text view, exposed as
 * intervalText. inflate builds the views from the layout resource and delegates to bind, which
 * throws with the resource name when the text view is absent.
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

public final class ItemIntervalBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final TextView intervalText;

    public ItemIntervalBinding(@NonNull FrameLayout rootFrame, @NonNull TextView intervalText) {
        this.rootFrame = rootFrame;
        this.intervalText = intervalText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootFrame;
    }

    @NonNull
    public static ItemIntervalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return the inflated FrameLayout itself, not parent; parent,
        // if given, only supplies layout params, and it must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(2131427401, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIntervalBinding bind(@NonNull View rootView) {
        // Looks up the required child; if missing, it is reported by resource name.
        int id;
        missingId: {
            id = 2131231326;
            TextView intervalText = rootView.findViewById(id);
            if (intervalText == null) {
                break missingId;
            }

            // The cast assumes the root is a FrameLayout and throws ClassCastException otherwise.
            return new ItemIntervalBinding((FrameLayout) rootView, intervalText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
