package app.presenter;

import app.network.ApiClient;
import app.network.RequestParams;
import app.presenter2.VersionPresenter;
import com.app.starsage.entity.CheckVersionEntity;

import h.d_2;
import h.f_2;
import h.t;

public class UpdatePresenter {
    private VersionPresenter callback;

    public void setCallback(VersionPresenter callback) {
        this.callback = callback;
    }

    /**
     * Both the not-ok reply and the transport failure fall back to the same callback, so the
     * caller cannot tell them apart.
     */
    public void checkVersion() {
        RequestParams params = new RequestParams();
        // These two keys are already set by RequestParams; putting them again overwrites them with
        // the same source values.
        params.put("versioncode", d.c.a.d.d_2.c() + "");
        params.put("app_version", d.c.a.d.d_2.e());
        ApiClient.getService().checkVersion(params.getParams()).b(new f_2<CheckVersionEntity>() {
            @Override
            public void b(d_2<CheckVersionEntity> call, t<CheckVersionEntity> response) {
                final CheckVersionEntity entity = response.a();
                if (!response.d() || entity == null) {
                    callback.checkVersion();
                    return;
                }
                callback.showVersion(entity);
            }

            @Override
            public void a(d_2<CheckVersionEntity> call, Throwable throwable) {
                callback.checkVersion();
            }
        });
    }
}
