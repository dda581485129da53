/*
 * Image view that keeps clicking while held. A long press starts a background thread that polls
 * the pressed state and, on every fifth poll, posts a message to a Handler, which calls
 * performClick on the thread that created the view. The Handler holds the view weakly, so a queued
 * message arriving after the view is gone does nothing.
 */
package com.app.starsage.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import java.lang.ref.WeakReference;

public class LongClickImageView extends AppCompatImageView {

    /**
     * With the default of 100 ms, each poll sleeps 20 ms, so the first repeat comes about 80 ms
     * after the long press and then one comes about every 100 ms until release.
     */
    public long intervalTime = 100;

    public ClickHandler handler;

    public static class ClickHandler extends Handler {
        public WeakReference<LongClickImageView> viewRef;
        public ClickHandler(LongClickImageView view) {
            viewRef = new WeakReference<>(view);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LongClickImageView view = viewRef.get();
            if (view != null) {
                view.performClick();
            }
        }
    }

    public class PressRepeater implements Runnable {
        public int pressCount = 0;

        @Override
        public void run() {
            // The loop, and with it the thread, ends once the view is no longer pressed.
            while (isPressed()) {
                pressCount++;
                if (pressCount % 5 == 0) {
                    handler.sendEmptyMessage(1);
                }
                SystemClock.sleep(intervalTime / 5);
            }
        }
    }

    public LongClickImageView(Context context) {
        super(context);
        initLongClick();
    }

    public LongClickImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLongClick();
    }

    public LongClickImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLongClick();
    }

    public final void initLongClick() {
        handler = new ClickHandler(this);
        this.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press; each long press starts a repeater thread
                // of its own.
                new Thread(new PressRepeater()).start();
                return true;
            }
        });
    }

    /**
     * 设置长按click执行时间间隔
     * @param time
     */
    public void setIntervalTime(long time) {
        this.intervalTime = time;
    }
}
