/*
 * Runs the phone-and-code login screen. The send-code button starts a 60-second countdown and asks
 * the presenter to send a code. The countdown runs on Handler messages that tick once a second
 * until the button is reset. The login button checks both fields, shows loading and calls
 * presenter.login, and the presenter answers through showLoginResult or showError. On success this
 * screen saves the user, closes LoginPreActivity and the one-key auth page, opens MainActivity and
 * finishes. The from extra decides whether pressing back also closes LoginPreActivity.
 */
package com.app.starsage.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.app.starsage.databinding.ActivityLoginBinding;
import com.app.starsage.entity.LoginEntity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.UserSession;
import app.presenter2.LoginPresenter;
import app.view.LoginView;
import auth.onekey.OneKeyLogin;

public class LoginActivity extends BaseActivity implements LoginView {

    public ActivityLoginBinding binding;

    public LoginPresenter loginPresenter;
    /**
     * Set from the intent's from extra. LoginPreActivity sets it to from_one_key_login when the
     * user picks another login method, and it is null when the screen is opened without the extra.
     */
    public String from;

    @Override
    public View createContentView() {
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initPresenter() {
        loginPresenter = new LoginPresenter();
        loginPresenter.attachView(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        from = intent.getStringExtra("from");
    }

    /**
     * 发送验证码倒计时
     */
    public int countdown = 60;

    /**
     * Message id 0. It must match the msg.what check in the handler and the removeMessages call in
     * onDestroy.
     */
    public int what = 0;

    /**
     * Delay in milliseconds between ticks.
     */
    public int delay = 1000;

    /**
     * Created with the no-argument constructor while the activity is being constructed, so it uses
     * that thread's looper and its ticks can update views.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                countdown--;
                // When the countdown reaches 0, the chain ends without posting another message.
                if (countdown <= 0) {
                    resetSendCode();
                } else {
                    binding.sendCodeTextView.setText(countdown + "s");
                    // Each tick posts the next one, so the countdown continues only while this
                    // branch runs.
                    handler.sendEmptyMessageDelayed(what, delay);
                }
            }
        }
    };

    @Override
    public void initListeners() {
        binding.sendCodeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneNumber = binding.usernameEditText.getText().toString().trim();
                // Returns before any countdown starts, so an empty number leaves the button
                // enabled.
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtils.showLong("请输入手机号");
                    return;
                }

                // 开始倒计时
                startCountdown();
                // 验证手机号并发送验证码
                loginPresenter.sendVerificationCode(phoneNumber);
            }
        });

        // 登录按钮
        binding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneNumber = binding.usernameEditText.getText().toString().trim();
                String verificationCode = binding.passwordEditText.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtils.showLong("请输入手机号");
                    return;
                }

                if (TextUtils.isEmpty(verificationCode)) {
                    ToastUtils.showLong("请输入验证码");
                    return;
                }

                // dismissLoading is called from both showLoginResult and showError, so the dialog
                // closes on either outcome.
                showLoading();

                loginPresenter.login(phoneNumber, verificationCode);
            }
        });
    }

    /**
     * 开始倒计时
     */
    public final void startCountdown() {
        // Disabling the button stops a second tap from starting a parallel chain of messages that
        // would decrement twice per second.
        binding.sendCodeTextView.setEnabled(false);
        binding.sendCodeTextView.setText(countdown + "s");
        // startCountdown runs before sendVerificationCode, so the countdown proceeds whatever the
        // send result is.
        handler.sendEmptyMessageDelayed(what, delay);
    }

    /**
     * 重置倒计时
     */
    public final void resetSendCode() {
        // Resets the count so the next startCountdown shows 60s again.
        countdown = 60;
        binding.sendCodeTextView.setEnabled(true);
        binding.sendCodeTextView.setText("获取验证码");
    }


    public final void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void showLoginResult(LoginEntity entity) {
        // Closes the dialog that the login click opened.
        dismissLoading();

        UserSession.getInstance().saveLoginInfo(entity); // 记录用户信息

        ToastUtils.showLong("登录成功");

        // 关闭一键登录页
        ActivityUtils.finishActivity(LoginPreActivity.class);

        // 关闭授权页
        OneKeyLogin.getInstance().finishAuthPage();
        // Removes the one-key listeners so they stop delivering results after login has finished.
        OneKeyLogin.getInstance().removeListeners();

        openMainActivity();
        // Finishing after starting MainActivity means pressing back there does not return to this
        // screen.
        finish();
    }

    @Override
    public void showError() {
        dismissLoading();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // When this screen was opened from the one-key flow, LoginPreActivity stays open
        // underneath. Otherwise, for example when LoginPreActivity's failure paths open this
        // screen without an extra, back also closes LoginPreActivity.
        if (!"from_one_key_login".equals(from)) {
            // 关闭一键登录页
            ActivityUtils.finishActivity(LoginPreActivity.class);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending tick so the handler does not update the binding after destroy.
        handler.removeMessages(what);
    }

}
