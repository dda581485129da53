/*
 * Binds the activity_login layout, checking eight views and keeping four of them plus the root
 * ConstraintLayout as fields. bind walks the ids in a fixed order, stops at the first missing one
 * and throws NullPointerException with its resource name; otherwise it casts the root and calls
 * the constructor. textView2, titleTv and the two view_activity_login views are required but not
 * stored.
 */
package com.app.starsage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.starsage.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.btnPrivate, read as a TextView.
   */
  @NonNull
  public final TextView sendCodeTextView;

  /**
   * Bound from R.id.btnSubmit.
   */
  @NonNull
  public final Button loginButton;

  /**
   * Bound from R.id.etName; passwordEditText comes from R.id.etPassword.
   */
  @NonNull
  public final EditText usernameEditText;

  @NonNull
  public final EditText passwordEditText;

  /**
   * The last four parameters are checked by bind but dropped here.
   */
  public ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView sendCodeTextView,
      @NonNull Button loginButton, @NonNull EditText usernameEditText,
      @NonNull EditText passwordEditText, @NonNull TextView textView2, @NonNull TextView titleTv,
      @NonNull View viewActivityLogin1, @NonNull View viewActivityLogin2) {
    this.rootView = rootView;
    this.sendCodeTextView = sendCodeTextView;
    this.loginButton = loginButton;
    this.usernameEditText = usernameEditText;
    this.passwordEditText = passwordEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards keeps the returned view as the layout root;
    // with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name below.
    int id;
    // Each null lookup breaks out with id still holding that lookup, so the first missing view is
    // the one reported.
    missingId: {
      // Order matters: with btnSubmit and etName both missing, only btnSubmit is named.
      id = R.id.btnPrivate;
      TextView sendCodeTextView = rootView.findViewById(id);
      if (sendCodeTextView == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText usernameEditText = rootView.findViewById(id);
      if (usernameEditText == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText passwordEditText = rootView.findViewById(id);
      if (passwordEditText == null) {
        break missingId;
      }

      // From here on the views are only checked for presence and handed to the constructor, which
      // does not keep them.
      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view_activity_login1;
      View viewActivityLogin1 = rootView.findViewById(id);
      if (viewActivityLogin1 == null) {
        break missingId;
      }

      id = R.id.view_activity_login2;
      View viewActivityLogin2 = rootView.findViewById(id);
      if (viewActivityLogin2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all eight lookups succeed and throws
      // ClassCastException for another root type.
      return new ActivityLoginBinding((ConstraintLayout) rootView, sendCodeTextView, loginButton,
          usernameEditText, passwordEditText, textView2, titleTv, viewActivityLogin1,
          viewActivityLogin2);
    }
    // getResourceName gives the package:type/entry name of the failed id, or throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
