/*
 * getRoot returns the current value of the public rootFrame field, which can be reassigned and is
 * not set by the no-argument constructor.
 */
package com.app.starsage.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutTitleBinding implements ViewBinding {
    @NonNull
    public FrameLayout rootFrame;

    public LayoutTitleBinding() {
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootFrame;
    }
}
