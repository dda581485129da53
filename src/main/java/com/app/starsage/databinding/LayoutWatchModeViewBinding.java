/*
 * Wraps an inflated watch-mode options layout with a ConstraintLayout root. bind checks eight
 * children in a fixed order: two check boxes, a nested ConstraintLayout and five text views. It
 * stops at the first absent one and throws with its resource name. When all are present, the
 * binding keeps the root and the two check boxes as final fields. inflate builds the view tree
 * from the layout resource and hands its root to bind.
 */
package com.app.starsage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutWatchModeViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CheckBox firstCheckBox;

    @NonNull
    public final CheckBox secondCheckBox;

    public LayoutWatchModeViewBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull CheckBox firstCheckBox, @NonNull CheckBox secondCheckBox,
            @NonNull ConstraintLayout popBlueSelect, @NonNull TextView popSelectText,
            @NonNull TextView popSelectText2, @NonNull TextView popSelectText3,
            @NonNull TextView popSelectText4, @NonNull TextView popSelectText5) {
        this.rootLayout = rootLayout;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutWatchModeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflation makes inflate return the layout's root rather than
        // parent, and that root is the view bind must cast; an attachToParent of true with a null
        // parent fails at addView.
        View root = inflater.inflate(2131427413, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWatchModeViewBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by resource name.
        int id;
        // The order of the lookups decides which ID is reported when several are absent: with both
        // check boxes missing, the break after the first lookup leaves id at the first check box's
        // ID, so only that one is named.
        missingId: {
            id = 2131230852;
            CheckBox firstCheckBox = rootView.findViewById(id);
            if (firstCheckBox == null) {
                break missingId;
            }

            id = 2131230853;
            CheckBox secondCheckBox = rootView.findViewById(id);
            if (secondCheckBox == null) {
                break missingId;
            }

            id = 2131231034;
            ConstraintLayout popBlueSelect = rootView.findViewById(id);
            if (popBlueSelect == null) {
                break missingId;
            }

            id = 2131231343;
            TextView popSelectText = rootView.findViewById(id);
            if (popSelectText == null) {
                break missingId;
            }

            id = 2131231345;
            TextView popSelectText2 = rootView.findViewById(id);
            if (popSelectText2 == null) {
                break missingId;
            }

            id = 2131231347;
            TextView popSelectText3 = rootView.findViewById(id);
            if (popSelectText3 == null) {
                break missingId;
            }

            id = 2131231351;
            TextView popSelectText4 = rootView.findViewById(id);
            if (popSelectText4 == null) {
                break missingId;
            }

            id = 2131231353;
            TextView popSelectText5 = rootView.findViewById(id);
            if (popSelectText5 == null) {
                break missingId;
            }

            // rootView is cast without a check, so any root other than a ConstraintLayout gives
            // ClassCastException.
            return new LayoutWatchModeViewBinding((ConstraintLayout) rootView, firstCheckBox,
                    secondCheckBox, popBlueSelect, popSelectText, popSelectText2, popSelectText3,
                    popSelectText4, popSelectText5);
        }
        // The message is built from getResourceName, which throws Resources.NotFoundException if
        // id does not belong to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
