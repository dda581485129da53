/*
 * Binds a layout with a ConstraintLayout root to three required children: a CommonTitle, a plain
 * View and a WebView, all kept as fields. inflate creates the tree from the layout resource and
 * calls bind. bind finds each child by id in turn and throws NullPointerException naming the first
 * one missing.
 */
package com.app.starsage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.starsage.ui.view.CommonTitle;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonTitle title;

  /**
   * Typed only as View, so callers must cast it to reach any subclass methods.
   */
  @NonNull
  public final View view;

  @NonNull
  public final WebView webView;

  public ActivityWebBinding(@NonNull ConstraintLayout rootView, @NonNull CommonTitle title,
      @NonNull View view, @NonNull WebView webView) {
    this.rootView = rootView;
    this.title = title;
    this.view = view;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427365, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup, so a break leaves it holding the id of the view that
      // was not found.
      id = 2131230871;
      CommonTitle title = rootView.findViewById(2131230871);
      if (title == null) {
        break missingId;
      }

      id = 2131230924;
      View view = rootView.findViewById(2131230924);
      if (view == null) {
        break missingId;
      }

      id = 2131231387;
      WebView webView = rootView.findViewById(2131231387);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebBinding((ConstraintLayout) rootView, title, view, webView);
    }
    // Converts the numeric id of the missing view into its resource name so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
