package com.app.starsage;

import android.app.Application;
import android.content.Context;

import com.tencent.mmkv.MMKV;

import app.util.SdkInitializer;
import d.c.a.d.a0;
import d.c.a.d.s;
import d.c.a.d.x;

public class AppApplication extends Application {
    public static Context appContext;

    public static Context getAppContext() {
        return appContext.getApplicationContext();
    }

    public final void initSdk() {
        try {
            // Switch the option off; a failure here must not stop start-up
            s.e().p(false);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        // Start-up stops here when x.e() is false, so MMKV, the SDK setup and the consent check
        // run only when it returns true.
        if (!x.e()) {
            return;
        }
        MMKV.initialize(getAppContext());
        initSdk();
        SdkInitializer.preInitUmeng();
        // Full SDK setup waits until the stored "is_agree" flag is set; before that only the
        // pre-initialisation above runs.
        if (a0.c().a("is_agree"))
            SdkInitializer.initAll(this);
    }
}
