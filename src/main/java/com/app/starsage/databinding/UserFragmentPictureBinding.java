/*
 * Wraps an inflated picture-list screen rooted at a RelativeLayout, with a CommonTitle, a
 * RecyclerView and a text view kept as emptyText. bind looks them up by ID in that order and
 * throws naming the first one absent; inflate creates the view tree and delegates to bind. The
 * one-argument inflate uses no parent and never attaches.
 */
package com.app.starsage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.starsage.ui.view.CommonTitle;

public final class UserFragmentPictureBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final CommonTitle title;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    public UserFragmentPictureBinding(@NonNull RelativeLayout rootLayout,
            @NonNull CommonTitle title, @NonNull RecyclerView recyclerView,
            @NonNull TextView emptyText) {
        this.rootLayout = rootLayout;
        this.title = title;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static UserFragmentPictureBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null is allowed because the false flag keeps inflate from calling addView on the
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserFragmentPictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the RelativeLayout root that bind casts, rather than parent;
        // parent, when given, only supplies layout params.
        View root = inflater.inflate(2131427484, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserFragmentPictureBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by resource name.
        int id;
        // When the title and RecyclerView are found but emptyText is not, the break leaves id at
        // the text view's ID and the message names its resource.
        missingId: {
            id = 2131231056;
            CommonTitle title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = 2131231159;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131231311;
            TextView emptyText = rootView.findViewById(id);
            if (emptyText == null) {
                break missingId;
            }

            // The unchecked cast throws ClassCastException if the root is not a RelativeLayout.
            return new UserFragmentPictureBinding((RelativeLayout) rootView, title, recyclerView,
                    emptyText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
