/*
 * Binds a fragment layout with a RelativeLayout root to twelve required children: a Button, a
 * ViewPager, three LinearLayouts, a ConstraintLayout, an ImageView and five TextViews. inflate
 * builds the tree from the layout resource and passes it to bind. bind checks each child by id in
 * order and throws NullPointerException naming the first one missing. Ten of the thirteen
 * constructor arguments, the root among them, are kept as fields.
 */
package com.app.starsage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout linearLayout1;

  /**
   * linearLayout2 is the third LinearLayout looked up. The second, linearLayout, is checked but
   * not stored.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * textView4 is found after textView5 in bind, so the numeric suffixes do not follow lookup
   * order.
   */
  @NonNull
  public final TextView textView4;

  @NonNull
  public final ViewPager viewPager;

  /**
   * imageView, linearLayout and textView5 are checked by bind but not stored.
   */
  public FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView5,
      @NonNull TextView textView4, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.button = button;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.constraintLayout = constraintLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params. With attachToRoot false,
    // attaching happens only through the addView below.
    View root = inflater.inflate(2131427398, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each of the twelve lookups, so a break leaves it holding the view
      // that returned null.
      id = 2131230830;
      Button button = rootView.findViewById(2131230830);
      if (button == null) {
        break missingId;
      }

      id = 2131231006;
      ImageView imageView = rootView.findViewById(2131231006);
      if (imageView == null) {
        break missingId;
      }

      id = 2131231020;
      LinearLayout linearLayout1 = rootView.findViewById(2131231020);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = 2131231029;
      LinearLayout linearLayout = rootView.findViewById(2131231029);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131231032;
      LinearLayout linearLayout2 = rootView.findViewById(2131231032);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = 2131231035;
      ConstraintLayout constraintLayout = rootView.findViewById(2131231035);
      if (constraintLayout == null) {
        break missingId;
      }

      id = 2131231322;
      TextView textView1 = rootView.findViewById(2131231322);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131231325;
      TextView textView2 = rootView.findViewById(2131231325);
      if (textView2 == null) {
        break missingId;
      }

      // textView3 and textView4 use the same ids as thirdText and fourthText in
      // DialogFragmentAgreeBinding. findViewById searches only under the given root, so each
      // binding finds its own views.
      id = 2131231312;
      TextView textView3 = rootView.findViewById(2131231312);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131231342;
      TextView textView5 = rootView.findViewById(2131231342);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131231313;
      TextView textView4 = rootView.findViewById(2131231313);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131231385;
      ViewPager viewPager = rootView.findViewById(2131231385);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type, so swapping
      // linearLayout1 and linearLayout, for example, would compile but store the wrong view.
      return new FragmentHomeBinding((RelativeLayout) rootView, button, imageView, linearLayout1,
          linearLayout, linearLayout2, constraintLayout, textView1, textView2, textView3, textView5,
          textView4, viewPager);
    }
    // For example, if only the ViewPager is missing, id is 2131231385 when the block is left, and
    // that resource's name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
