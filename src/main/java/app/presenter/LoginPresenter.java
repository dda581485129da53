/*
 * Runs the phone-login steps: sending an SMS code, logging in with mobile and code, and logging in
 * with a token. Both login calls use one rule. Success needs an HTTP success, a body and code 0,
 * and it goes to handleLoginResult. Any other outcome, including a transport failure, shows a
 * failure toast and calls notifyError. Sending the SMS code only shows toasts. setCallback must be
 * called before either login method.
 */
package app.presenter;

import app.network.ApiClient;
import app.network.RequestParams;
import com.app.starsage.entity.LoginEntity;
import com.app.starsage.entity.VerificationCodeEntity;
import com.blankj.utilcode.util.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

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
        // A null token is skipped by RequestParams.put, so the request goes out without a token
        // field and the server's reply decides the outcome.
        params.put("token", token);
        ApiClient.getService().flashLogin(params.getParams()).enqueue(new Callback<LoginEntity>() {
            @Override
            public void onResponse(Call<LoginEntity> call, Response<LoginEntity> response) {
                final LoginEntity entity = response.body();
                // The body's code decides the result, not only the HTTP status: an HTTP 200 whose
                // body has code 1 still counts as a failed login here.
                if (!response.isSuccessful() || entity == null || entity.getCode() != 0) {
                    ToastUtils.showLong("登录失败");
                    callback.notifyError();
                    return;
                }
                callback.handleLoginResult(entity);
            }

            @Override
            public void onFailure(Call<LoginEntity> call, Throwable throwable) {
                ToastUtils.showLong("登录失败");
                callback.notifyError();
            }
        });
    }

    /**
     * 验证码登录
     */
    public void loginByMobile(String phone, String code) {
        RequestParams params = new RequestParams();
        // If either argument is null, its field is omitted, and the request is still sent with the
        // common version and channel fields.
        params.put("mobile", phone);
        params.put("captcha", code);
        ApiClient.getService().login(params.getParams()).enqueue(new Callback<LoginEntity>() {
            @Override
            public void onResponse(Call<LoginEntity> call, Response<LoginEntity> response) {
                final LoginEntity entity = response.body();
                if (!response.isSuccessful() || entity == null || entity.getCode() != 0) {
                    ToastUtils.showLong("登录失败");
                    callback.notifyError();
                    return;
                }
                callback.handleLoginResult(entity);
            }

            @Override
            public void onFailure(Call<LoginEntity> call, Throwable throwable) {
                ToastUtils.showLong("登录失败");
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
        ApiClient.getService().sendSms(params.getParams()).enqueue(new Callback<VerificationCodeEntity>() {
            @Override
            public void onResponse(Call<VerificationCodeEntity> call, Response<VerificationCodeEntity> response) {
                final VerificationCodeEntity entity = response.body();
                // Unlike the login calls, a failed send touches no callback, so the view gets no
                // state change beyond the toast.
                if (!response.isSuccessful() || entity == null || entity.getCode() != 0) {
                    ToastUtils.showLong("验证码发送失败");
                    return;
                }
                ToastUtils.showLong("验证码发送成功");
            }

            @Override
            public void onFailure(Call<VerificationCodeEntity> call, Throwable throwable) {
                ToastUtils.showLong("验证码发送失败");
            }
        });
    }
}
