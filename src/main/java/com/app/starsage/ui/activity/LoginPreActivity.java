/*
 * Starts one-key login and falls back to LoginActivity. initData configures the auth page, opens
 * it, and observes the other_login event to open LoginActivity tagged from_one_key_login. An auth
 * page result other than 1000 closes the page and opens LoginActivity. A login result of 1011
 * finishes this screen. A login result of 1000 with a token calls loginByToken, and any other
 * result is a failure. The presenter then answers through showLoginResult, which saves the user
 * and opens MainActivity, or showError, which falls back to LoginActivity.
 */
package com.app.starsage.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.app.starsage.databinding.ActivityLoginPreBinding;
import com.app.starsage.entity.LoginEntity;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.UserSession;
import app.presenter2.LoginPresenter;
import app.view.LoginView;
import app.util.AuthPageFactory;
import auth.onekey.OneKeyLogin;
import auth.onekey.listener.AuthPageListener;
import auth.onekey.listener.LoginResultListener;

public class LoginPreActivity extends BaseActivity implements LoginView {

    public ActivityLoginPreBinding binding;

    public LoginPresenter loginPresenter;

    @Override
    public View createContentView() {
        binding = ActivityLoginPreBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initPresenter() {
        loginPresenter = new LoginPresenter();
        loginPresenter.attachView(this);
    }

    @Override
    public void initData() {
        // 免密登录
        //执行方法页面授权，需要先调用。
        OneKeyLogin.getInstance().setAuthPageConfig(AuthPageFactory.buildAuthView(this.getApplicationContext()), null);

        // Runs only after the auth page configuration above has been set.
        oneKeyLogin();

        // The observer is bound to this activity's lifecycle, so it stops receiving events once
        // the activity is destroyed.
        LiveEventBus
                .get("other_login", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        Intent intent = new Intent(LoginPreActivity.this, LoginActivity.class);
                        intent.putExtra("from", "from_one_key_login");
                        startActivity(intent);
                    }
                });
    }

    /**
     * Opens LoginActivity before closing the auth page, so that screen is already starting when
     * the page goes away.
     */
    public final void showLoginFailure() {
        openLoginActivity();

        ToastUtils.showLong("登录失败");

        //退出授权页
        OneKeyLogin.getInstance().finishAuthPage();
        OneKeyLogin.getInstance().removeListeners();
    }

    public final void oneKeyLogin() {
        OneKeyLogin.getInstance().openLoginAuth(false,
                new AuthPageListener() {
                    @Override
                    public void onAuthPageResult(int code, String msg) {
                        // Any result other than 1000 closes the page and removes the listeners
                        // before opening LoginActivity, so no later callbacks arrive for this
                        // attempt.
                        if (1000 != code) {
                            // 退出授权页
                            OneKeyLogin.getInstance()
                                    .finishAuthPage();
                            OneKeyLogin.getInstance().removeListeners();

                            openLoginActivity();
                        }
                    }
                },
                new LoginResultListener() {
                    @Override
                    public void onLoginResult(int code, String msg) {
                        // Finishes this screen without opening any other.
                        if (1011 == code) {
                            finish();
                            return;
                        }

                        if (1000 == code) {
                            // Reads the token key from msg as JSON. A missing or empty token goes
                            // down the same failure path as a non-1000 code.
                            String token = JsonUtils.getString(msg, "token"); // 获取token
                            if (StringUtils.isEmpty(token)) {
                                showLoginFailure();
                            } else {
                                loginPresenter.loginByToken(token);
                            }
                        } else {
                            showLoginFailure();
                        }
                    }
                });
    }

    public final void openLoginActivity() {
        // Starts LoginActivity without a from extra, so pressing back there also finishes this
        // activity.
        startActivity(new Intent(LoginPreActivity.this, LoginActivity.class));
    }

    public final void openMainActivity() {
        startActivity(new Intent(LoginPreActivity.this, MainActivity.class));
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void showLoginResult(LoginEntity entity) {
        // Unlike LoginActivity, no loading dialog is dismissed here, because this flow never calls
        // showLoading.
        UserSession.getInstance().saveLoginInfo(entity); // 记录用户信息

        ToastUtils.showLong("登录成功");

        // 关闭授权页
        OneKeyLogin.getInstance().finishAuthPage();
        OneKeyLogin.getInstance().removeListeners();

        openMainActivity();
        // Finishing after starting MainActivity keeps this screen out of the back stack.
        finish();
    }

    @Override
    public void showError() {
        // 关闭授权页
        OneKeyLogin.getInstance().finishAuthPage();
        OneKeyLogin.getInstance().removeListeners();

        // A failed token login falls back to the code login screen once the auth page is closed.
        openLoginActivity();
    }
}
