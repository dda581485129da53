/*
 * Drives the login screens against the inherited test server: the splash consent dialog, the
 * one-key auth page, SMS login with its countdown, and the back rule between the two login
 * screens. Each test builds activities with setup(), acts through their view bindings or the auth
 * page's views, then advances the main looper. It checks stored preferences, the user session,
 * toasts and the next started intent. The one-key singleton is cleared before each test because it
 * keeps lifecycle callbacks tied to the previous Application. The last test checks the common
 * request fields on their own.
 */
package com.app.starsage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.starsage.ui.activity.LoginActivity;
import com.app.starsage.ui.activity.LoginPreActivity;
import com.app.starsage.ui.activity.MainActivity;
import com.app.starsage.ui.activity.SplashActivity;
import com.app.starsage.ui.fragment.AgreeDialogFragment;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import app.UserSession;
import app.network.RequestParams;
import auth.onekey.OneKeyLogin;

/** Start and consent, one-key login, SMS login, and the rules they rest on. */
public class LoginFlowTest extends AppTestBase {

    /**
     * The one-key flow expects the user name "用户1234", built from this number's last four digits,
     * so changing the number means changing that assertion.
     */
    private static final String PHONE = "13800001234";
    /**
     * Used by the SMS test; server.codeFor reads back the code issued to exactly this number.
     */
    private static final String SMS_PHONE = "13900001234";

    /** Each test has a new Application: give the process-wide singletons that hold it a fresh start. */
    @Before
    public void freshProcess() throws Exception {
        // OneKeyLogin registers its activity callbacks only once per instance, on the Application
        // from its first config. Keeping the old instance would leave them on the previous test's
        // Application, so the auth page would never learn which activity is resumed and would stay
        // pending.
        Field instance = OneKeyLogin.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void agreeStoresConsentAndConfigThenOpensLoginPre() {
        // setup() runs create, start and resume, so the consent dialog is already added, tagged
        // with its class's simple name.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AgreeDialogFragment dialog = (AgreeDialogFragment) splash.getSupportFragmentManager()
                .findFragmentByTag(AgreeDialogFragment.class.getSimpleName());
        assertTrue(dialog.getDialog().isShowing());

        // firstText is the agree choice. It stores is_agree at once, while the URLs arrive from
        // the server later, hence the wait on contact_url, which reads as empty until it is saved.
        dialog.binding.firstText.performClick();
        assertTrue(SPUtils.getInstance().getBoolean("is_agree"));
        waitFor(() -> !SPUtils.getInstance().getString("contact_url").isEmpty());
        // Both pages point at the test server, which shows that the values came from its reply.
        assertTrue(SPUtils.getInstance().getString("about_url").startsWith(server.baseUrl()));
        assertTrue(SPUtils.getInstance().getString("private_agreement_url").startsWith(server.baseUrl()));

        // Navigation to LoginPreActivity is delayed, so it is checked only after 2000 ms of
        // idling.
        idleFor(2000);
        assertStarted(splash, LoginPreActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void disagreeClosesAndLaterStartSkipsDialogToMainWhenLoggedIn() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ((AgreeDialogFragment) splash.getSupportFragmentManager()
                .findFragmentByTag(AgreeDialogFragment.class.getSimpleName())).binding.secondText.performClick();
        // secondText is the refusal: the splash closes without storing consent.
        assertTrue(splash.isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean("is_agree"));

        // Stored consent plus a stored user_uid is what the second launch treats as a returning,
        // logged-in user.
        SPUtils.getInstance().put("is_agree", true);
        SPUtils.getInstance().put("user_uid", "7");
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(again.getSupportFragmentManager().findFragmentByTag(AgreeDialogFragment.class.getSimpleName()));
        idleFor(1000);
        // The two idles bracket the splash delay: nothing has started after 1000 ms, and
        // MainActivity has started after 2000 ms.
        assertNull(shadowOf(again).getNextStartedActivity());
        idleFor(1000);
        assertStarted(again, MainActivity.class);
    }

    @Test
    public void oneKeyLoginSavesSessionAndOpensMain() {
        // The auth page reads this number when LoginPreActivity opens it.
        setPhoneNumber(PHONE);
        LoginPreActivity pre = Robolectric.buildActivity(LoginPreActivity.class).setup().get();
        // The page is a plain Dialog over the resumed LoginPreActivity, so it is the latest
        // dialog.
        Dialog authPage = ShadowDialog.getLatestDialog();
        assertTrue(authPage.isShowing());
        // Confirm sends the token derived from the number. The app exchanges it with the server
        // and saves the session asynchronously, hence the wait.
        findByText(authPage, "本机号码一键登录").performClick();

        waitFor(() -> UserSession.getInstance().isLoggedIn());
        assertEquals("用户1234", UserSession.getInstance().getUserName());
        assertFalse(authPage.isShowing());
        assertStarted(pre, MainActivity.class);
        assertTrue(pre.isFinishing());
    }

    @Test
    public void otherLoginMissingNumberAndRejectedTokenOpenSmsLogin() {
        setPhoneNumber(PHONE);
        LoginPreActivity pre = Robolectric.buildActivity(LoginPreActivity.class).setup().get();
        // This label is not one of the page's own views, so it belongs to a custom view the app
        // adds through AuthUIConfig, whose click listener is the app's.
        findByText(ShadowDialog.getLatestDialog(), "其他方式登录").performClick();
        // Lets tasks already posted to the main looper run before the intent is read.
        idleFor(0);
        Intent other = assertStarted(pre, LoginActivity.class);
        // from_one_key_login marks that the SMS screen was reached from the auth page; the back
        // test relies on it.
        assertEquals("from_one_key_login", other.getStringExtra("from"));

        // A null number makes OneKeyLogin report 1023 without showing the page, and the app goes
        // straight to LoginActivity without the from extra.
        setPhoneNumber(null);
        LoginPreActivity noNumber = Robolectric.buildActivity(LoginPreActivity.class).setup().get();
        assertNull(assertStarted(noNumber, LoginActivity.class).getStringExtra("from"));

        // The server refuses this number's token, so login fails with a toast and falls back to
        // LoginActivity with no session saved.
        setPhoneNumber("12345");
        LoginPreActivity rejected = Robolectric.buildActivity(LoginPreActivity.class).setup().get();
        findByText(ShadowDialog.getLatestDialog(), "本机号码一键登录").performClick();
        waitFor(() -> "登录失败".equals(toastText()));
        assertStarted(rejected, LoginActivity.class);
        assertFalse(UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void smsLoginChecksInputSendsCodeAndOpensMain() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With an empty phone field the send is refused before any request: the toast shows and
        // the server holds no code.
        login.binding.sendCodeTextView.performClick();
        assertEquals("请输入手机号", toastText());
        assertNull(server.codeFor(SMS_PHONE));

        login.binding.usernameEditText.setText(SMS_PHONE);
        login.binding.sendCodeTextView.performClick();
        // The countdown starts on the click itself, before the send reply arrives, so the button
        // reads 60s at once.
        assertFalse(login.binding.sendCodeTextView.isEnabled());
        assertEquals("60s", login.binding.sendCodeTextView.getText().toString());
        waitFor(() -> "验证码发送成功".equals(toastText()));

        login.binding.loginButton.performClick();
        // Login checks the code field even when the phone is filled.
        assertEquals("请输入验证码", toastText());
        // server.codeFor returns the code the server issued, so the test needs no fixed code.
        login.binding.passwordEditText.setText(server.codeFor(SMS_PHONE));
        login.binding.loginButton.performClick();

        waitFor(() -> UserSession.getInstance().isLoggedIn());
        assertStarted(login, MainActivity.class);
        assertTrue(login.isFinishing());
    }

    @Test
    public void countdownResetsAfterSixtySeconds() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.usernameEditText.setText(PHONE);
        login.binding.sendCodeTextView.performClick();
        // One second later the label reads 59s. After 61 s in all it is back to its start text and
        // clickable again.
        idleFor(1000);
        assertEquals("59s", login.binding.sendCodeTextView.getText().toString());
        idleFor(60_000);
        assertEquals("获取验证码", login.binding.sendCodeTextView.getText().toString());
        assertTrue(login.binding.sendCodeTextView.isEnabled());
    }

    @Test
    public void wrongCodeShowsToastAndClosesLoading() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.usernameEditText.setText(PHONE);
        login.binding.passwordEditText.setText("000000");
        login.binding.loginButton.performClick();
        // The loading dialog opens synchronously on the click. It must close on the failure path
        // too, and the screen stays open for another try.
        assertTrue(login.loadingDialog.dialog.isShowing());

        waitFor(() -> "登录失败".equals(toastText()));
        assertFalse(login.loadingDialog.dialog.isShowing());
        assertFalse(UserSession.getInstance().isLoggedIn());
        assertFalse(login.isFinishing());
    }

    @Test
    public void backClosesLoginPreUnlessOpenedFromIt() {
        // LoginPreActivity runs underneath. Back from a LoginActivity that has the from extra
        // leaves it open, while back from one without the extra closes it.
        LoginPreActivity pre = Robolectric.buildActivity(LoginPreActivity.class).setup().get();
        Intent fromPre = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("from", "from_one_key_login");
        Robolectric.buildActivity(LoginActivity.class, fromPre).setup().get().onBackPressed();
        assertFalse(pre.isFinishing());

        Robolectric.buildActivity(LoginActivity.class).setup().get().onBackPressed();
        assertTrue(pre.isFinishing());
    }

    /**
     * Granting READ_PHONE_STATE matters: without it OneKeyLogin's number read throws
     * SecurityException, which counts as no number. Passing null clears the number.
     */
    private static void setPhoneNumber(String number) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(number);
    }

    /**
     * Consumes the next recorded start of this activity, checks its target class and returns the
     * intent for further checks on its extras. A null next also fails the test, since there is
     * nothing to read.
     */
    private static Intent assertStarted(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Searches the dialog's whole window, since the auth page is built in code with no ids.
     */
    private static View findByText(Dialog dialog, String text) {
        return findByText(dialog.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first, returning the first TextView whose text matches exactly. A Button is a
     * TextView, so the confirm button is found too. Returns null when nothing matches.
     */
    private static View findByText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void requestParamsCarryCommonFieldsAndSkipNulls() {
        // A new RequestParams already holds common fields, such as versioncode "1" and app_channel
        // "official". Putting null neither overwrites a key that is present nor adds a missing
        // one.
        RequestParams params = new RequestParams();
        params.put("versioncode", null);
        params.put("mobile", null);
        assertEquals("1", params.getParams().get("versioncode"));
        assertEquals("official", params.getParams().get("app_channel"));
        assertFalse(params.getParams().containsKey("mobile"));
    }
}
