/*
 * getRoot hands back the current value of the public rootLayout field, a LinearLayout that the
 * empty constructor leaves unassigned.
 */
package com.app.starsage.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PopIntervalBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootLayout;

    public PopIntervalBinding() {
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
