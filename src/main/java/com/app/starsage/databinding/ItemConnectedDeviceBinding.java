/*
 * Wraps an inflated connected-device item rooted at a ConstraintLayout. bind must find an image
 * view, a title text and a status text in turn, failing on the first one that is absent; the
 * resulting binding keeps the root and the status text as final fields.
 */
package com.app.starsage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemConnectedDeviceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView statusText;

    public ItemConnectedDeviceBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView imgDevice, @NonNull TextView titleText,
            @NonNull TextView statusText) {
        this.rootLayout = rootLayout;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemConnectedDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching returns the item's own root, with layout
        // params from parent, and that root is what bind casts to ConstraintLayout; attaching,
        // when asked, requires a non-null parent.
        View root = inflater.inflate(2131427400, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemConnectedDeviceBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by resource name.
        int id;
        // Breaking out leaves id at the failed lookup's ID; if the image and title are found but
        // not the status text, the exception names the status text's resource.
        missingId: {
            id = 2131231005;
            ImageView imgDevice = rootView.findViewById(id);
            if (imgDevice == null) {
                break missingId;
            }

            id = 2131231317;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131231337;
            TextView statusText = rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }

            // rootView is cast without a check, so a root that is not a ConstraintLayout raises
            // ClassCastException.
            return new ItemConnectedDeviceBinding((ConstraintLayout) rootView, imgDevice, titleText,
                    statusText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
