/*
 * Exposes a FrameLayout as the binding root. Nothing here assigns the public, non-final field, so
 * it stays null until set.
 */
package com.app.starsage.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
