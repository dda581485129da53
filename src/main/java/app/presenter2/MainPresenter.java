package app.presenter2;

import app.presenter.UserInfoPresenter;
import com.app.starsage.ui.activity.MainActivity;

/**
 * Main-screen presenter: refreshes the stored user; the model posts "update_user_info" itself.
 */
public class MainPresenter {

    private final UserInfoPresenter model = new UserInfoPresenter();

    public void attachView(MainActivity view) {
        // Nothing is sent back to the view, so only the model is linked here.
        model.setCallback(this);
    }

    public void loadData() {
        model.refreshUserInfo();
    }
}
