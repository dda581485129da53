/*
 * Binds a fragment layout with a ConstraintLayout root and requires eight children: a CheckBox, an
 * EditText, a nested ConstraintLayout and five TextViews. bind looks them up by id in a fixed
 * sequence and throws NullPointerException naming the first one absent. Otherwise the constructor
 * keeps the CheckBox, the EditText, the inner ConstraintLayout and one TextView alongside the
 * root.
 */
package com.app.starsage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentCameraSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText editText;

  /**
   * A child ConstraintLayout found by id, separate from rootView even though the two share a type.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView textView;

  /**
   * textView6, textView2, textView62 and textView7 are checked by bind but not stored.
   */
  public FragmentCameraSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull EditText editText,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView6,
      @NonNull TextView textView2, @NonNull TextView textView, @NonNull TextView textView62,
      @NonNull TextView textView7) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.editText = editText;
    this.constraintLayout = constraintLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params. addView below attaches the view when
    // attachToParent is true.
    View root = inflater.inflate(2131427397, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break out of the block leaves the id of the
      // view that failed.
      id = 2131230850;
      CheckBox checkBox = rootView.findViewById(2131230850);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131230917;
      EditText editText = rootView.findViewById(2131230917);
      if (editText == null) {
        break missingId;
      }

      id = 2131231024;
      ConstraintLayout constraintLayout = rootView.findViewById(2131231024);
      if (constraintLayout == null) {
        break missingId;
      }

      id = 2131231320;
      TextView textView6 = rootView.findViewById(2131231320);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131231327;
      TextView textView2 = rootView.findViewById(2131231327);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131231328;
      // The stored textView comes from the sixth lookup. textView6 and textView2 before it, and
      // textView62 and textView7 after it, are only checked.
      TextView textView = rootView.findViewById(2131231328);
      if (textView == null) {
        break missingId;
      }

      id = 2131231343;
      TextView textView62 = rootView.findViewById(2131231343);
      if (textView62 == null) {
        break missingId;
      }

      id = 2131231346;
      TextView textView7 = rootView.findViewById(2131231346);
      if (textView7 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a ConstraintLayout.
      return new FragmentCameraSettingBinding((ConstraintLayout) rootView, checkBox, editText,
          constraintLayout, textView6, textView2, textView, textView62, textView7);
    }
    // For example, if everything is found except textView62, id ends at 2131231343 and that
    // resource's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
