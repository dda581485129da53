/*
 * Exposes a RelativeLayout root through getRoot, which reads the public, non-final rootLayout
 * field; the empty constructor leaves that field unassigned.
 */
package com.app.starsage.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ShanyanOtherLoginLayoutBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootLayout;

    public ShanyanOtherLoginLayoutBinding() {
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
