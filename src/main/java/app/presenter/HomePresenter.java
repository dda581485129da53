/*
 * Loads the channel list and passes it to a view-side callback. That callback must be set with
 * setCallback before loadHome runs, because every result path calls it directly.
 */
package app.presenter;

import app.network.ApiClient;
import app.network.RequestParams;
import com.app.starsage.entity.HomeEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomePresenter {

    private app.presenter2.HomePresenter callback;

    public void setCallback(app.presenter2.HomePresenter callback) {
        this.callback = callback;
    }

    /**
     * Any failure, including an empty body, calls onLoadFailed on the callback rather than showList.
     */
    public void loadHome() {
        RequestParams params = new RequestParams();
        ApiClient.getService().getChannel(params.getParams()).enqueue(new Callback<HomeEntity>() {
            @Override
            public void onResponse(Call<HomeEntity> call, Response<HomeEntity> response) {
                final HomeEntity entity = response.body();
                if (!response.isSuccessful() || entity == null) {
                    callback.onLoadFailed();
                    return;
                }
                // Whatever getData() returns, including null, goes straight to showList; only the
                // status and the body are checked.
                callback.showList(entity.getData());

            }

            @Override
            public void onFailure(Call<HomeEntity> call, Throwable throwable) {
                // Transport errors such as timeouts take the same onLoadFailed path as a bad
                // response.
                callback.onLoadFailed();
            }
        });
    }
}
