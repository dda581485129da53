package app.presenter2;

import app.presenter.ConfigPresenter;
import com.app.starsage.ui.activity.SplashActivity;

/**
 * Splash-side presenter: loads the start configuration, which the model stores by itself.
 */
public class SplashPresenter {

    private final ConfigPresenter model = new ConfigPresenter();

    public void attachView(SplashActivity view) {
        // Nothing is sent back to the view, so only the model is linked here.
        model.setCallback(this);
    }

    public void loadData() {
        model.loadConfig();
    }
}
