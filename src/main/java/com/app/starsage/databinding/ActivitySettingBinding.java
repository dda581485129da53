/*
 * Turns a settings layout into a typed holder: inflate creates the tree, adds it to the parent if
 * asked, and always finishes in bind. bind visits each required child in a fixed order and either
 * constructs the binding or throws NullPointerException carrying the resource name of the first
 * child it could not find.
 */
package com.app.starsage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.starsage.ui.view.CommonTitle;

/**
 * Binding for the settings layout; five views are looked up but only button, frameLayout and
 * textView are kept as fields.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView textView;

  /**
   * commonTitle and frameLayout2 are accepted only to prove they exist; they are not stored.
   */
  public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull CommonTitle commonTitle, @NonNull FrameLayout frameLayout2,
      @NonNull FrameLayout frameLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.button = button;
    // frameLayout comes from the fourth lookup. frameLayout2, found just before it, is a different
    // view of the same type.
    this.frameLayout = frameLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427363, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a failed lookup that breaks out of the labeled block
      // leaves id holding the missing view's id. The block's only normal exit is the return.
      id = 2131230833;
      Button button = rootView.findViewById(2131230833);
      if (button == null) {
        break missingId;
      }

      id = 2131230871;
      CommonTitle commonTitle = rootView.findViewById(2131230871);
      if (commonTitle == null) {
        break missingId;
      }

      id = 2131230963;
      FrameLayout frameLayout2 = rootView.findViewById(2131230963);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = 2131230964;
      FrameLayout frameLayout = rootView.findViewById(2131230964);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131231316;
      TextView textView = rootView.findViewById(2131231316);
      if (textView == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root is of another type.
      return new ActivitySettingBinding((LinearLayout) rootView, button, commonTitle, frameLayout2,
          frameLayout, textView);
    }
    // Reached only after a break. For example, if the Button is found but the CommonTitle lookup
    // returns null, id is 2131230871 and that resource's name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
