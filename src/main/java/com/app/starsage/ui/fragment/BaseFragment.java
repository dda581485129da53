/*
 * Base fragment that owns one LoadingDialog, created in onCreate. showLoading and dismissLoading
 * do nothing when the loader or activity is missing or the activity is finishing. onCreate then
 * calls initData, which subclasses implement and which runs before any view exists.
 */
package com.app.starsage.ui.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.view.dialog.LoadingDialog;

public abstract class BaseFragment<T> extends Fragment {
    public LoadingDialog loader;

    public void dismissLoading() {
        if (loader == null || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        loader.dismiss();
    }

    public void showLoading() {
        if (loader != null && getActivity() != null && !getActivity().isFinishing()) {
            loader.show(getContext());
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loader is created before initData, so subclass setup can already call showLoading.
        loader = new LoadingDialog();
        initData();
    }

    public abstract void initData();

}
