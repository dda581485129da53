/*
 * Exposes a RelativeLayout as the binding root. Nothing here assigns the public, non-final field,
 * so it stays null until set.
 */
package com.app.starsage.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CameraPhotoListItemBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
