/*
 * Gives dialog fragments a transparent, centered window with no decor padding. Subclasses set the
 * window size and cancel behavior by overriding the four hook methods. onViewCreated applies all
 * of them once the view exists, so overrides must return stable values by then.
 */
package com.app.starsage.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public class BaseDialogFragment extends DialogFragment {

    // 可重写的：设置对话框宽度
    public int getDialogWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    // 可重写的：设置对话框高度
    public int getDialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    // 可重写的：是否默认可关闭
    public boolean isCancelableByDefault() {
        return true;
    }

    // 可重写的：是否允许点击外部关闭
    public boolean isCanceledOnTouchOutsideEnabled() {
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Touch-outside and window layout are set first and cancelable last. A subclass that wants
        // different behavior must call its own setters after super.onViewCreated.
        applyCanceledOnTouchOutside();
        applyWindowLayout();
        setCancelable(isCancelableByDefault());
    }

    // 封装点击外部是否关闭逻辑
    public final void applyCanceledOnTouchOutside() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutsideEnabled());
        }
    }

    // 封装窗口布局设置逻辑
    public void applyWindowLayout() {
        // The dialog and its window are expected to exist here, as onViewCreated runs only after
        // the dialog is created.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        View decorView = window.getDecorView();
        // Removing the decor padding lets the content reach the window edges, so WRAP_CONTENT
        // measures the layout alone.
        decorView.setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = getDialogWidth();
        params.height = getDialogHeight();

        // Changes to the attributes object take effect only when written back with setAttributes.
        window.setAttributes(params);
    }
}
