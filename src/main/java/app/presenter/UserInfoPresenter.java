package app.presenter;

import android.text.TextUtils;

import app.UserSession;
import app.network.ApiClient;
import app.network.RequestParams;
import app.presenter2.MainPresenter;
import com.app.starsage.entity.LoginEntity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import h.d_2;
import h.f_2;
import h.t;

public class UserInfoPresenter {

    /**
     * Does nothing without a stored uid, so no request is made before login.
     */
    public void refreshUserInfo() {
        String uid = UserSession.getInstance().getUid();
        if (TextUtils.isEmpty(uid)) return;
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        ApiClient.getService().fetchUserInfo(params.getParams()).b(new f_2<LoginEntity>() {
            @Override
            public void b(d_2<LoginEntity> call, t<LoginEntity> response) {
                final LoginEntity entity = response.a();
                if (!response.d() || entity == null || entity.getCode() != 0) {
                    return;
                }
                // The session is updated before the event is posted, so listeners on
                // "update_user_info" read the new data.
                UserSession.getInstance().saveUserInfo(entity);
                LiveEventBus.get("update_user_info", Boolean.class).post(true);
            }

            // Failures are ignored, leaving the stored user info as it was.
            @Override
            public void a(d_2<LoginEntity> call, Throwable throwable) {

            }
        });
    }

    /**
     * The callback is ignored.
     */
    public void setCallback(MainPresenter callback) {
    }
}
