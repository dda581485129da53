package app.presenter;

import app.network.ApiClient;
import app.network.RequestParams;
import com.app.starsage.entity.LoginEntity;
import com.app.starsage.entity.VerificationCodeEntity;
import com.blankj.utilcode.util.ToastUtils;

import h.d_2;
import h.f_2;
import h.t;

public class LoginPresenter {

    private app.presenter2.LoginPresenter callback;

    public void setCallback(app.presenter2.LoginPresenter callback) {
        this.callback = callback;
    }

    /**
     * 通过token登录
     */
    public void loginByToken(String token) {
        RequestParams params = new RequestParams();
        params.put("token", token);
        ApiClient.getService().flashLogin(params.getParams()).b(new f_2<LoginEntity>() {
            @Override
            public void b(d_2<LoginEntity> call, t<LoginEntity> response) {
                final LoginEntity entity = response.a();
                if (!response.d() || entity == null || entity.getCode() != 0) {
                    ToastUtils.r("登录失败");
                    // notifyError runs after the toast on both the reply path and the
                    // network-failure path.
                    callback.notifyError();
                    return;
                }
                callback.handleLoginResult(entity);
            }

            @Override
            public void a(d_2<LoginEntity> call, Throwable throwable) {
                ToastUtils.r("登录失败");
                callback.notifyError();
            }
        });
    }

    /**
     * 验证码登录
     */
    public void loginByMobile(String phone, String code) {
        RequestParams params = new RequestParams();
        params.put("mobile", phone);
        params.put("captcha", code);
        ApiClient.getService().login(params.getParams()).b(new f_2<LoginEntity>() {
            @Override
            public void b(d_2<LoginEntity> call, t<LoginEntity> response) {
                final LoginEntity entity = response.a();
                if (!response.d() || entity == null || entity.getCode() != 0) {
                    ToastUtils.r("登录失败");
                    callback.notifyError();
                    return;
                }
                callback.handleLoginResult(entity);
            }

            @Override
            public void a(d_2<LoginEntity> call, Throwable throwable) {
                ToastUtils.r("登录失败");
                callback.notifyError();
            }
        });
    }

    /**
     * 发送验证码
     */
    public void sendVerificationCode(String phone) {
        RequestParams params = new RequestParams();
        params.put("mobile", phone);
        ApiClient.getService().sendSms(params.getParams()).b(new f_2<VerificationCodeEntity>() {
            @Override
            public void b(d_2<VerificationCodeEntity> call, t<VerificationCodeEntity> response) {
                final VerificationCodeEntity entity = response.a();
                if (!response.d() || entity == null || entity.getCode() != 0) {
                    ToastUtils.r("验证码发送失败");
                    return;
                }
                ToastUtils.r("验证码发送成功");
            }

            @Override
            public void a(d_2<VerificationCodeEntity> call, Throwable throwable) {
                ToastUtils.r("验证码发送失败");
            }
        });
    }
}
