package app.util;

import android.app.Activity;

import com.blankj.utilcode.util.BarUtils;

public class StatusBarUtils {

    /**
     * Makes the status bar transparent and lays the content out beneath it.
     */
    public static void setImmersive(Activity activity) {
        BarUtils.transparentStatusBar(activity);
    }
}
