/*
 * Nothing is asserted: the run passes whenever launch and printing complete, and the printout is
 * its result. The base URL property is set before the activity is built, so the launcher's first
 * requests can reach this server. The server is stopped only after everything has been printed.
 */
package com.app.starsage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubs.server.ApiServer;

/**
 * The README's start command: starts the API stand-in on loopback, points the app at it and
 * launches the manifest's launcher activity, then prints the screen and dialog it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    static {
        // As on an Android host, so that Retrofit hands replies to the main thread.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Test
    public void start() throws Exception {
        // Port 0 is passed in, and the real address is read back from baseUrl for the property and
        // the printout.
        ApiServer server = ApiServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher's class name comes from the manifest, and asSubclass fails the run if that
        // class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Three seconds of looper time let delayed work, such as the splash screen's navigation,
        // run before the state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        System.out.println("API server: " + server.baseUrl());
        System.out.println("Screen: " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""));
        // Null when the launcher has not started anything yet.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) System.out.println("Next screen: " + next.getComponent().getShortClassName());
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                // Only dialog fragments whose Dialog exists and is showing are printed.
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                    System.out.println("Dialog: " + f.getClass().getSimpleName());
                }
            }
        }
        server.stop();
    }
}
