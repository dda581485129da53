package app.presenter;

import app.network.ApiClient;
import app.network.RequestParams;
import app.presenter2.SplashPresenter;
import com.app.starsage.entity.ConfigEntity;

import d.c.a.d.a0;

import h.d_2;
import h.f_2;
import h.t;

public class ConfigPresenter {

    public void setCallback(SplashPresenter callback) {
    }

    /**
     * On any failure, including a missing data block, the previously stored URLs stay as they
     * were.
     */
    public void loadConfig() {
        RequestParams params = new RequestParams();
        ApiClient.getService().startApp(params.getParams()).b(new f_2<ConfigEntity>() {
            @Override
            public void b(d_2<ConfigEntity> call, t<ConfigEntity> response) {
                final ConfigEntity entity = response.a();
                if (!response.d() || entity == null || entity.getData() == null) {
                    return;
                }
                // Each URL is stored under its own key; a null getter result is passed through
                // unchanged.
                a0.c().l("private_agreement_url", entity.getData().getPrivateAgreementUrl());
                a0.c().l("about_url", entity.getData().getAboutUsUrl());
                a0.c().l("contact_url", entity.getData().getContactUrl());
            }

            @Override
            public void a(d_2<ConfigEntity> call, Throwable throwable) {

            }
        });
    }
}
