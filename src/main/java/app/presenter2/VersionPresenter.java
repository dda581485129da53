package app.presenter2;

import app.presenter.UpdatePresenter;
import app.view.VersionView;
import com.app.starsage.entity.CheckVersionEntity;

/**
 * Version-check presenter: the model's reply goes to the view, a failure only hides loading.
 */
public class VersionPresenter {

    private VersionView view;
    private final UpdatePresenter model = new UpdatePresenter();

    public void attachView(VersionView view) {
        this.view = view;
        model.setCallback(this);
    }

    public void checkUpdate() {
        model.checkVersion();
    }

    public void showVersion(CheckVersionEntity entity) {
        view.showVersion(entity);
    }

    public void onCheckFailed() {
        view.hideLoading();
    }
}
