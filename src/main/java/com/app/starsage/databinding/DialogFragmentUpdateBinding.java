/*
 * Binds a dialog layout whose root is a CardView. bind requires a Button, two TextViews and a
 * View, and the binding keeps only the Button and the first TextView. inflate creates the tree,
 * attaches it if asked, and passes it to bind.
 */
package com.app.starsage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class DialogFragmentUpdateBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView textView;

  /**
   * textView8 and view5 are checked for presence by bind but discarded here.
   */
  public DialogFragmentUpdateBinding(@NonNull CardView rootView, @NonNull Button button,
      @NonNull TextView textView, @NonNull TextView textView8, @NonNull View view5) {
    this.rootView = rootView;
    this.button = button;
    this.textView = textView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427388, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the current lookup so that a failed one can still be named after the break.
      id = 2131230842;
      Button button = rootView.findViewById(2131230842);
      if (button == null) {
        break missingId;
      }

      id = 2131231318;
      TextView textView = rootView.findViewById(2131231318);
      if (textView == null) {
        break missingId;
      }

      id = 2131231348;
      TextView textView8 = rootView.findViewById(2131231348);
      if (textView8 == null) {
        break missingId;
      }

      id = 2131231373;
      View view5 = rootView.findViewById(2131231373);
      if (view5 == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException if the root is of another type.
      return new DialogFragmentUpdateBinding((CardView) rootView, button, textView, textView8,
          view5);
    }
    // The resource name of the id left by the failed lookup becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
