/*
 * Fixes the startup order for every screen. onCreate applies the optional immersive status bar,
 * sets the view returned by createContentView, then runs initViews, creates the loading dialog,
 * and calls initPresenter, initListeners and initData in that order. Subclasses supply the view
 * and these hooks, and they use showLoading and dismissLoading around slow work.
 */
package com.app.starsage.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.view.dialog.LoadingDialog;
import app.util.StatusBarUtils;

/**
 * 所有activity基类
 */

public abstract class BaseActivity<T> extends AppCompatActivity {

    /**
     * Null until onCreate reaches its creation step, so showLoading and dismissLoading do nothing
     * before then. They also do nothing once the activity is finishing.
     */
    public LoadingDialog loadingDialog;

    public void dismissLoading() {
        if (loadingDialog != null && !isFinishing()) {
            loadingDialog.dismiss();
        }
    }

    public void showLoading() {
        if (loadingDialog != null && !isFinishing()) {
            loadingDialog.show(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView so the status bar change applies before any layout is shown.
        if (useImmersiveStatusBar())
            StatusBarUtils.setImmersive(this);

        setContentView(createContentView());

        initViews();

        // Created after initViews, so a showLoading call from initViews finds it null and shows
        // nothing.
        loadingDialog = new LoadingDialog();

        // Called before initListeners and initData, so click handlers and data loading can use the
        // presenter at once.
        initPresenter();

        initListeners();
        initData();
    }


    /**
     * Returns false here; a subclass returns true to enable the immersive status bar.
     */
    public boolean useImmersiveStatusBar() {
        return false;
    }



    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * @return 返回当前的View
     */
    public abstract View createContentView();


    /**
     * 初始化视图
     */
    public void initViews() {
    }

    /**
     * 初始化视图事件监听器
     */
    public abstract void initListeners();

    /**
     * 初始化数据
     */
    public abstract void initData();
    /**
     * 初始化Presenter
     */
    public abstract void initPresenter();
}
