/*
 * Covers MainActivity and its two fragments: refreshing the stored user from the server, the
 * update dialog in its three update types, the home channel pager with its picker popup, and the
 * user-centre rows. Tests launch MainActivity fully, then act on the bindings of fragments found
 * by id, or call showVersion and onDataLoaded directly with built entities. Update dialogs are
 * found by tag and counted by type to catch duplicates, and the once-per-day rule rests on the
 * show_update_time preference. Started screens are read from the application's shadow, which hands
 * out each start once.
 */
package com.app.starsage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.starsage.entity.CheckVersionEntity;
import com.app.starsage.ui.activity.CameraActivity;
import com.app.starsage.ui.activity.FeedbackActivity;
import com.app.starsage.ui.activity.MainActivity;
import com.app.starsage.ui.activity.SettingActivity;
import com.app.starsage.ui.activity.WebActivity;
import com.app.starsage.ui.fragment.HomeFragment;
import com.app.starsage.ui.fragment.UpdateDialogFragment;
import com.app.starsage.ui.fragment.UserCenterFragment;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;

import app.UserSession;
import app.network.ApiClient;
import app.network.RequestParams;

/** The main screen and update, home, user centre. */
public class MainScreensTest extends AppTestBase {

    /**
     * The application whose shadow records the screens and install intent that the tests read.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Logs in through the API stand-in as the SMS login does, saving the session the app's way. */
    static void login(String mobile) throws IOException {
        // One params object carries mobile into both calls. sendSms must run first so that the
        // server has a code to give back for this number.
        RequestParams params = new RequestParams();
        params.put("mobile", mobile);
        ApiClient.getService().sendSms(params.getParams()).execute();
        params.put("captcha", server.codeFor(mobile));
        // execute() is synchronous, so the session is saved before the caller launches any screen.
        UserSession.getInstance().saveLoginInfo(ApiClient.getService().login(params.getParams()).execute().body());
    }

    private MainActivity launchMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static UpdateDialogFragment updateDialog(MainActivity activity) {
        // Finds the single dialog by tag. updateDialogs instead counts every UpdateDialogFragment,
        // so a second copy is noticed.
        return (UpdateDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("UpdateDialogFragment");
    }

    private static long updateDialogs(MainActivity activity) {
        return activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof UpdateDialogFragment).count();
    }

    /**
     * Builds an offer shaped like a version-check reply. In these tests type 1 is the once-per-day
     * offer, type 2 is the forced one, and type 0 adds no dialog.
     */
    private static CheckVersionEntity version(int type, String url) {
        CheckVersionEntity.DataBean data = new CheckVersionEntity.DataBean();
        data.setUpdateType(type);
        data.setUpdateDesc("desc");
        data.setUpdateUrl(url);
        CheckVersionEntity entity = new CheckVersionEntity();
        entity.setData(data);
        return entity;
    }

    /**
     * Takes the next start recorded on the application and checks both its target and its url
     * extra; pass null when the screen gets no url.
     */
    private void assertStarted(Class<?> screen, String url) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
    }

    @Test
    public void mainRefreshesUserAndInstallsOfferedUpdate() throws IOException {
        login("13800001234");
        // A stale name that the main screen must replace with the server's.
        SPUtils.getInstance().put("user_name", "old");
        MainActivity activity = launchMain();
        UserCenterFragment center = (UserCenterFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_user_center);
        waitFor(() -> "用户1234".equals(center.binding.titleText.getText().toString()));
        assertEquals("用户1234", UserSession.getInstance().getUserName());

        // The dialog comes from the version check on launch, and its Dialog exists only once the
        // fragment has been shown.
        waitFor(() -> updateDialog(activity) != null && updateDialog(activity).getDialog() != null);
        UpdateDialogFragment dialog = updateDialog(activity);
        // Showing the dialog records today in show_update_time.
        assertTrue(TimeUtils.isToday(SPUtils.getInstance().getLong("show_update_time", -1L)));
        // The button starts the download. By the time the install intent is started, progress
        // reads 100 and the cached apk has the served file's byte count.
        dialog.binding.button.performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(100, dialog.progressDialog.getProgress());
        File apk = new File(app.getCacheDir(), "update_app.apk");
        // The served file is read by a path relative to the working directory, so the test must
        // run from the project root.
        assertEquals(Files.size(Paths.get("stubs/server/data/static/update_app.apk")), apk.length());
    }

    @Test
    public void updateTypeOneShowsOncePerDay() {
        MainActivity activity = launchMain();
        // Waits for the launch check's own dialog, which also stamps today.
        waitFor(() -> updateDialogs(activity) == 1);
        activity.showVersion(version(1, server.baseUrl() + "static/update_app.apk"));
        // Neither a type 1 offer on a day already stamped nor a type 0 offer adds a dialog.
        activity.showVersion(version(0, null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, updateDialogs(activity));

        // Moving the stamp back two days lets the same type 1 offer show again, which gives a
        // second fragment.
        SPUtils.getInstance().put("show_update_time", System.currentTimeMillis() - 86_400_000L * 2);
        activity.showVersion(version(1, server.baseUrl() + "static/update_app.apk"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, updateDialogs(activity));
    }

    @Test
    public void forcedUpdateKeepsDialogOnFailedDownloadAndBackExits() {
        // Stamping today keeps a once-a-day offer from the launch check from showing. A type 2
        // offer shows despite the stamp and cannot be cancelled.
        SPUtils.getInstance().put("show_update_time", System.currentTimeMillis());
        MainActivity activity = launchMain();
        activity.showVersion(version(2, server.baseUrl() + "static/missing.apk"));
        shadowOf(Looper.getMainLooper()).idle();
        UpdateDialogFragment dialog = updateDialog(activity);
        assertFalse(dialog.isCancelable());

        dialog.binding.button.performClick();
        // A failed download closes only the progress dialog; the forced dialog stays so the user
        // can retry.
        waitFor(() -> "下载失败,请重试".equals(toastText()));
        assertFalse(dialog.progressDialog.isShowing());
        assertTrue(dialog.getDialog().isShowing());

        // Back on a forced dialog exits the process. This manager permits everything except exit,
        // which turns System.exit into a SecurityException the test can catch. The previous
        // manager is put back in finally, which checkPermission allows.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            dialog.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            // Reached only if back did not exit.
            throw new AssertionError("back did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeShowsChannelsAndOpensPages() {
        // Granting the camera up front lets the camera button open CameraActivity directly.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        MainActivity activity = launchMain();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_home);
        // The channel area becomes visible once channels load. Three are served, giving one pager
        // page and one indicator child each, with the first channel selected.
        waitFor(() -> home.binding.constraintLayout.getVisibility() == View.VISIBLE);
        assertEquals(3, home.binding.viewPager.getAdapter().getCount());
        assertEquals(3, home.binding.linearLayout2.getChildCount());
        assertEquals("S1 目镜相机", home.binding.textView1.getText().toString());

        // linearLayout1 opens the picker popup. Idling lays out its list so that view holders
        // exist for the click.
        home.binding.linearLayout1.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = home.popupWindow.getContentView().findViewById(R.id.rvAlbum);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertFalse(home.popupWindow.isShowing());
        assertEquals("S3 目镜相机", home.binding.textView1.getText().toString());
        // Only the selected channel's indicator is enabled.
        assertTrue(home.binding.linearLayout2.getChildAt(2).isEnabled());
        assertFalse(home.binding.linearLayout2.getChildAt(0).isEnabled());

        // Drops earlier starts, so each assertStarted reads the click just made.
        shadowOf(app).clearNextStartedActivities();
        home.binding.textView2.performClick();
        // textView2 opens the connect page of the selected third channel. textView3 reads
        // private_agreement_url at click time.
        assertStarted(WebActivity.class, server.baseUrl() + "static/connect_3.html");
        SPUtils.getInstance().put("private_agreement_url", server.baseUrl() + "static/privacy.html");
        home.binding.textView3.performClick();
        assertStarted(WebActivity.class, server.baseUrl() + "static/privacy.html");
        home.binding.button.performClick();
        assertStarted(CameraActivity.class, null);
    }

    @Test
    public void homeWithoutChannelsStaysEmptyAndCameraDeniedToasts() {
        // Pointing the API at a missing path makes the channel request fail.
        System.setProperty("api.base.url", server.baseUrl() + "missing/");
        MainActivity activity = launchMain();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_home);
        // Waits for the loader to close, then feeds an empty list directly to check the empty
        // state.
        waitFor(() -> !home.loader.dialog.isShowing());
        home.onDataLoaded(Collections.emptyList());
        assertEquals(View.GONE, home.binding.constraintLayout.getVisibility());
        assertEquals(0, home.binding.linearLayout2.getChildCount());
        home.binding.textView2.performClick();
        // With no channel loaded, textView2 starts nothing.
        assertNull(shadowOf(app).getNextStartedActivity());

        home.binding.button.performClick();
        // Without the camera grant, the button starts a permission request; denying it shows the
        // toast.
        denyPermissions(shadowOf(app).getNextStartedActivity());
        assertEquals("请检查相机权限是否正常开启", toastText());
    }

    @Test
    public void userCenterOpensStoredPagesAndScreens() {
        MainActivity activity = launchMain();
        UserCenterFragment center = (UserCenterFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_user_center);
        shadowOf(app).clearNextStartedActivities();
        // Rows one, two and four open stored URLs; with none stored, they start nothing.
        center.binding.layoutOne.performClick();
        center.binding.layoutTwo.performClick();
        center.binding.layoutFour.performClick();
        assertNull(shadowOf(app).getNextStartedActivity());

        // layoutOne reads about_url at click time, so storing it now is enough.
        SPUtils.getInstance().put("about_url", server.baseUrl() + "static/about.html");
        center.binding.layoutOne.performClick();
        assertStarted(WebActivity.class, server.baseUrl() + "static/about.html");
        center.binding.layoutThree.performClick();
        assertStarted(FeedbackActivity.class, null);
        center.binding.layoutFive.performClick();
        assertStarted(SettingActivity.class, null);
    }
}
