/*
 * Holds typed references to the views of the activity_camera layout, so callers use fields instead
 * of repeated lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind searches that tree for every required id in a fixed order and stops at the first one that
 * is absent, turning it into a NullPointerException that names the resource. When all are found,
 * bind casts the root to RelativeLayout and passes everything to the constructor, which keeps most
 * views as public final fields and lets the rest go after the presence check. The fields are
 * final, so a binding stays tied to the one tree it was built from.
 */
package com.app.starsage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.starsage.R;
import com.app.starsage.ui.view.CustomViewPager;
import com.app.starsage.ui.view.LongClickImageView;
import com.app.starsage.ui.view.RulerView;
import com.jaygoo.widget.RangeSeekBar;
import com.serenegiant.widget.AspectRatioSurfaceView;

/**
 * The constructor only assigns, so the guarantee that each field holds the view of its id comes
 * from building instances through bind or inflate.
 */
public final class ActivityCameraBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the layout root to RelativeLayout, so a layout whose root has
   * another type fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from R.id.btn_activity_camera_buffer2; the eight Button fields take the
   * btn_activity_camera_* ids in bind's lookup order, ending with eighthButton from
   * btn_activity_camera_video_stop.
   */
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final Button fourthButton;

  @NonNull
  public final Button fifthButton;

  @NonNull
  public final Button sixthButton;

  @NonNull
  public final Button seventhButton;

  @NonNull
  public final Button eighthButton;

  /**
   * Bound from R.id.btn_last_image, while secondLongClickImage comes from R.id.btn_next_image.
   */
  @NonNull
  public final LongClickImageView firstLongClickImage;

  @NonNull
  public final LongClickImageView secondLongClickImage;

  /**
   * Bound from R.id.camera_setting_argb.
   */
  @NonNull
  public final CheckBox checkBox;

  /**
   * Bound from R.id.camera_setting_btn.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Bound from R.id.cl_act_bottom_menu; the ConstraintLayout ordinals follow bind's lookup order,
   * so secondConstraintLayout is cl_act_top_menu.
   */
  @NonNull
  public final ConstraintLayout firstConstraintLayout;

  @NonNull
  public final ConstraintLayout secondConstraintLayout;

  /**
   * Bound from R.id.common_layout, and secondLinearLayout from R.id.ll_filter_select.
   */
  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  /**
   * Bound from R.id.ll_video_top_menu, which bind reads as a ConstraintLayout;
   * fourthConstraintLayout comes from R.id.rl_activity_camera_U.
   */
  @NonNull
  public final ConstraintLayout thirdConstraintLayout;

  @NonNull
  public final ConstraintLayout fourthConstraintLayout;

  /**
   * Bound from R.id.rl_activity_camera_video, typed here as a LinearLayout.
   */
  @NonNull
  public final LinearLayout thirdLinearLayout;

  /**
   * The sixth to tenth radio buttons use ids spelled like their fields and are looked up before
   * both RadioGroups, unlike the first five.
   */
  @NonNull
  public final RadioButton sixthRadioButton;

  @NonNull
  public final RadioButton seventhRadioButton;

  @NonNull
  public final RadioButton eighthRadioButton;

  @NonNull
  public final RadioButton ninthRadioButton;

  @NonNull
  public final RadioButton tenthRadioButton;

  /**
   * Bound from R.id.rb_activity_camera_filter_select; secondRadioGroup comes from
   * R.id.rb_activity_camera_filter_select2.
   */
  @NonNull
  public final RadioGroup firstRadioGroup;

  @NonNull
  public final RadioGroup secondRadioGroup;

  /**
   * The first to fifth radio buttons come from R.id.rb_activity_camera_filter_t_1 through t_5, in
   * that order.
   */
  @NonNull
  public final RadioButton firstRadioButton;

  @NonNull
  public final RadioButton secondRadioButton;

  @NonNull
  public final RadioButton thirdRadioButton;

  @NonNull
  public final RadioButton fourthRadioButton;

  @NonNull
  public final RadioButton fifthRadioButton;

  @NonNull
  public final RulerView rulerView;

  /**
   * Bound from R.id.sb_denoise.
   */
  @NonNull
  public final RangeSeekBar rangeSeekBar;

  /**
   * Bound from R.id.surface_view.
   */
  @NonNull
  public final AspectRatioSurfaceView aspectRatioSurfaceView;

  /**
   * The first to third TextViews come from the tv_activity_camera_video_recording, _resolution and
   * _timer ids.
   */
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * Bound from R.id.tv_camera_setting_argb; fifthTextView and sixthTextView come from tv_denoise
   * and tv_denoise2.
   */
  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView sixthTextView;

  /**
   * seventhTextView is tv_filter_2 and eighthTextView is tv_filter_3.
   */
  @NonNull
  public final TextView seventhTextView;

  @NonNull
  public final TextView eighthTextView;

  /**
   * Bound from R.id.usb_attach_layer and typed only as View.
   */
  @NonNull
  public final View backButton;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Takes the root plus 52 views in bind's order. cameraSettingBar, cameraSettingBar2,
   * commonBottomLayout, llHdrOptions, rlActivityCameraM, tvFilter1, tvFilter4 and viewDivider are
   * accepted but not stored, so later code reaches them only through findViewById on the root.
   */
  public ActivityCameraBinding(@NonNull RelativeLayout rootView, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull Button thirdButton, @NonNull Button fourthButton,
      @NonNull Button fifthButton, @NonNull Button sixthButton, @NonNull Button seventhButton,
      @NonNull Button eighthButton, @NonNull LongClickImageView firstLongClickImage,
      @NonNull LongClickImageView secondLongClickImage, @NonNull CheckBox checkBox,
      @NonNull View cameraSettingBar, @NonNull View cameraSettingBar2, @NonNull ImageView imageView,
      @NonNull ConstraintLayout firstConstraintLayout,
      @NonNull ConstraintLayout secondConstraintLayout, @NonNull RelativeLayout commonBottomLayout,
      @NonNull LinearLayout firstLinearLayout, @NonNull LinearLayout secondLinearLayout,
      @NonNull RelativeLayout llHdrOptions, @NonNull ConstraintLayout thirdConstraintLayout,
      @NonNull RelativeLayout rlActivityCameraM, @NonNull ConstraintLayout fourthConstraintLayout,
      @NonNull LinearLayout thirdLinearLayout, @NonNull RadioButton sixthRadioButton,
      @NonNull RadioButton seventhRadioButton, @NonNull RadioButton eighthRadioButton,
      @NonNull RadioButton ninthRadioButton, @NonNull RadioButton tenthRadioButton,
      @NonNull RadioGroup firstRadioGroup, @NonNull RadioGroup secondRadioGroup,
      @NonNull RadioButton firstRadioButton, @NonNull RadioButton secondRadioButton,
      @NonNull RadioButton thirdRadioButton, @NonNull RadioButton fourthRadioButton,
      @NonNull RadioButton fifthRadioButton, @NonNull RulerView rulerView,
      @NonNull RangeSeekBar rangeSeekBar, @NonNull AspectRatioSurfaceView aspectRatioSurfaceView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView, @NonNull TextView fourthTextView,
      @NonNull TextView fifthTextView, @NonNull TextView sixthTextView, @NonNull TextView tvFilter1,
      @NonNull TextView seventhTextView, @NonNull TextView eighthTextView,
      @NonNull TextView tvFilter4, @NonNull View backButton, @NonNull View viewDivider,
      @NonNull CustomViewPager viewPager) {
    // @NonNull is not checked at runtime, so a null passed straight to this constructor would be
    // stored as is.
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.sixthButton = sixthButton;
    this.seventhButton = seventhButton;
    this.eighthButton = eighthButton;
    this.firstLongClickImage = firstLongClickImage;
    this.secondLongClickImage = secondLongClickImage;
    this.checkBox = checkBox;
    this.imageView = imageView;
    this.firstConstraintLayout = firstConstraintLayout;
    this.secondConstraintLayout = secondConstraintLayout;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdConstraintLayout = thirdConstraintLayout;
    this.fourthConstraintLayout = fourthConstraintLayout;
    this.thirdLinearLayout = thirdLinearLayout;
    this.sixthRadioButton = sixthRadioButton;
    this.seventhRadioButton = seventhRadioButton;
    this.eighthRadioButton = eighthRadioButton;
    this.ninthRadioButton = ninthRadioButton;
    this.tenthRadioButton = tenthRadioButton;
    this.firstRadioGroup = firstRadioGroup;
    this.secondRadioGroup = secondRadioGroup;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.thirdRadioButton = thirdRadioButton;
    this.fourthRadioButton = fourthRadioButton;
    this.fifthRadioButton = fifthRadioButton;
    this.rulerView = rulerView;
    this.rangeSeekBar = rangeSeekBar;
    this.aspectRatioSurfaceView = aspectRatioSurfaceView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
    this.backButton = backButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the interface's View return type to the RelativeLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the layout_
    // attributes on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater returns the layout's own root rather than parent; a
    // non-null parent still lets the inflater create matching LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    // Attaching by hand keeps the returned view as the layout root; with attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the new tree whether or not it was attached.
    return bind(root);
  }

  /**
   * Also binds a tree inflated elsewhere, provided rootView is the layout's RelativeLayout root
   * and every id below exists under it.
   */
  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name below.
    int id;
    // The block ends in a return, so the code after it is reached only through a break, and id
    // then holds the first lookup that came back null; ids after it are never checked.
    missingId: {
      // Order decides which failure is reported: if btn_activity_camera_filter and surface_view
      // were both absent, only btn_activity_camera_filter would be named.
      id = R.id.btn_activity_camera_buffer2;
      // findViewById searches rootView and its descendants and returns the first match; the
      // assignment casts to Button, so a view of another type under this id throws
      // ClassCastException here instead of reaching the null check.
      Button firstButton = rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.btn_activity_camera_filter;
      Button secondButton = rootView.findViewById(id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.btn_activity_camera_filterM;
      Button thirdButton = rootView.findViewById(id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.btn_activity_camera_stack;
      Button fourthButton = rootView.findViewById(id);
      if (fourthButton == null) {
        break missingId;
      }

      id = R.id.btn_activity_camera_stack_back;
      Button fifthButton = rootView.findViewById(id);
      if (fifthButton == null) {
        break missingId;
      }

      id = R.id.btn_activity_camera_video_back;
      Button sixthButton = rootView.findViewById(id);
      if (sixthButton == null) {
        break missingId;
      }

      id = R.id.btn_activity_camera_video_start;
      Button seventhButton = rootView.findViewById(id);
      if (seventhButton == null) {
        break missingId;
      }

      id = R.id.btn_activity_camera_video_stop;
      Button eighthButton = rootView.findViewById(id);
      if (eighthButton == null) {
        break missingId;
      }

      id = R.id.btn_last_image;
      LongClickImageView firstLongClickImage = rootView.findViewById(id);
      if (firstLongClickImage == null) {
        break missingId;
      }

      id = R.id.btn_next_image;
      LongClickImageView secondLongClickImage = rootView.findViewById(id);
      if (secondLongClickImage == null) {
        break missingId;
      }

      id = R.id.camera_setting_argb;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.camera_setting_bar;
      // Fetched only to prove it exists; the constructor keeps no field for it.
      View cameraSettingBar = rootView.findViewById(id);
      if (cameraSettingBar == null) {
        break missingId;
      }

      id = R.id.camera_setting_bar2;
      View cameraSettingBar2 = rootView.findViewById(id);
      if (cameraSettingBar2 == null) {
        break missingId;
      }

      id = R.id.camera_setting_btn;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.cl_act_bottom_menu;
      ConstraintLayout firstConstraintLayout = rootView.findViewById(id);
      if (firstConstraintLayout == null) {
        break missingId;
      }

      id = R.id.cl_act_top_menu;
      ConstraintLayout secondConstraintLayout = rootView.findViewById(id);
      if (secondConstraintLayout == null) {
        break missingId;
      }

      id = R.id.common_bottom_layout;
      // Declared as a RelativeLayout, so the cast still requires that type here even though no
      // field keeps the view.
      RelativeLayout commonBottomLayout = rootView.findViewById(id);
      if (commonBottomLayout == null) {
        break missingId;
      }

      id = R.id.common_layout;
      LinearLayout firstLinearLayout = rootView.findViewById(id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = R.id.ll_filter_select;
      LinearLayout secondLinearLayout = rootView.findViewById(id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = R.id.ll_hdr_options;
      // Checked and passed on but not stored, like rlActivityCameraM below.
      RelativeLayout llHdrOptions = rootView.findViewById(id);
      if (llHdrOptions == null) {
        break missingId;
      }

      id = R.id.ll_video_top_menu;
      ConstraintLayout thirdConstraintLayout = rootView.findViewById(id);
      if (thirdConstraintLayout == null) {
        break missingId;
      }

      id = R.id.rl_activity_camera_M;
      RelativeLayout rlActivityCameraM = rootView.findViewById(id);
      if (rlActivityCameraM == null) {
        break missingId;
      }

      id = R.id.rl_activity_camera_U;
      ConstraintLayout fourthConstraintLayout = rootView.findViewById(id);
      if (fourthConstraintLayout == null) {
        break missingId;
      }

      id = R.id.rl_activity_camera_video;
      LinearLayout thirdLinearLayout = rootView.findViewById(id);
      if (thirdLinearLayout == null) {
        break missingId;
      }

      id = R.id.sixthRadioButton;
      RadioButton sixthRadioButton = rootView.findViewById(id);
      if (sixthRadioButton == null) {
        break missingId;
      }

      id = R.id.seventhRadioButton;
      RadioButton seventhRadioButton = rootView.findViewById(id);
      if (seventhRadioButton == null) {
        break missingId;
      }

      id = R.id.eighthRadioButton;
      RadioButton eighthRadioButton = rootView.findViewById(id);
      if (eighthRadioButton == null) {
        break missingId;
      }

      id = R.id.ninthRadioButton;
      RadioButton ninthRadioButton = rootView.findViewById(id);
      if (ninthRadioButton == null) {
        break missingId;
      }

      id = R.id.tenthRadioButton;
      RadioButton tenthRadioButton = rootView.findViewById(id);
      if (tenthRadioButton == null) {
        break missingId;
      }

      id = R.id.rb_activity_camera_filter_select;
      RadioGroup firstRadioGroup = rootView.findViewById(id);
      if (firstRadioGroup == null) {
        break missingId;
      }

      id = R.id.rb_activity_camera_filter_select2;
      RadioGroup secondRadioGroup = rootView.findViewById(id);
      if (secondRadioGroup == null) {
        break missingId;
      }

      id = R.id.rb_activity_camera_filter_t_1;
      RadioButton firstRadioButton = rootView.findViewById(id);
      if (firstRadioButton == null) {
        break missingId;
      }

      id = R.id.rb_activity_camera_filter_t_2;
      RadioButton secondRadioButton = rootView.findViewById(id);
      if (secondRadioButton == null) {
        break missingId;
      }

      id = R.id.rb_activity_camera_filter_t_3;
      RadioButton thirdRadioButton = rootView.findViewById(id);
      if (thirdRadioButton == null) {
        break missingId;
      }

      id = R.id.rb_activity_camera_filter_t_4;
      RadioButton fourthRadioButton = rootView.findViewById(id);
      if (fourthRadioButton == null) {
        break missingId;
      }

      id = R.id.rb_activity_camera_filter_t_5;
      RadioButton fifthRadioButton = rootView.findViewById(id);
      if (fifthRadioButton == null) {
        break missingId;
      }

      id = R.id.rulerView;
      RulerView rulerView = rootView.findViewById(id);
      if (rulerView == null) {
        break missingId;
      }

      id = R.id.sb_denoise;
      // The implicit cast needs the RangeSeekBar widget type, so another seek bar class under
      // sb_denoise fails with ClassCastException.
      RangeSeekBar rangeSeekBar = rootView.findViewById(id);
      if (rangeSeekBar == null) {
        break missingId;
      }

      id = R.id.surface_view;
      AspectRatioSurfaceView aspectRatioSurfaceView = rootView.findViewById(id);
      if (aspectRatioSurfaceView == null) {
        break missingId;
      }

      id = R.id.tv_activity_camera_video_recording;
      TextView firstTextView = rootView.findViewById(id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.tv_activity_camera_video_resolution;
      TextView secondTextView = rootView.findViewById(id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.tv_activity_camera_video_timer;
      TextView thirdTextView = rootView.findViewById(id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.tv_camera_setting_argb;
      TextView fourthTextView = rootView.findViewById(id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.tv_denoise;
      TextView fifthTextView = rootView.findViewById(id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = R.id.tv_denoise2;
      TextView sixthTextView = rootView.findViewById(id);
      if (sixthTextView == null) {
        break missingId;
      }

      // tvFilter1 and tvFilter4 must exist or bind() throws, although only tv_filter_2 and
      // tv_filter_3 become fields.
      id = R.id.tv_filter_1;
      TextView tvFilter1 = rootView.findViewById(id);
      if (tvFilter1 == null) {
        break missingId;
      }

      id = R.id.tv_filter_2;
      TextView seventhTextView = rootView.findViewById(id);
      if (seventhTextView == null) {
        break missingId;
      }

      id = R.id.tv_filter_3;
      TextView eighthTextView = rootView.findViewById(id);
      if (eighthTextView == null) {
        break missingId;
      }

      id = R.id.tv_filter_4;
      TextView tvFilter4 = rootView.findViewById(id);
      if (tvFilter4 == null) {
        break missingId;
      }

      id = R.id.usb_attach_layer;
      // The view under usb_attach_layer becomes the backButton field.
      View backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // viewDivider must exist, yet the constructor stores no field for it.
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens only after every lookup passes. Arguments must match the
      // constructor's parameter order exactly, because many neighbouring parameters share a type
      // and a swap would still compile.
      return new ActivityCameraBinding((RelativeLayout) rootView, firstButton, secondButton,
          thirdButton, fourthButton, fifthButton, sixthButton, seventhButton, eighthButton,
          firstLongClickImage, secondLongClickImage, checkBox, cameraSettingBar, cameraSettingBar2,
          imageView, firstConstraintLayout, secondConstraintLayout, commonBottomLayout,
          firstLinearLayout, secondLinearLayout, llHdrOptions, thirdConstraintLayout,
          rlActivityCameraM, fourthConstraintLayout, thirdLinearLayout, sixthRadioButton,
          seventhRadioButton, eighthRadioButton, ninthRadioButton, tenthRadioButton,
          firstRadioGroup, secondRadioGroup, firstRadioButton, secondRadioButton, thirdRadioButton,
          fourthRadioButton, fifthRadioButton, rulerView, rangeSeekBar, aspectRatioSurfaceView,
          firstTextView, secondTextView, thirdTextView, fourthTextView, fifthTextView,
          sixthTextView, tvFilter1, seventhTextView, eighthTextView, tvFilter4, backButton,
          viewDivider, viewPager);
    }
    // getResourceName gives the full package:type/entry name, so the message names an id such as
    // id/btn_last_image with its package; if the id is unknown to these resources it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind and any inflate overload that called it, and no binding is
    // created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
