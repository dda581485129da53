package app.presenter2;

import com.app.starsage.entity.HomeEntity;
import com.app.starsage.ui.fragment.HomeFragment;

import java.util.List;

/**
 * Home-side presenter: asks the model for the channel list and hands the result to HomeFragment.
 */
public class HomePresenter {

    private HomeFragment view;
    private final app.presenter.HomePresenter model = new app.presenter.HomePresenter();

    public void attachView(HomeFragment view) {
        this.view = view;
        model.setCallback(this);
    }

    public void getBannerList() {
        model.loadHome();
    }

    /**
     * Called by the model with the reply's list, which may be null.
     */
    public void showList(List<HomeEntity.DataDTO> list) {
        view.onDataLoaded(list);
    }

    /**
     * Called by the model when the request fails.
     */
    public void onLoadFailed() {
        view.showEmpty();
    }
}
