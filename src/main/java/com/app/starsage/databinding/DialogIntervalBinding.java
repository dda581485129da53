/*
 * Exposes a LinearLayout as the binding root. Nothing here assigns the public, non-final field, so
 * it stays null until set.
 */
package com.app.starsage.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogIntervalBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
