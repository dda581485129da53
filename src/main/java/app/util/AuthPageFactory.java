package app.util;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import auth.onekey.AuthUIConfig;

public class AuthPageFactory {

    /**
     * The one-key auth page with an "other login" entry below the confirm button; tapping it posts
     * "other_login", which the login screen answers by opening SMS login.
     */
    public static AuthUIConfig buildAuthView(Context context) {
        TextView otherLogin = new TextView(context);
        otherLogin.setText("其他方式登录");
        otherLogin.setGravity(Gravity.CENTER);
        otherLogin.setPadding(0, SizeUtils.dp2px(24), 0, SizeUtils.dp2px(24));
        otherLogin.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        otherLogin.setOnClickListener(v -> LiveEventBus.get("other_login", Boolean.class).post(true));
        return new AuthUIConfig.Builder(context)
                .addCustomView(otherLogin)
                .build();
    }
}
