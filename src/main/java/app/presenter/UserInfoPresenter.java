/*
 * Refreshes the logged-in user's profile. It reads the uid from UserSession, fetches user/index,
 * saves the returned entity back into the session, and posts true on the "update_user_info"
 * LiveEventBus channel so observers can reload. Errors are ignored, and setCallback does nothing.
 */
package app.presenter;

import android.text.TextUtils;

import app.UserSession;
import app.network.ApiClient;
import app.network.RequestParams;
import app.presenter2.MainPresenter;
import com.app.starsage.entity.LoginEntity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserInfoPresenter {

    public void refreshUserInfo() {
        String uid = UserSession.getInstance().getUid();
        // With no stored uid, whether null or empty, no request is made.
        if (TextUtils.isEmpty(uid)) return;
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        ApiClient.getService().fetchUserInfo(params.getParams()).enqueue(new Callback<LoginEntity>() {
            @Override
            public void onResponse(Call<LoginEntity> call, Response<LoginEntity> response) {
                final LoginEntity entity = response.body();
                if (!response.isSuccessful() || entity == null || entity.getCode() != 0) {
                    return;
                }
                // Saving happens before the post so that observers reacting to the event read the
                // new values.
                UserSession.getInstance().saveUserInfo(entity);
                LiveEventBus.get("update_user_info", Boolean.class).post(true);
            }

            @Override
            public void onFailure(Call<LoginEntity> call, Throwable throwable) {

            }
        });
    }

    public void setCallback(MainPresenter callback) {
    }
}
