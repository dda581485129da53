/*
 * Wraps an inflated watch-mode layout rooted at a ConstraintLayout. bind requires five children,
 * found in this order: a button, a nested ConstraintLayout and three text views. It throws naming
 * the first one missing. The binding then exposes the root, the button and two of the text views
 * as final fields.
 */
package com.app.starsage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutWatchModeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    public LayoutWatchModeBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button button,
            @NonNull ConstraintLayout popBlueSelect, @NonNull TextView popSelectText,
            @NonNull TextView firstText, @NonNull TextView secondText) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutWatchModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching makes inflate return the layout root rather than parent, which matters
        // because bind casts it to ConstraintLayout; parent only provides layout params, and it
        // must be non-null if attachToParent is true.
        View root = inflater.inflate(2131427412, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWatchModeBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by resource name.
        int id;
        // Each break leaves id at the failed lookup; for example, with the button and nested
        // layout found but the next text view missing, the message names that text view's
        // resource.
        missingId: {
            id = 2131230843;
            Button button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            id = 2131231033;
            ConstraintLayout popBlueSelect = rootView.findViewById(id);
            if (popBlueSelect == null) {
                break missingId;
            }

            id = 2131231343;
            TextView popSelectText = rootView.findViewById(id);
            if (popSelectText == null) {
                break missingId;
            }

            id = 2131231346;
            TextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }

            id = 2131231352;
            TextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }

            // The unchecked cast throws ClassCastException when rootView is not a
            // ConstraintLayout.
            return new LayoutWatchModeBinding((ConstraintLayout) rootView, button, popBlueSelect,
                    popSelectText, firstText, secondText);
        }
        // getResourceName gives the package:type/entry name of the saved ID and throws
        // Resources.NotFoundException for an ID these resources lack.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
