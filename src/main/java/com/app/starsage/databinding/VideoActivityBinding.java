/*
 * Wraps an inflated video screen: a RelativeLayout root holding one required SampleVideo, kept as
 * videoPlayer. inflate builds the view tree and calls bind, which throws a NullPointerException
 * with the resource name if the player view is absent.
 */
package com.app.starsage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.starsage.ui.view.SampleVideo;

public final class VideoActivityBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final SampleVideo videoPlayer;

    public VideoActivityBinding(@NonNull RelativeLayout rootLayout,
            @NonNull SampleVideo videoPlayer) {
        this.rootLayout = rootLayout;
        this.videoPlayer = videoPlayer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent is fine here because attachToParent is false, so addView is never called.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return the RelativeLayout root, not parent, and bind then
        // casts that root; when attachToParent is true, parent must be non-null.
        View root = inflater.inflate(2131427486, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoActivityBinding bind(@NonNull View rootView) {
        // Looks up the required child; if missing, it is reported by resource name.
        int id;
        missingId: {
            id = 2131231366;
            SampleVideo videoPlayer = rootView.findViewById(id);
            if (videoPlayer == null) {
                break missingId;
            }

            // rootView is cast without a check, so a root of another type throws
            // ClassCastException even when the player view is found.
            return new VideoActivityBinding((RelativeLayout) rootView, videoPlayer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
