package com.app.starsage;

import android.app.Application;
import android.content.Context;

import com.tencent.mmkv.MMKV;

import app.util.SdkInitializer;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.SPUtils;

public class AppApplication extends Application {
    public static Context appContext;

    public static Context getAppContext() {
        return appContext.getApplicationContext();
    }

    public final void initSdk() {
        try {
            // Switch the option off; a failure here must not stop start-up
            LogUtils.getConfig().setLogSwitch(false);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        // Start-up stops here when ProcessUtils.isMainProcess() is false, so MMKV, the SDK setup
        // and the consent check run only when it returns true.
        if (!ProcessUtils.isMainProcess()) {
            return;
        }
        MMKV.initialize(getAppContext());
        initSdk();
        SdkInitializer.preInitUmeng();
        // Full SDK setup waits until the stored "is_agree" flag is set; before that only the
        // pre-initialisation above runs.
        if (SPUtils.getInstance().getBoolean("is_agree"))
            SdkInitializer.initAll(this);
    }
}
