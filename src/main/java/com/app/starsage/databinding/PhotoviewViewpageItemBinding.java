/*
 * Wraps an inflated pager item rooted at a RelativeLayout holding an image view, a progress bar
 * and a PhotoView. bind finds the three by ID in that order and throws naming the first one
 * missing; otherwise all three become final fields beside the root. The one-argument inflate
 * supplies no parent, so the inflated root gets no layout params from a container.
 */
package com.app.starsage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bm.library.PhotoView;

public final class PhotoviewViewpageItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final PhotoView photoView;

    public PhotoviewViewpageItemBinding(@NonNull RelativeLayout rootLayout,
            @NonNull ImageView imageView, @NonNull ProgressBar progressBar,
            @NonNull PhotoView photoView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.photoView = photoView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PhotoviewViewpageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent is safe here because attachToParent is false, so addView is never reached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoviewViewpageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater returns the RelativeLayout root itself, which bind
        // casts; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(2131427458, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoviewViewpageItemBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by resource name.
        int id;
        // A break leaves id at the failed lookup's ID, so if the image view and progress bar exist
        // but the PhotoView does not, the PhotoView's resource is named.
        missingId: {
            id = 2131231003;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = 2131231118;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = 2131231121;
            PhotoView photoView = rootView.findViewById(id);
            if (photoView == null) {
                break missingId;
            }

            // The unchecked cast throws ClassCastException when the root is not a RelativeLayout.
            return new PhotoviewViewpageItemBinding((RelativeLayout) rootView, imageView,
                    progressBar, photoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
