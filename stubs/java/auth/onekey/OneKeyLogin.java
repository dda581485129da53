// Stands in for the one-key sign-in service (auth.onekey.OneKeyLogin). It reads the phone's own
// number from the telephony service and shows a plain auth page over the current activity: the
// number, a confirm button, a back button and the config's custom views. Confirming gives the
// token "onekey:" + base64url(number, UTF-8, no padding), which the sign-in server resolves back
// to the number.
package auth.onekey;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import auth.onekey.listener.AuthPageListener;
import auth.onekey.listener.LoginResultListener;

public class OneKeyLogin {
    private static final int CODE_SUCCESS = 1000;
    private static final int CODE_USER_CANCEL = 1011;
    private static final int CODE_NO_NUMBER = 1023;

    private static OneKeyLogin instance;

    private AuthUIConfig config;
    private AuthPageListener authPageListener;
    private LoginResultListener loginResultListener;
    private boolean autoFinish;
    private String phoneNumber;

    private boolean callbacksRegistered = false;
    private Activity resumedActivity;
    private boolean pendingShow = false;
    private Dialog authPage;
    private Activity authPageOwner;

    public static synchronized OneKeyLogin getInstance() {
        if (instance == null) {
            instance = new OneKeyLogin();
        }
        return instance;
    }

    /**
     * Must come before openLoginAuth. The page follows the resumed activity from here on, so it can
     * be shown over whichever activity is in front. The second config is for landscape, which this
     * phone-only page does not use.
     */
    public void setAuthPageConfig(AuthUIConfig config, AuthUIConfig landscapeConfig) {
        this.config = config;
        if (!callbacksRegistered) {
            callbacksRegistered = true;
            ((Application) config.context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    resumedActivity = activity;
                    if (pendingShow) {
                        pendingShow = false;
                        showAuthPage(activity);
                    }
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    if (resumedActivity == activity) {
                        resumedActivity = null;
                    }
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    if (authPageOwner == activity) {
                        finishAuthPage();
                    }
                }
            });
        }
    }

    /**
     * With no number the page is not shown and authPageListener gets 1023. Otherwise the page opens
     * over the resumed activity, or over the next one to resume, and authPageListener gets 1000.
     * autoFinish closes the page by itself once the user confirms; otherwise the caller closes it
     * with finishAuthPage.
     */
    public void openLoginAuth(boolean autoFinish, AuthPageListener authPageListener, LoginResultListener loginResultListener) {
        this.autoFinish = autoFinish;
        this.authPageListener = authPageListener;
        this.loginResultListener = loginResultListener;
        phoneNumber = readPhoneNumber(config.context);
        if (TextUtils.isEmpty(phoneNumber)) {
            authPageListener.onAuthPageResult(CODE_NO_NUMBER, "{\"msg\":\"no phone number\"}");
            return;
        }
        if (resumedActivity != null) {
            showAuthPage(resumedActivity);
        } else {
            pendingShow = true;
        }
    }

    public void finishAuthPage() {
        pendingShow = false;
        if (authPage != null) {
            authPage.dismiss();
            authPage = null;
            authPageOwner = null;
        }
    }

    public void removeListeners() {
        authPageListener = null;
        loginResultListener = null;
    }

    /**
     * Reading the number needs the phone-state permission; without it there is no number.
     */
    private static String readPhoneNumber(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            return telephonyManager.getLine1Number();
        } catch (SecurityException e) {
            return null;
        }
    }

    private void showAuthPage(Activity activity) {
        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER_HORIZONTAL);
        page.setBackgroundColor(Color.WHITE);

        TextView back = new TextView(activity);
        back.setText("返回");
        back.setPadding(32, 32, 32, 32);
        LinearLayout.LayoutParams backParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        backParams.gravity = Gravity.START;
        page.addView(back, backParams);

        TextView number = new TextView(activity);
        number.setText(phoneNumber);
        number.setTextSize(24);
        number.setPadding(0, 120, 0, 60);
        page.addView(number);

        Button confirm = new Button(activity);
        confirm.setText("本机号码一键登录");
        page.addView(confirm);

        for (View view : config.customViews) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            page.addView(view);
        }

        Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        dialog.setContentView(page);
        // The system back key cancels the dialog the same way as the back button.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                onBack();
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirm();
            }
        });
        authPage = dialog;
        authPageOwner = activity;
        dialog.show();
        if (authPageListener != null) {
            authPageListener.onAuthPageResult(CODE_SUCCESS, "{\"msg\":\"auth page shown\"}");
        }
    }

    private void onConfirm() {
        String token = "onekey:" + Base64.getUrlEncoder().withoutPadding()
                .encodeToString(phoneNumber.getBytes(StandardCharsets.UTF_8));
        LoginResultListener listener = loginResultListener;
        if (autoFinish) {
            finishAuthPage();
        }
        if (listener != null) {
            listener.onLoginResult(CODE_SUCCESS, "{\"token\":\"" + token + "\"}");
        }
    }

    private void onBack() {
        authPage = null;
        authPageOwner = null;
        if (loginResultListener != null) {
            loginResultListener.onLoginResult(CODE_USER_CANCEL, "{\"msg\":\"user cancelled\"}");
        }
    }
}
