/*
 * Splash screen that first asks for agreement if none is stored, then waits two seconds while
 * SplashPresenter loads, and finally opens MainActivity or LoginPreActivity depending on the login
 * state. The handler message is the single trigger for leaving, and onDestroy removes it so no
 * activity is started after this one is gone.
 */
package com.app.starsage.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.app.starsage.databinding.ActivitySplashBinding;
import com.app.starsage.ui.fragment.AgreeDialogFragment;

import app.UserSession;
import app.presenter2.SplashPresenter;
import app.view.ItemClickListener;
import app.util.SdkInitializer;
import com.blankj.utilcode.util.SPUtils;

public class SplashActivity extends BaseActivity {

    public ActivitySplashBinding binding;
    /**
     * Message code and delay used together by startSplash, the handler and onDestroy.
     */
    public int messageWhat = 2;
    public Long delayMillis = 2000L;


    public SplashPresenter splashPresenter;
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only the delayed splash message routes onward; the session is read when it arrives,
            // after loading has begun.
            if (msg.what == messageWhat) {
                if (UserSession.getInstance().isLoggedIn()) {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                } else {
                    startActivity(new Intent(SplashActivity.this, LoginPreActivity.class));
                }
                finish();
            }
        }
    };

    @Override
    public View createContentView() {
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initPresenter() {
        splashPresenter = new SplashPresenter();
        splashPresenter.attachView(this);
    }

    @Override
    public void initData() {
        // Without a stored "is_agree" flag the agreement dialog is shown and the splash waits for
        // its answer.
        if (!SPUtils.getInstance().getBoolean("is_agree")) {
            AgreeDialogFragment fragment = new AgreeDialogFragment();
            fragment.setCallback(new ItemClickListener() {
                @Override
                public void onItemClick(View v) {
                    // The dialog's click callback closes the app screen without continuing.
                    finish();
                }

                @Override
                public void onItemLongClick(View v) {
                    // The long-click callback initialises the SDKs, stores agreement so the dialog
                    // is skipped next launch, then continues.
                    SdkInitializer.initAll(getApplication());
                    SPUtils.getInstance().put("is_agree", true);
                    startSplash();
                }
            });
            fragment.show(getSupportFragmentManager(), AgreeDialogFragment.class.getSimpleName());
        } else {
            startSplash();
        }
    }

    public final void startSplash() {
        // Relies on initPresenter having set splashPresenter; the redirect is scheduled before
        // loading starts, so it fires after the delay whatever the load does.
        handler.sendEmptyMessageDelayed(messageWhat, delayMillis);
        splashPresenter.loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the pending message prevents a redirect after the splash has been closed.
        handler.removeMessages(messageWhat);
    }
}
