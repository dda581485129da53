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
 * Binds the views of the camera layout; only some of the looked-up views are kept as fields, the
 * rest are checked to exist and then dropped.
 */
public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnActivityCameraBuffer2;

  @NonNull
  public final Button btnActivityCameraFilter;

  @NonNull
  public final Button btnActivityCameraFilterM;

  @NonNull
  public final Button btnActivityCameraStack;

  @NonNull
  public final Button btnActivityCameraStackBack;

  @NonNull
  public final Button btnActivityCameraVideoBack;

  @NonNull
  public final Button btnActivityCameraVideoStart;

  @NonNull
  public final Button btnActivityCameraVideoStop;

  @NonNull
  public final LongClickImageView btnLastImage;

  @NonNull
  public final LongClickImageView btnNextImage;

  @NonNull
  public final CheckBox cameraSettingArgb;

  @NonNull
  public final ImageView cameraSettingBtn;

  @NonNull
  public final ConstraintLayout clActBottomMenu;

  @NonNull
  public final ConstraintLayout clActTopMenu;

  @NonNull
  public final LinearLayout commonLayout;

  @NonNull
  public final LinearLayout llFilterSelect;

  @NonNull
  public final ConstraintLayout llVideoTopMenu;

  @NonNull
  public final ConstraintLayout rlActivityCameraU;

  @NonNull
  public final LinearLayout rlActivityCameraVideo;

  @NonNull
  public final RadioButton rbActivityCameraFilter1;

  @NonNull
  public final RadioButton rbActivityCameraFilter2;

  @NonNull
  public final RadioButton rbActivityCameraFilter3;

  @NonNull
  public final RadioButton rbActivityCameraFilter4;

  @NonNull
  public final RadioButton rbActivityCameraFilter5;

  @NonNull
  public final RadioGroup rbActivityCameraFilterSelect;

  @NonNull
  public final RadioGroup rbActivityCameraFilterSelect2;

  @NonNull
  public final RadioButton rbActivityCameraFilterT1;

  @NonNull
  public final RadioButton rbActivityCameraFilterT2;

  @NonNull
  public final RadioButton rbActivityCameraFilterT3;

  @NonNull
  public final RadioButton rbActivityCameraFilterT4;

  @NonNull
  public final RadioButton rbActivityCameraFilterT5;

  @NonNull
  public final RulerView rulerView;

  @NonNull
  public final RangeSeekBar sbDenoise;

  @NonNull
  public final AspectRatioSurfaceView surfaceView;

  @NonNull
  public final TextView tvActivityCameraVideoRecording;

  @NonNull
  public final TextView tvActivityCameraVideoResolution;

  @NonNull
  public final TextView tvActivityCameraVideoTimer;

  @NonNull
  public final TextView tvCameraSettingArgb;

  @NonNull
  public final TextView tvDenoise;

  @NonNull
  public final TextView tvDenoise2;

  @NonNull
  public final TextView tvFilter2;

  @NonNull
  public final TextView tvFilter3;

  @NonNull
  public final View usbAttachLayer;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Takes every view that bind() found, but cameraSettingBar, cameraSettingBar2,
   * commonBottomLayout, llHdrOptions, rlActivityCameraM, tvFilter1, tvFilter4 and viewDivider are
   * not stored, so callers cannot reach them through this binding.
   */
  public ActivityCameraBinding(@NonNull RelativeLayout rootView, @NonNull Button btnActivityCameraBuffer2,
      @NonNull Button btnActivityCameraFilter, @NonNull Button btnActivityCameraFilterM,
      @NonNull Button btnActivityCameraStack, @NonNull Button btnActivityCameraStackBack,
      @NonNull Button btnActivityCameraVideoBack, @NonNull Button btnActivityCameraVideoStart,
      @NonNull Button btnActivityCameraVideoStop, @NonNull LongClickImageView btnLastImage,
      @NonNull LongClickImageView btnNextImage, @NonNull CheckBox cameraSettingArgb,
      @NonNull View cameraSettingBar, @NonNull View cameraSettingBar2,
      @NonNull ImageView cameraSettingBtn, @NonNull ConstraintLayout clActBottomMenu,
      @NonNull ConstraintLayout clActTopMenu, @NonNull RelativeLayout commonBottomLayout,
      @NonNull LinearLayout commonLayout, @NonNull LinearLayout llFilterSelect,
      @NonNull RelativeLayout llHdrOptions, @NonNull ConstraintLayout llVideoTopMenu,
      @NonNull RelativeLayout rlActivityCameraM, @NonNull ConstraintLayout rlActivityCameraU,
      @NonNull LinearLayout rlActivityCameraVideo,
      @NonNull RadioButton rbActivityCameraFilter1, @NonNull RadioButton rbActivityCameraFilter2,
      @NonNull RadioButton rbActivityCameraFilter3, @NonNull RadioButton rbActivityCameraFilter4,
      @NonNull RadioButton rbActivityCameraFilter5, @NonNull RadioGroup rbActivityCameraFilterSelect,
      @NonNull RadioGroup rbActivityCameraFilterSelect2,
      @NonNull RadioButton rbActivityCameraFilterT1,
      @NonNull RadioButton rbActivityCameraFilterT2, @NonNull RadioButton rbActivityCameraFilterT3,
      @NonNull RadioButton rbActivityCameraFilterT4, @NonNull RadioButton rbActivityCameraFilterT5,
      @NonNull RulerView rulerView, @NonNull RangeSeekBar sbDenoise,
      @NonNull AspectRatioSurfaceView surfaceView,
      @NonNull TextView tvActivityCameraVideoRecording,
      @NonNull TextView tvActivityCameraVideoResolution,
      @NonNull TextView tvActivityCameraVideoTimer, @NonNull TextView tvCameraSettingArgb,
      @NonNull TextView tvDenoise, @NonNull TextView tvDenoise2, @NonNull TextView tvFilter1,
      @NonNull TextView tvFilter2, @NonNull TextView tvFilter3, @NonNull TextView tvFilter4,
      @NonNull View usbAttachLayer, @NonNull View viewDivider, @NonNull CustomViewPager viewPager) {
    // The root is kept as a RelativeLayout because bind() casts the inflated root to that type.
    this.rootView = rootView;
    this.btnActivityCameraBuffer2 = btnActivityCameraBuffer2;
    this.btnActivityCameraFilter = btnActivityCameraFilter;
    this.btnActivityCameraFilterM = btnActivityCameraFilterM;
    this.btnActivityCameraStack = btnActivityCameraStack;
    this.btnActivityCameraStackBack = btnActivityCameraStackBack;
    this.btnActivityCameraVideoBack = btnActivityCameraVideoBack;
    this.btnActivityCameraVideoStart = btnActivityCameraVideoStart;
    this.btnActivityCameraVideoStop = btnActivityCameraVideoStop;
    this.btnLastImage = btnLastImage;
    this.btnNextImage = btnNextImage;
    this.cameraSettingArgb = cameraSettingArgb;
    this.cameraSettingBtn = cameraSettingBtn;
    this.clActBottomMenu = clActBottomMenu;
    this.clActTopMenu = clActTopMenu;
    this.commonLayout = commonLayout;
    this.llFilterSelect = llFilterSelect;
    this.llVideoTopMenu = llVideoTopMenu;
    this.rlActivityCameraU = rlActivityCameraU;
    this.rlActivityCameraVideo = rlActivityCameraVideo;
    this.rbActivityCameraFilter1 = rbActivityCameraFilter1;
    this.rbActivityCameraFilter2 = rbActivityCameraFilter2;
    this.rbActivityCameraFilter3 = rbActivityCameraFilter3;
    this.rbActivityCameraFilter4 = rbActivityCameraFilter4;
    this.rbActivityCameraFilter5 = rbActivityCameraFilter5;
    this.rbActivityCameraFilterSelect = rbActivityCameraFilterSelect;
    this.rbActivityCameraFilterSelect2 = rbActivityCameraFilterSelect2;
    this.rbActivityCameraFilterT1 = rbActivityCameraFilterT1;
    this.rbActivityCameraFilterT2 = rbActivityCameraFilterT2;
    this.rbActivityCameraFilterT3 = rbActivityCameraFilterT3;
    this.rbActivityCameraFilterT4 = rbActivityCameraFilterT4;
    this.rbActivityCameraFilterT5 = rbActivityCameraFilterT5;
    this.rulerView = rulerView;
    this.sbDenoise = sbDenoise;
    this.surfaceView = surfaceView;
    this.tvActivityCameraVideoRecording = tvActivityCameraVideoRecording;
    this.tvActivityCameraVideoResolution = tvActivityCameraVideoResolution;
    this.tvActivityCameraVideoTimer = tvActivityCameraVideoTimer;
    this.tvCameraSettingArgb = tvCameraSettingArgb;
    this.tvDenoise = tvDenoise;
    this.tvDenoise2 = tvDenoise2;
    this.tvFilter2 = tvFilter2;
    this.tvFilter3 = tvFilter3;
    this.usbAttachLayer = usbAttachLayer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout params come from the layout file
    // alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, even when a parent is given, so the parent is used only
    // for layout params and the view is added by hand below.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind() runs after any attach, so a missing view throws after the root has already been added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name below.
    int id;
    // Any failed lookup breaks out of this block, which skips the constructor and falls through to
    // the throw with id still set to the view that was missing.
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view, so only that one is named
      // in the error even if several are absent.
      id = R.id.btn_activity_camera_buffer2;
      Button btnActivityCameraBuffer2 = rootView.findViewById(id);
      if (btnActivityCameraBuffer2 == null) {
        break missingId;
      }

      id = R.id.btn_activity_camera_filter;
      Button btnActivityCameraFilter = rootView.findViewById(id);
      if (btnActivityCameraFilter == null) {
        break missingId;
      }

      id = R.id.btn_activity_camera_filterM;
      Button btnActivityCameraFilterM = rootView.findViewById(id);
      if (btnActivityCameraFilterM == null) {
        break missingId;
      }

      id = R.id.btn_activity_camera_stack;
      Button btnActivityCameraStack = rootView.findViewById(id);
      if (btnActivityCameraStack == null) {
        break missingId;
      }

      id = R.id.btn_activity_camera_stack_back;
      Button btnActivityCameraStackBack = rootView.findViewById(id);
      if (btnActivityCameraStackBack == null) {
        break missingId;
      }

      id = R.id.btn_activity_camera_video_back;
      Button btnActivityCameraVideoBack = rootView.findViewById(id);
      if (btnActivityCameraVideoBack == null) {
        break missingId;
      }

      id = R.id.btn_activity_camera_video_start;
      Button btnActivityCameraVideoStart = rootView.findViewById(id);
      if (btnActivityCameraVideoStart == null) {
        break missingId;
      }

      id = R.id.btn_activity_camera_video_stop;
      Button btnActivityCameraVideoStop = rootView.findViewById(id);
      if (btnActivityCameraVideoStop == null) {
        break missingId;
      }

      id = R.id.btn_last_image;
      LongClickImageView btnLastImage = rootView.findViewById(id);
      if (btnLastImage == null) {
        break missingId;
      }

      id = R.id.btn_next_image;
      LongClickImageView btnNextImage = rootView.findViewById(id);
      if (btnNextImage == null) {
        break missingId;
      }

      id = R.id.camera_setting_argb;
      CheckBox cameraSettingArgb = rootView.findViewById(id);
      if (cameraSettingArgb == null) {
        break missingId;
      }

      // Found only to prove the view exists; the constructor does not keep it.
      id = R.id.camera_setting_bar;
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
      ImageView cameraSettingBtn = rootView.findViewById(id);
      if (cameraSettingBtn == null) {
        break missingId;
      }

      id = R.id.cl_act_bottom_menu;
      ConstraintLayout clActBottomMenu = rootView.findViewById(id);
      if (clActBottomMenu == null) {
        break missingId;
      }

      id = R.id.cl_act_top_menu;
      ConstraintLayout clActTopMenu = rootView.findViewById(id);
      if (clActTopMenu == null) {
        break missingId;
      }

      // Checked and passed on like the others, but not kept as a field.
      id = R.id.common_bottom_layout;
      RelativeLayout commonBottomLayout = rootView.findViewById(id);
      if (commonBottomLayout == null) {
        break missingId;
      }

      id = R.id.common_layout;
      LinearLayout commonLayout = rootView.findViewById(id);
      if (commonLayout == null) {
        break missingId;
      }

      id = R.id.ll_filter_select;
      LinearLayout llFilterSelect = rootView.findViewById(id);
      if (llFilterSelect == null) {
        break missingId;
      }

      id = R.id.ll_hdr_options;
      RelativeLayout llHdrOptions = rootView.findViewById(id);
      if (llHdrOptions == null) {
        break missingId;
      }

      id = R.id.ll_video_top_menu;
      ConstraintLayout llVideoTopMenu = rootView.findViewById(id);
      if (llVideoTopMenu == null) {
        break missingId;
      }

      id = R.id.rl_activity_camera_M;
      RelativeLayout rlActivityCameraM = rootView.findViewById(id);
      if (rlActivityCameraM == null) {
        break missingId;
      }

      id = R.id.rl_activity_camera_U;
      ConstraintLayout rlActivityCameraU = rootView.findViewById(id);
      if (rlActivityCameraU == null) {
        break missingId;
      }

      id = R.id.rl_activity_camera_video;
      LinearLayout rlActivityCameraVideo = rootView.findViewById(id);
      if (rlActivityCameraVideo == null) {
        break missingId;
      }

      id = R.id.rb_activity_camera_filter_1;
      RadioButton rbActivityCameraFilter1 = rootView.findViewById(id);
      if (rbActivityCameraFilter1 == null) {
        break missingId;
      }

      id = R.id.rb_activity_camera_filter_2;
      RadioButton rbActivityCameraFilter2 = rootView.findViewById(id);
      if (rbActivityCameraFilter2 == null) {
        break missingId;
      }

      id = R.id.rb_activity_camera_filter_3;
      RadioButton rbActivityCameraFilter3 = rootView.findViewById(id);
      if (rbActivityCameraFilter3 == null) {
        break missingId;
      }

      id = R.id.rb_activity_camera_filter_4;
      RadioButton rbActivityCameraFilter4 = rootView.findViewById(id);
      if (rbActivityCameraFilter4 == null) {
        break missingId;
      }

      id = R.id.rb_activity_camera_filter_5;
      RadioButton rbActivityCameraFilter5 = rootView.findViewById(id);
      if (rbActivityCameraFilter5 == null) {
        break missingId;
      }

      id = R.id.rb_activity_camera_filter_select;
      RadioGroup rbActivityCameraFilterSelect = rootView.findViewById(id);
      if (rbActivityCameraFilterSelect == null) {
        break missingId;
      }

      id = R.id.rb_activity_camera_filter_select2;
      RadioGroup rbActivityCameraFilterSelect2 = rootView.findViewById(id);
      if (rbActivityCameraFilterSelect2 == null) {
        break missingId;
      }

      id = R.id.rb_activity_camera_filter_t_1;
      RadioButton rbActivityCameraFilterT1 = rootView.findViewById(id);
      if (rbActivityCameraFilterT1 == null) {
        break missingId;
      }

      id = R.id.rb_activity_camera_filter_t_2;
      RadioButton rbActivityCameraFilterT2 = rootView.findViewById(id);
      if (rbActivityCameraFilterT2 == null) {
        break missingId;
      }

      id = R.id.rb_activity_camera_filter_t_3;
      RadioButton rbActivityCameraFilterT3 = rootView.findViewById(id);
      if (rbActivityCameraFilterT3 == null) {
        break missingId;
      }

      id = R.id.rb_activity_camera_filter_t_4;
      RadioButton rbActivityCameraFilterT4 = rootView.findViewById(id);
      if (rbActivityCameraFilterT4 == null) {
        break missingId;
      }

      id = R.id.rb_activity_camera_filter_t_5;
      RadioButton rbActivityCameraFilterT5 = rootView.findViewById(id);
      if (rbActivityCameraFilterT5 == null) {
        break missingId;
      }

      // This id keeps its camelCase spelling, unlike the snake_case ids around it.
      id = R.id.rulerView;
      RulerView rulerView = rootView.findViewById(id);
      if (rulerView == null) {
        break missingId;
      }

      id = R.id.sb_denoise;
      RangeSeekBar sbDenoise = rootView.findViewById(id);
      if (sbDenoise == null) {
        break missingId;
      }

      id = R.id.surface_view;
      AspectRatioSurfaceView surfaceView = rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tv_activity_camera_video_recording;
      TextView tvActivityCameraVideoRecording = rootView.findViewById(id);
      if (tvActivityCameraVideoRecording == null) {
        break missingId;
      }

      id = R.id.tv_activity_camera_video_resolution;
      TextView tvActivityCameraVideoResolution = rootView.findViewById(id);
      if (tvActivityCameraVideoResolution == null) {
        break missingId;
      }

      id = R.id.tv_activity_camera_video_timer;
      TextView tvActivityCameraVideoTimer = rootView.findViewById(id);
      if (tvActivityCameraVideoTimer == null) {
        break missingId;
      }

      id = R.id.tv_camera_setting_argb;
      TextView tvCameraSettingArgb = rootView.findViewById(id);
      if (tvCameraSettingArgb == null) {
        break missingId;
      }

      id = R.id.tv_denoise;
      TextView tvDenoise = rootView.findViewById(id);
      if (tvDenoise == null) {
        break missingId;
      }

      id = R.id.tv_denoise2;
      TextView tvDenoise2 = rootView.findViewById(id);
      if (tvDenoise2 == null) {
        break missingId;
      }

      // tvFilter1 and tvFilter4 must exist or bind() throws, although only tvFilter2 and tvFilter3
      // become fields.
      id = R.id.tv_filter_1;
      TextView tvFilter1 = rootView.findViewById(id);
      if (tvFilter1 == null) {
        break missingId;
      }

      id = R.id.tv_filter_2;
      TextView tvFilter2 = rootView.findViewById(id);
      if (tvFilter2 == null) {
        break missingId;
      }

      id = R.id.tv_filter_3;
      TextView tvFilter3 = rootView.findViewById(id);
      if (tvFilter3 == null) {
        break missingId;
      }

      id = R.id.tv_filter_4;
      TextView tvFilter4 = rootView.findViewById(id);
      if (tvFilter4 == null) {
        break missingId;
      }

      id = R.id.usb_attach_layer;
      View usbAttachLayer = rootView.findViewById(id);
      if (usbAttachLayer == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a RelativeLayout; the
      // view lookups above do not catch this.
      return new ActivityCameraBinding((RelativeLayout) rootView, btnActivityCameraBuffer2,
          btnActivityCameraFilter, btnActivityCameraFilterM, btnActivityCameraStack,
          btnActivityCameraStackBack, btnActivityCameraVideoBack, btnActivityCameraVideoStart,
          btnActivityCameraVideoStop, btnLastImage, btnNextImage, cameraSettingArgb,
          cameraSettingBar, cameraSettingBar2, cameraSettingBtn, clActBottomMenu, clActTopMenu,
          commonBottomLayout, commonLayout, llFilterSelect, llHdrOptions,
          llVideoTopMenu, rlActivityCameraM, rlActivityCameraU, rlActivityCameraVideo,
          rbActivityCameraFilter1, rbActivityCameraFilter2, rbActivityCameraFilter3,
          rbActivityCameraFilter4, rbActivityCameraFilter5, rbActivityCameraFilterSelect,
          rbActivityCameraFilterSelect2, rbActivityCameraFilterT1, rbActivityCameraFilterT2,
          rbActivityCameraFilterT3, rbActivityCameraFilterT4, rbActivityCameraFilterT5, rulerView,
          sbDenoise, surfaceView, tvActivityCameraVideoRecording, tvActivityCameraVideoResolution,
          tvActivityCameraVideoTimer, tvCameraSettingArgb, tvDenoise, tvDenoise2, tvFilter1,
          tvFilter2, tvFilter3, tvFilter4, usbAttachLayer, viewDivider, viewPager);
    }
    // getResourceName throws Resources.NotFoundException if the id has no entry, which would
    // replace the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, so every caller gets either a full
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
