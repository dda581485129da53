/*
 * Settings screen that shows the cache size, clears it on tap, and offers a logout button that
 * appears only while a session is logged in.
 */
package com.app.starsage.ui.activity;

import android.content.Intent;
import android.view.View;

import com.app.starsage.databinding.ActivitySettingBinding;
import com.blankj.utilcode.constant.MemoryConstants;
import com.blankj.utilcode.util.ToastUtils;

import app.UserSession;
import app.util.CacheUtils;
import com.blankj.utilcode.util.ActivityUtils;

public class SettingActivity extends BaseActivity {

    public ActivitySettingBinding binding;

    @Override
    public View createContentView() {
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // Hidden when no user is logged in, so logout cannot be reached without a session.
        binding.button.setVisibility(UserSession.getInstance().isLoggedIn()?View.VISIBLE:View.GONE);
        double cacheSize = CacheUtils.getCacheSizeMb(MemoryConstants.MB);
        // Two decimals are shown, e.g. 3.456 becomes "3.46MB".
        binding.textView.setText(String.format("%.2f", cacheSize) + "MB");
    }

    @Override
    public void initListeners() {
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserSession.getInstance().logout();
                // Every open activity is finished before the login screen starts, so back cannot
                // return to logged-in screens.
                ActivityUtils.finishAllActivities();
                startActivity(new Intent(SettingActivity.this, LoginPreActivity.class));
                finish();
            }
        });
        binding.frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CacheUtils.clearCache();
                // The label is set to zero directly rather than measured again.
                binding.textView.setText("0.00MB");
                ToastUtils.showLong("缓存已全部清除");
            }
        });
    }

    @Override
    public void initPresenter() {
    }
}
