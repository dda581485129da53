/*
 * Shows the inflated camera-setting layout and nothing more, because the presenter, data and
 * listener hooks are all empty.
 */
package com.app.starsage.ui.activity;

import android.view.View;

import com.app.starsage.databinding.ActivityCameraSettingBinding;

public class CameraSettingActivity extends BaseActivity {

    public ActivityCameraSettingBinding binding;

    @Override
    public View createContentView() {
        // The binding is assigned here, and the base class calls this before any other hook.
        binding = ActivityCameraSettingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {

    }
}
