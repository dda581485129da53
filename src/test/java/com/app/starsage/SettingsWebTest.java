/*
 * Checks the settings screen's cache size, cache clearing and logout; how the feedback screen
 * places and releases the feedback SDK's form; and WebActivity's title, back handling, error view
 * and JavaScript bridge. Cache files get a set length only, since only their size counts. Pages
 * are not really loaded: the tests drive the WebView shadow by calling the clients' callbacks and
 * pushing history entries, and they call the bridge through reflection by method name.
 */
package com.app.starsage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.app.starsage.ui.activity.FeedbackActivity;
import com.app.starsage.ui.activity.LoginPreActivity;
import com.app.starsage.ui.activity.MainActivity;
import com.app.starsage.ui.activity.SettingActivity;
import com.app.starsage.ui.activity.VideoActivity;
import com.app.starsage.ui.activity.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import app.UserSession;

/** Settings, feedback, web page. */
public class SettingsWebTest extends AppTestBase {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setLength makes a file of the given size without writing its bytes; only the length is
     * measured.
     */
    private static void fill(File file, long size) throws IOException {
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
        }
    }

    @Test
    public void settingsClearsCacheAndLogsOut() throws IOException {
        MainScreensTest.login("13800005678");
        // 1 MiB internal plus 512 KiB external is 1.5 MiB, shown as "1.50MB". So both cache dirs
        // count, and MB here is 1024 × 1024 bytes.
        fill(new File(app.getCacheDir(), "a.bin"), 1024 * 1024);
        fill(new File(app.getExternalCacheDir(), "b.bin"), 512 * 1024);
        // MainActivity is built so the test can see logout finish it as well.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("1.50MB", settings.binding.textView.getText().toString());

        // frameLayout empties both cache dirs and the label drops to 0.00MB.
        settings.binding.frameLayout.performClick();
        assertEquals("0.00MB", settings.binding.textView.getText().toString());
        assertEquals("缓存已全部清除", toastText());
        assertEquals(0, app.getCacheDir().list().length);
        assertEquals(0, app.getExternalCacheDir().list().length);

        // Logout is offered only when logged in. It clears the session, closes both screens and
        // opens LoginPreActivity.
        assertEquals(View.VISIBLE, settings.binding.button.getVisibility());
        shadowOf(app).clearNextStartedActivities();
        settings.binding.button.performClick();
        assertFalse(UserSession.getInstance().isLoggedIn());
        assertTrue(main.isFinishing());
        assertTrue(settings.isFinishing());
        assertEquals(LoginPreActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsHidesLogoutWhenLoggedOut() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Each test starts with empty caches, hence 0.00MB.
        assertEquals(View.GONE, settings.binding.button.getVisibility());
        assertEquals("0.00MB", settings.binding.textView.getText().toString());
    }

    @Test
    public void feedbackPlacesFormAndCleansUp() {
        ActivityController<FeedbackActivity> controller = Robolectric.buildActivity(FeedbackActivity.class).setup();
        FeedbackActivity activity = controller.get();
        // The form goes into the SDK's content container, and the SDK's static fields point at
        // this activity and this form.
        Object form = activity.getSupportFragmentManager().findFragmentById(com.alibaba.sdk.android.logger.R.id.content);
        assertTrue(form instanceof FeedbackAPI.FeedbackFragment);
        assertSame(form, FeedbackAPI.getFeedbackFragment());
        assertSame(activity, FeedbackAPI.activity);

        // Destroying the activity clears the SDK's activity field, and the next
        // getFeedbackFragment returns a different object.
        controller.destroy();
        assertNull(FeedbackAPI.activity);
        assertNotSame(form, FeedbackAPI.getFeedbackFragment());
    }

    private WebActivity web(String url) {
        Intent intent = new Intent(app, WebActivity.class).putExtra("url", url);
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    /**
     * Sends both down and up, as a real key press does, so back is handled whichever event the
     * activity acts on.
     */
    private static void pressBack(WebActivity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void webLoadsPageShowsTitleGoesBackAndBridgesJs() throws Exception {
        // A cleartext page, such as an agreement, gets no bridge; a page over https does.
        assertNull(shadowOf(web(server.baseUrl() + "static/about.html").binding.webView).getJavascriptInterface("app_js"));
        String url = "https://static.app.example/static/contact.html";
        WebActivity activity = web(url);
        WebView webView = activity.binding.webView;
        ShadowWebView shadow = shadowOf(webView);
        // The page is loaded from the url extra as given.
        assertEquals(url, shadow.getLastLoadedUrl());
        // The title bar stays hidden until the page reports a title.
        assertEquals(View.GONE, activity.binding.title.getVisibility());
        shadow.getWebChromeClient().onReceivedTitle(webView, "关于我们");
        assertEquals(View.VISIBLE, activity.binding.title.getVisibility());
        assertEquals("关于我们", activity.binding.title.titleView.getText().toString());

        // Two history entries let the WebView go back, so back steps back once instead of closing
        // the screen.
        shadow.pushEntryToHistory(url);
        shadow.pushEntryToHistory(server.baseUrl() + "static/contact.html");
        pressBack(activity);
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // The bridge is registered as app_js, and its class is reached only by reflection through
        // its String methods.
        Object bridge = shadow.getJavascriptInterface("app_js");
        // call opens the dialler with a tel: URI, and playVideo opens VideoActivity with the URL
        // in video_url.
        bridge.getClass().getMethod("call", String.class).invoke(bridge, "4000000000");
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
        bridge.getClass().getMethod("playVideo", String.class).invoke(bridge, server.baseUrl() + "static/v.mp4");
        Intent video = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(server.baseUrl() + "static/v.mp4", video.getStringExtra("video_url"));
        // An empty video URL starts nothing.
        bridge.getClass().getMethod("playVideo", String.class).invoke(bridge, "");
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void webShowsErrorViewAndBackLeavesAfterFailedLoad() {
        String url = server.baseUrl() + "static/missing.html";
        WebActivity activity = web(url);
        WebView webView = activity.binding.webView;
        ShadowWebView shadow = shadowOf(webView);
        shadow.pushEntryToHistory(server.baseUrl() + "static/about.html");
        shadow.pushEntryToHistory(url);
        // After an error, the error view stays hidden until the page finishes loading, then shows.
        shadow.getWebViewClient().onReceivedError(webView, -2, "net::ERR_FAILED", url);
        assertEquals(View.GONE, activity.binding.view.getVisibility());
        shadow.getWebViewClient().onPageFinished(webView, url);
        assertEquals(View.VISIBLE, activity.binding.view.getVisibility());

        // After a failed load, back leaves the screen even though history allows going back.
        pressBack(activity);
        assertEquals(0, shadow.getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }
}
