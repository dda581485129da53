/*
 * Binds a dialog layout with a ConstraintLayout root, checking seven children by id and keeping
 * four TextViews as fields. This class has only the three-argument inflate, so callers always give
 * a parent (or null) and the attach flag. bind stops at the first missing child and reports its
 * resource name.
 */
package com.app.starsage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogFragmentAgreeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * linearLayout, textView and textView2 must be non-null for bind to get this far but are not
   * kept. The root and firstText through fourthText are the only state.
   */
  public DialogFragmentAgreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull TextView firstText,
      @NonNull TextView textView, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView textView2, @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427387, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAgreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported when several children are missing: only the
      // first null result is named.
      id = 2131231047;
      LinearLayout linearLayout = rootView.findViewById(2131231047);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131231314;
      TextView firstText = rootView.findViewById(2131231314);
      if (firstText == null) {
        break missingId;
      }

      id = 2131231318;
      TextView textView = rootView.findViewById(2131231318);
      if (textView == null) {
        break missingId;
      }

      id = 2131231338;
      TextView secondText = rootView.findViewById(2131231338);
      if (secondText == null) {
        break missingId;
      }

      // thirdText is looked up before textView2 and fourthText, so the order of the fields does
      // not follow the order of the lookups. Only the ids tie each field to the layout.
      id = 2131231312;
      TextView thirdText = rootView.findViewById(2131231312);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131231348;
      TextView textView2 = rootView.findViewById(2131231348);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131231313;
      TextView fourthText = rootView.findViewById(2131231313);
      if (fourthText == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Since most are TextViews, a swap
      // would still compile but store the wrong view.
      return new DialogFragmentAgreeBinding((ConstraintLayout) rootView, linearLayout,
          firstText, textView, secondText, thirdText, textView2, fourthText);
    }
    // For example, if every view but textView2 is found, id is 2131231348 here and that resource's
    // name is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
