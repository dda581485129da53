/*
 * Asks the server about the app version and passes the whole response entity to a VersionPresenter
 * callback. A bad status, an empty body or a transport error calls onCheckFailed instead.
 */
package app.presenter;

import app.network.ApiClient;
import app.network.RequestParams;
import app.presenter2.VersionPresenter;
import com.app.starsage.entity.CheckVersionEntity;
import com.blankj.utilcode.util.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdatePresenter {
    private VersionPresenter callback;

    public void setCallback(VersionPresenter callback) {
        this.callback = callback;
    }

    public void checkVersion() {
        RequestParams params = new RequestParams();
        // The RequestParams constructor already set these keys, so these puts overwrite them with
        // the same values. The exception is a null version name: put skips it, and the "null" text
        // set earlier stays.
        params.put("versioncode", AppUtils.getAppVersionCode() + "");
        params.put("app_version", AppUtils.getAppVersionName());
        ApiClient.getService().checkVersion(params.getParams()).enqueue(new Callback<CheckVersionEntity>() {
            @Override
            public void onResponse(Call<CheckVersionEntity> call, Response<CheckVersionEntity> response) {
                final CheckVersionEntity entity = response.body();
                // No body code is checked here, so showVersion receives any parsed body from a
                // successful response.
                if (!response.isSuccessful() || entity == null) {
                    callback.onCheckFailed();
                    return;
                }
                callback.showVersion(entity);
            }

            @Override
            public void onFailure(Call<CheckVersionEntity> call, Throwable throwable) {
                callback.onCheckFailed();
            }
        });
    }
}
