package app.presenter;

import app.network.ApiClient;
import app.network.RequestParams;
import com.app.starsage.entity.HomeEntity;

import h.d_2;
import h.f_2;
import h.t;

public class HomePresenter {

    private app.presenter2.HomePresenter callback;

    public void setCallback(app.presenter2.HomePresenter callback) {
        this.callback = callback;
    }

    /**
     * Any failure, including an empty body, calls loadHome on the callback rather than showList.
     */
    public void loadHome() {
        RequestParams params = new RequestParams();
        ApiClient.getService().getChannel(params.getParams()).b(new f_2<HomeEntity>() {
            @Override
            public void b(d_2<HomeEntity> call, t<HomeEntity> response) {
                final HomeEntity entity = response.a();
                if (!response.d() || entity == null) {
                    callback.loadHome();
                    return;
                }
                // getData may be null here; only the entity itself is checked.
                callback.showList(entity.getData());

            }

            @Override
            public void a(d_2<HomeEntity> call, Throwable throwable) {
                callback.loadHome();
            }
        });
    }
}
