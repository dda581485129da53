/*
 * Exposes a ConstraintLayout as the binding root; getRoot returns whatever the public,
 * reassignable rootLayout field holds when called, since the constructor sets nothing.
 */
package com.app.starsage.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutMainTabBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootLayout;

    public LayoutMainTabBinding() {
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
