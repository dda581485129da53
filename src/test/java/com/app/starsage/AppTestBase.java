package com.app.starsage;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.UtilsTransActivity4MainProcess;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import app.util.WatchModeStates;
import stubs.server.ApiServer;

/**
 * Runs each test under Robolectric with the API stand-in on loopback, the app pointed at it, and
 * the app's static state (preferences, watch modes) as on a fresh install.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static ApiServer server;

    static {
        // As on an Android host, so that Retrofit hands replies to the main thread.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Before
    public void startApp() {
        if (server == null) {
            server = ApiServer.start(0);
        }
        System.setProperty("api.base.url", server.baseUrl());
        // utilcode keeps the first test's Application in a static field.
        Utils.init(RuntimeEnvironment.getApplication());
        SPUtils.getInstance().clear(true);
        WatchModeStates.release();
    }

    /** The text of the latest toast; utilcode's ToastUtils shows it in a view of its own. */
    protected static String toastText() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Answers utilcode's permission screen, started by the request, with a refusal. */
    protected static void denyPermissions(Intent request) {
        UtilsTransActivity4MainProcess permissionScreen =
                Robolectric.buildActivity(UtilsTransActivity4MainProcess.class, request).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(permissionScreen).getLastRequestedPermission();
        shadowOf(permissionScreen).clearNextStartedActivities();
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        permissionScreen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        idleFor(0);
    }

    /** Runs the main looper through the next ms milliseconds of the app's clock. */
    protected static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper until the condition holds (replies arrive from the API stand-in). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
