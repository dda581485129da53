package app.util;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.blankj.utilcode.util.ActivityUtils;

public class AlertUtils {

    /**
     * Shows a confirm dialog over the top activity; only the confirm button reaches the listener,
     * cancel just closes the dialog.
     */
    public static void showConfirmDialog(String message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(ActivityUtils.getTopActivity())
                .setMessage(message)
                .setPositiveButton("确定", listener)
                .setNegativeButton("取消", null)
                .show();
    }
}
