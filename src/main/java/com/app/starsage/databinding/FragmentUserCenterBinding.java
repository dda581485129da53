/*
 * Builds a typed handle over an inflated user-center layout whose root is a NestedScrollView
 * holding one image view, five relative layouts and a title text view. inflate turns the layout
 * resource into views and passes the root to bind. bind finds each child by ID in a fixed order
 * and either constructs the binding or throws, naming the first child it could not find. Every
 * field is set once in the constructor, and getRoot returns the scroll view that bind was given.
 */
package com.app.starsage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentUserCenterBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootScrollView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout layoutOne;

    @NonNull
    public final RelativeLayout layoutTwo;

    @NonNull
    public final RelativeLayout layoutThree;

    @NonNull
    public final RelativeLayout layoutFour;

    @NonNull
    public final RelativeLayout layoutFive;

    @NonNull
    public final TextView titleText;

    public FragmentUserCenterBinding(@NonNull NestedScrollView rootScrollView,
            @NonNull ImageView imageView, @NonNull RelativeLayout layoutOne,
            @NonNull RelativeLayout layoutTwo, @NonNull RelativeLayout layoutThree,
            @NonNull RelativeLayout layoutFour, @NonNull RelativeLayout layoutFive,
            @NonNull TextView titleText) {
        this.rootScrollView = rootScrollView;
        this.imageView = imageView;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootScrollView;
    }

    @NonNull
    public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // while returning the inflated root itself rather than parent, which bind needs because it
        // casts its argument to NestedScrollView.
        View root = inflater.inflate(2131427399, parent, false);
        // When attachToParent is true, parent must be non-null, since the inflated view is added
        // to it here after inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserCenterBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by resource name.
        int id;
        // A break out of this labeled block leaves id holding the ID of the lookup that failed;
        // for example, if the image view is found but the first relative layout is not, id keeps
        // that layout's ID and the message below names it.
        missingId: {
            id = 2131231004;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = 2131231017;
            RelativeLayout layoutOne = rootView.findViewById(id);
            if (layoutOne == null) {
                break missingId;
            }

            id = 2131231019;
            RelativeLayout layoutTwo = rootView.findViewById(id);
            if (layoutTwo == null) {
                break missingId;
            }

            id = 2131231021;
            RelativeLayout layoutThree = rootView.findViewById(id);
            if (layoutThree == null) {
                break missingId;
            }

            id = 2131231028;
            RelativeLayout layoutFour = rootView.findViewById(id);
            if (layoutFour == null) {
                break missingId;
            }

            id = 2131231031;
            RelativeLayout layoutFive = rootView.findViewById(id);
            if (layoutFive == null) {
                break missingId;
            }

            id = 2131231337;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast without a check, so bind throws ClassCastException if given a view
            // that is not a NestedScrollView, even when every child is present.
            return new FragmentUserCenterBinding((NestedScrollView) rootView, imageView,
                    layoutOne, layoutTwo, layoutThree, layoutFour, layoutFive, titleText);
        }
        // getResourceName turns the saved ID into its package:type/entry form for the message; it
        // throws Resources.NotFoundException if the ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
