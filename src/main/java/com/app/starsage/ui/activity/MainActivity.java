/*
 * Main screen that creates a main presenter and a version presenter, then starts data loading and
 * an update check. showVersion decides whether to show the update dialog, and onDestroy releases
 * WatchModeStates.
 */
package com.app.starsage.ui.activity;

import android.view.View;

import com.app.starsage.databinding.ActivityMainBinding;
import com.app.starsage.entity.CheckVersionEntity;
import com.app.starsage.ui.fragment.UpdateDialogFragment;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;

import app.presenter2.MainPresenter;
import app.presenter2.VersionPresenter;
import app.view.VersionView;
import app.util.WatchModeStates;

public class MainActivity extends BaseActivity implements VersionView{

    public ActivityMainBinding binding;

    public MainPresenter mainPresenter;
    public VersionPresenter versionPresenter;

    @Override
    public View createContentView() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initPresenter() {
        mainPresenter = new MainPresenter();
        mainPresenter.attachView(this);

        versionPresenter = new VersionPresenter();
        versionPresenter.attachView(this);
    }

    @Override
    public void initData() {
        // The version check starts here; showVersion shows a dialog only when a response
        // arrives.
        versionPresenter.checkUpdate();

        // Runs right after checkUpdate is started, without waiting for its result.
        mainPresenter.loadData();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Runs after super.onDestroy, every time this activity is destroyed.
        WatchModeStates.release();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showVersion(CheckVersionEntity entity) {
        // A response without data shows nothing and leaves the stored time unchanged.
        if (entity.getData() == null) return;
        int updateType = entity.getData().getUpdateType();
        // 0不更新
        if (updateType == 0) return;

        // Type 1 shows at most once a day. The stored time defaults to -1 when the dialog was
        // never shown, and that value is not today, so the first check shows the dialog. Any type
        // other than 0 or 1 skips this limit and shows every time.
        if (updateType == 1 && TimeUtils.isToday(SPUtils.getInstance().getLong("show_update_time", -1L))) {
            return; // 同一天只展示一次弹窗
        }
        // 弹窗展示更新
        UpdateDialogFragment updateDialogFragment = new UpdateDialogFragment();
        updateDialogFragment.setVersionData(entity.getData());
        updateDialogFragment.show(getSupportFragmentManager(), UpdateDialogFragment.class.getSimpleName());
        // The time is stored after every dialog shown, whatever its type, so a forced dialog also
        // delays the next type-1 dialog until the following day.
        SPUtils.getInstance().put("show_update_time", System.currentTimeMillis());
    }
}
