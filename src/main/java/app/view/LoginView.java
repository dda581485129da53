package app.view;

import com.app.starsage.entity.LoginEntity;

public interface LoginView {
    void showLoginResult(LoginEntity entity);

    void showError();
}
