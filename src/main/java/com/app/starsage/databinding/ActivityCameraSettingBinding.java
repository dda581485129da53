/*
 * Inflates or binds the activity_camera_setting layout, requiring thirteen views under it but
 * keeping only the root LinearLayout. inflate hands the new tree to bind. bind looks up each id in
 * order and throws NullPointerException naming the first absent one; otherwise it casts the root
 * and calls the constructor. Code that needs the inner views must call findViewById on getRoot().
 */
package com.app.starsage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.starsage.R;
import com.app.starsage.ui.view.CommonTitle;

public final class ActivityCameraSettingBinding implements ViewBinding {
  /**
   * The only field; bind casts the root to LinearLayout, so a root of another type raises
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Every parameter except rootView serves only as proof that the view was present; none is
   * stored.
   */
  public ActivityCameraSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitle commonTitle, @NonNull RelativeLayout rlActivityCameraSetting1,
      @NonNull RelativeLayout rlActivityCameraSetting2,
      @NonNull RelativeLayout rlActivityCameraSetting3,
      @NonNull RelativeLayout rlActivityCameraSetting4, @NonNull TextView tvCameraSetting1,
      @NonNull TextView tvCameraSetting2, @NonNull TextView tvCameraSetting3,
      @NonNull TextView tvCameraSetting4, @NonNull View viewActivityCameraSetting1,
      @NonNull View viewActivityCameraSetting2, @NonNull View viewActivityCameraSetting3,
      @NonNull View viewActivityCameraSetting4) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the XML root's layout_ attributes without a container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards keeps the returned view as the layout root,
    // while parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_camera_setting, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraSettingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name below.
    int id;
    // A null lookup breaks out with id still set to that lookup; the return at the block's end
    // skips the throw on success.
    missingId: {
      id = R.id.common_title;
      // The assignment casts to CommonTitle, so another view type under common_title fails with
      // ClassCastException.
      CommonTitle commonTitle = rootView.findViewById(id);
      if (commonTitle == null) {
        break missingId;
      }

      // Groups are checked whole, 1 to 4 within each: the rl rows, then the tv texts, then the
      // view items. So with tv_camera_setting_2 and view_activity_camera_setting_1 both missing,
      // tv_camera_setting_2 is named.
      id = R.id.rl_activity_camera_setting_1;
      RelativeLayout rlActivityCameraSetting1 = rootView.findViewById(id);
      if (rlActivityCameraSetting1 == null) {
        break missingId;
      }

      id = R.id.rl_activity_camera_setting_2;
      RelativeLayout rlActivityCameraSetting2 = rootView.findViewById(id);
      if (rlActivityCameraSetting2 == null) {
        break missingId;
      }

      id = R.id.rl_activity_camera_setting_3;
      RelativeLayout rlActivityCameraSetting3 = rootView.findViewById(id);
      if (rlActivityCameraSetting3 == null) {
        break missingId;
      }

      id = R.id.rl_activity_camera_setting_4;
      RelativeLayout rlActivityCameraSetting4 = rootView.findViewById(id);
      if (rlActivityCameraSetting4 == null) {
        break missingId;
      }

      id = R.id.tv_camera_setting_1;
      TextView tvCameraSetting1 = rootView.findViewById(id);
      if (tvCameraSetting1 == null) {
        break missingId;
      }

      id = R.id.tv_camera_setting_2;
      TextView tvCameraSetting2 = rootView.findViewById(id);
      if (tvCameraSetting2 == null) {
        break missingId;
      }

      id = R.id.tv_camera_setting_3;
      TextView tvCameraSetting3 = rootView.findViewById(id);
      if (tvCameraSetting3 == null) {
        break missingId;
      }

      id = R.id.tv_camera_setting_4;
      TextView tvCameraSetting4 = rootView.findViewById(id);
      if (tvCameraSetting4 == null) {
        break missingId;
      }

      id = R.id.view_activity_camera_setting_1;
      View viewActivityCameraSetting1 = rootView.findViewById(id);
      if (viewActivityCameraSetting1 == null) {
        break missingId;
      }

      id = R.id.view_activity_camera_setting_2;
      View viewActivityCameraSetting2 = rootView.findViewById(id);
      if (viewActivityCameraSetting2 == null) {
        break missingId;
      }

      id = R.id.view_activity_camera_setting_3;
      View viewActivityCameraSetting3 = rootView.findViewById(id);
      if (viewActivityCameraSetting3 == null) {
        break missingId;
      }

      id = R.id.view_activity_camera_setting_4;
      View viewActivityCameraSetting4 = rootView.findViewById(id);
      if (viewActivityCameraSetting4 == null) {
        break missingId;
      }

      // The root cast is reached only after all thirteen lookups succeed.
      return new ActivityCameraSettingBinding((LinearLayout) rootView, commonTitle,
          rlActivityCameraSetting1, rlActivityCameraSetting2, rlActivityCameraSetting3,
          rlActivityCameraSetting4, tvCameraSetting1, tvCameraSetting2, tvCameraSetting3,
          tvCameraSetting4, viewActivityCameraSetting1, viewActivityCameraSetting2,
          viewActivityCameraSetting3, viewActivityCameraSetting4);
    }
    // getResourceName yields the package:type/entry form of the failed id, or throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
