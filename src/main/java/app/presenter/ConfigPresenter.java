/*
 * Fetches startup configuration and stores three page URLs through SPUtils, so other code can read
 * them later by key. Nothing is reported back: setCallback ignores its argument, and failures are
 * dropped silently.
 */
package app.presenter;

import app.network.ApiClient;
import app.network.RequestParams;
import app.presenter2.SplashPresenter;
import com.app.starsage.entity.ConfigEntity;

import com.blankj.utilcode.util.SPUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfigPresenter {

    public void setCallback(SplashPresenter callback) {
    }

    public void loadConfig() {
        RequestParams params = new RequestParams();
        // The request carries only the common version and channel fields.
        ApiClient.getService().startApp(params.getParams()).enqueue(new Callback<ConfigEntity>() {
            @Override
            public void onResponse(Call<ConfigEntity> call, Response<ConfigEntity> response) {
                final ConfigEntity entity = response.body();
                // An unsuccessful status, a missing body or a missing data object each return
                // before anything is written, so URLs saved on an earlier launch stay in place.
                if (!response.isSuccessful() || entity == null || entity.getData() == null) {
                    return;
                }
                SPUtils.getInstance().put("private_agreement_url", entity.getData().getPrivateAgreementUrl());
                SPUtils.getInstance().put("about_url", entity.getData().getAboutUsUrl());
                SPUtils.getInstance().put("contact_url", entity.getData().getContactUrl());
            }

            @Override
            public void onFailure(Call<ConfigEntity> call, Throwable throwable) {

            }
        });
    }
}
