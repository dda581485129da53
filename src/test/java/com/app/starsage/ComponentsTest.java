/*
 * Checks the app's shared widgets and helpers outside their full screens: the connected-device
 * list adapter, the frame-limited GL renderer, the repeating long-press image, the view pager that
 * ignores swipes and the common title bar. Most of them are hosted in a set-up camera setting
 * activity from host, and show adds a view to that activity's content at a fixed size and idles,
 * so the view is laid out before it is touched.
 */
package com.app.starsage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.starsage.adapter.ConnectedAdapter;
import com.app.starsage.databinding.ItemConnectedDeviceBinding;
import com.app.starsage.ui.activity.CameraActivity;
import com.app.starsage.ui.activity.CameraSettingActivity;
import com.app.starsage.ui.view.CommonTitle;
import com.app.starsage.ui.view.CustomViewPager;
import com.app.starsage.ui.view.LongClickImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.render.scene.GlRenderer;
import d.l.b.a_2;

/** The components the app offers to its screens. */
public class ComponentsTest extends AppTestBase {

    @Test
    public void connectedRowOpensCameraOnceCameraPermissionIsGranted() {
        CameraSettingActivity host = host();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        ConnectedAdapter adapter = new ConnectedAdapter();
        adapter.setData(Arrays.asList("Simulated UVC Camera"));
        list.setAdapter(adapter);
        // A size of −1 is MATCH_PARENT, so the list fills the screen and its first row is laid
        // out.
        show(host, list, -1);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Simulated UVC Camera", ItemConnectedDeviceBinding.bind(row).statusText.getText().toString());

        // Refused: the permission screen answers and the row only toasts.
        row.performClick();
        // The first click asks for the camera permission; the permission screen's request is
        // answered with a refusal, so the row only toasts and starts no activity.
        denyPermissions(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("请检查相机权限是否正常开启", toastText());
        assertNull(shadowOf(host).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // With the permission already granted, the same click goes straight to the camera screen.
        row.performClick();
        assertEquals(CameraActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void frameLimitedRendererWaitsOneFrameIntervalUnlimitedDoesNot() throws Exception {
        a_2 renderManager = new a_2();
        // A last argument of 1 makes the renderer wait one frame interval before it runs, while 0
        // lets it run at once.
        GlRenderer limited = GlRenderer.create(renderManager, new SurfaceTexture(0), 1);
        assertTrue(limited.isReady());
        assertFalse(limited.isRunning());
        waitFor(limited::isRunning);
        // A frame that is let through starts the next interval.
        assertFalse(limited.isRunning());
        // The frame limit of 0 runs at once, without any wait.
        assertTrue(GlRenderer.create(renderManager, new SurfaceTexture(0), 0).isRunning());

        // After release the renderer is no longer ready, and a second release must not throw.
        limited.release();
        assertFalse(limited.isReady());
        limited.release();
    }

    @Test
    public void longPressRepeatsClicksUntilReleased() throws Exception {
        CameraSettingActivity host = host();
        LongClickImageView button = new LongClickImageView(host);
        AtomicInteger clicks = new AtomicInteger();
        button.setOnClickListener(v -> clicks.incrementAndGet());
        // A 100 px square, so the touches at (50, 50) land in its middle.
        show(host, button, 100);
        // Held past the long-press timeout: the press repeater keeps clicking from its thread.
        button.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 50, 50, 0));
        idleFor(1000);
        // More than one click is only reached through repeats while the press is held.
        waitFor(() -> clicks.get() > 1);
        button.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 50, 50, 0));
        // The repeater thread ends once the view is no longer pressed.
        waitFor(() -> Thread.getAllStackTraces().values().stream()
                .noneMatch(stack -> Arrays.toString(stack).contains("PressRepeater")));
        idleFor(0);
        // The count is read after the repeater has stopped, and a further second of idle must add
        // nothing to it.
        int afterRelease = clicks.get();
        idleFor(1000);
        assertEquals(afterRelease, clicks.get());
    }

    @Test
    public void customViewPagerIgnoresSwipes() {
        // The pager is reached on the camera screen after its video back button is pressed.
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        idleFor(100);
        camera.findViewById(R.id.btn_activity_camera_video_back).performClick();
        idleFor(100);
        CustomViewPager pager = camera.findViewById(R.id.view_pager);
        assertEquals(0, pager.getCurrentItem());
        // A right-to-left drag across the page, which a plain ViewPager turns into the next page.
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, pager.getWidth() - 10, 50, 0));
        // The drag runs from 10 px short of the right edge toward x = 0 in 20 px steps, 10 ms
        // apart.
        for (int x = pager.getWidth() - 10; x > 0; x -= 20) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t += 10, MotionEvent.ACTION_MOVE, x, 50, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 0, 50, 0));
        idleFor(1000);
        // The pager stays on the first page after the drag.
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void commonTitleBackFinishesUnlessHandledAndRightViewsCallTheirListeners() {
        CameraSettingActivity host = host();
        CommonTitle title = host.findViewById(R.id.common_title);
        // The setting screen's title bar shows its title and keeps the right view hidden.
        assertEquals("相机设置", title.titleView.getText().toString());
        assertEquals(View.GONE, title.rightView.getVisibility());

        List<View> clicked = new ArrayList<>();
        // One listener serves both the right view and the right text, while the second right view
        // has a listener of its own; clicks are recorded in order.
        title.setClickListener(v -> clicked.add(v));
        title.setRightView1ClickListener(v -> clicked.add(v));
        title.rightView.performClick();
        title.rightTextView.performClick();
        title.rightView1.performClick();
        assertEquals(Arrays.asList(title.rightView, title.rightTextView, title.rightView1), clicked);

        // A back listener that returns true takes the back press and the activity stays open; one
        // that returns false lets the activity finish.
        title.setBackClickListener(v -> true);
        title.backView.performClick();
        assertFalse(host.isFinishing());
        title.setBackClickListener(v -> false);
        title.backView.performClick();
        assertTrue(host.isFinishing());
    }

    private static CameraSettingActivity host() {
        return Robolectric.buildActivity(CameraSettingActivity.class).setup().get();
    }

    private static void show(CameraSettingActivity host, View view, int size) {
        // The same size is used for width and height.
        host.addContentView(view, new ViewGroup.LayoutParams(size, size));
        idleFor(100);
    }

}
