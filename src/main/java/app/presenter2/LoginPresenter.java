package app.presenter2;

import app.view.LoginView;
import com.app.starsage.entity.LoginEntity;

/**
 * Login-side presenter for both the SMS and the one-key login screens.
 */
public class LoginPresenter {

    private LoginView view;
    private final app.presenter.LoginPresenter model = new app.presenter.LoginPresenter();

    public void attachView(LoginView view) {
        this.view = view;
        model.setCallback(this);
    }

    /**
     * 发送验证码
     */
    public void sendVerificationCode(String phone) {
        model.sendVerificationCode(phone);
    }

    /**
     * 验证码登录
     */
    public void login(String phone, String code) {
        model.loginByMobile(phone, code);
    }

    /**
     * 通过一键登录的token登录
     */
    public void loginByToken(String token) {
        model.loginByToken(token);
    }

    public void handleLoginResult(LoginEntity entity) {
        view.showLoginResult(entity);
    }

    public void notifyError() {
        view.showError();
    }
}
