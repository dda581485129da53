package app.view;

import com.app.starsage.entity.CheckVersionEntity;

public interface VersionView {
    void hideLoading();

    void showVersion(CheckVersionEntity entity);
}
