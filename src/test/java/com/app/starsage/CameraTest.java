/*
 * Drives the camera screen through Robolectric and checks what it shows and what it writes to the
 * USB camera controller it holds. Each test first calls open, which grants location and audio
 * permissions, builds and sets up the activity, and reads its private binding by reflection.
 * camera and control reach the private camera field and its UVC control the same way, and page
 * taps a toolbar button and finds the fragment that button shows, so every check on a fragment
 * comes after open. Saved photos and videos are counted as files in the DCIM folder, and watch
 * mode and record limit flags are read as static fields of WatchModeStates.
 */
package com.app.starsage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.starsage.databinding.ActivityCameraBinding;
import com.app.starsage.ui.activity.CameraActivity;
import com.app.starsage.ui.activity.CameraSettingActivity;
import com.app.starsage.ui.activity.PictureActivity;
import com.app.starsage.ui.fragment.CameraSettingFragment;
import com.app.starsage.ui.fragment.WatchModeFragment;
import com.app.starsage.ui.fragment.WatchMoonModelFragment;
import com.app.starsage.ui.fragment.WatchPlanetModelFragment;
import com.app.starsage.ui.fragment.WatchViewModeFragment;
import com.serenegiant.usb.UVCControl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.lang.reflect.Field;

import app.util.MediaSaveUtils;
import app.util.OrientationSensor;
import app.util.WatchModeStates;
import sdk.app.core.camera.UsbCameraController;

/** The camera screen, camera setting screen, and the rules the camera rests on. */
public class CameraTest extends AppTestBase {

    /**
     * Kept so a test can pause, stop and destroy the screen and then call open again for a fresh
     * instance.
     */
    private ActivityController<CameraActivity> controller;
    private CameraActivity activity;
    /**
     * Filled in open from the activity's private field; it is replaced on each open, so checks
     * after teardown still see the old screen's views.
     */
    private ActivityCameraBinding binding;

    @Test
    public void cameraConnectsTakesPhotoOpensGalleryAndDisconnects() {
        open();
        // Both the status text and its green color show the camera as connected once open has
        // idled.
        assertEquals("已连接", binding.secondTextView.getText().toString());
        assertEquals(Color.GREEN, binding.secondTextView.getCurrentTextColor());

        // Outside recording the third button takes a still; the check follows an idle with no time
        // added, so the save and its toast cannot wait on a delay.
        binding.thirdButton.performClick();
        idleFor(0);
        assertEquals("照片已保存", toastText());
        assertEquals(1, media(".jpg"));

        binding.firstButton.performClick();
        // The first button leaves for the gallery screen.
        assertEquals(PictureActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Teardown releases the camera, and the binding kept from before then shows the
        // not-connected status.
        controller.pause().stop().destroy();
        assertEquals("未连接！", binding.secondTextView.getText().toString());
    }

    @Test
    public void cameraSettingActivityShowsItsLayout() {
        assertTrue(Robolectric.buildActivity(CameraSettingActivity.class).setup().get().binding.getRoot().isShown());
    }

    @Test
    public void zoomIsClampedToOneToFourByButtonsAndPinch() {
        open();
        // Forty taps step far past either bound, so the value has to stop at 4.0 and then at 1.0
        // rather than go on changing.
        for (int i = 0; i < 40; i++) binding.secondLongClickImage.performClick();
        assertZoom(4.0f);
        for (int i = 0; i < 40; i++) binding.firstLongClickImage.performClick();
        assertZoom(1.0f);
        // A span growing from 200 to 3000 px is a 15x spread, and zoom still stops at 4.0; the
        // reverse pinch stops at 1.0.
        pinch(200, 3000);
        assertZoom(4.0f);
        pinch(3000, 200);
        assertZoom(1.0f);
    }

    @Test
    public void onlyOneWatchModeIsOnAtATime() {
        open();
        // Turning planet mode on also sets zoom to 4.0 and exposure to 3330.
        page(binding.sixthButton, WatchPlanetModelFragment.class).binding.button.performClick();
        assertTrue(WatchModeStates.planetEnabled);
        assertZoom(4.0f);
        assertEquals(3330, control().getExposureTimeAbsolute());

        // Turning moon mode on clears the planet flag and sets zoom 1.0 and exposure 50.
        WatchModeFragment moon = page(binding.fifthButton, WatchMoonModelFragment.class);
        moon.binding.button.performClick();
        assertTrue(WatchModeStates.moonEnabled);
        assertFalse(WatchModeStates.planetEnabled);
        assertZoom(1.0f);
        assertEquals(50, control().getExposureTimeAbsolute());

        // A second tap on the same button turns moon mode off and puts exposure back to the
        // control's default.
        moon.binding.button.performClick();
        assertFalse(WatchModeStates.moonEnabled);
        assertEquals(control().getDefaultExposureTimeAbsolute(), control().getExposureTimeAbsolute());
    }

    @Test
    public void recordStopsAtTheSetLimitAndFallsBackTo120s() {
        open();
        CameraSettingFragment settings = settings();
        // Storing happens as soon as the text changes, which the very next assertion depends on.
        settings.binding.editText.setText("1");
        assertEquals(1, WatchModeStates.recordLimitLevel);
        // The second button comes before the third, and the recording that follows shows the third
        // linear layout.
        binding.secondButton.performClick();
        binding.thirdButton.performClick();
        assertEquals(View.VISIBLE, binding.thirdLinearLayout.getVisibility());
        // Each tick waits for the frame its text change asks for, so the limit is checked with a margin.
        idleFor(59_000);
        // Level 1 stops recording at 60 s, so the bar is still up at 59 s and gone by 62 s.
        assertEquals(View.VISIBLE, binding.thirdLinearLayout.getVisibility());
        idleFor(3_000);
        assertEquals(View.GONE, binding.thirdLinearLayout.getVisibility());
        assertEquals("视频已保存", toastText());
        assertEquals(1, media(".mp4"));

        // An empty field stores level 0, which records for the default 120 s.
        settings.binding.editText.setText("");
        assertEquals(0, WatchModeStates.recordLimitLevel);
        binding.thirdButton.performClick();
        // With 120 s as the limit the bar is still up at 119 s and gone by 123 s.
        idleFor(119_000);
        assertEquals(View.VISIBLE, binding.thirdLinearLayout.getVisibility());
        idleFor(4_000);
        assertEquals(View.GONE, binding.thirdLinearLayout.getVisibility());
    }

    @Test
    public void burstTakesTenPhotosAtTheIntervalSetInSettings() {
        open();
        CameraSettingFragment settings = settings();
        // The check box turns burst on, and tapping the constraint layout opens the interval popup
        // list.
        settings.binding.checkBox.setChecked(true);
        settings.binding.constraintLayout.performClick();
        RecyclerView list = settings.popupWindow.getContentView().findViewById(R.id.rvAlbum);
        // The row at position 499 is scrolled into view and laid out before it can be found and
        // tapped.
        list.scrollToPosition(499);
        idleFor(100);
        list.findViewHolderForAdapterPosition(499).itemView.performClick();
        // Position 499 sets a 500 ms interval, which the label shows.
        assertEquals("500 毫秒", settings.binding.textView.getText().toString());

        binding.thirdButton.performClick();
        idleFor(0);
        // Shot n is saved at (n − 1) × 500 ms: one at once, nine by 4000 ms, and the tenth at 4500
        // ms, after which the burst ends with a toast.
        assertEquals(1, media(".jpg"));
        idleFor(4_000);
        assertEquals(9, media(".jpg"));
        idleFor(500);
        assertEquals(10, media(".jpg"));
        assertEquals("拍摄完毕", toastText());
    }

    @Test
    public void imageControlSeekBarWritesTheCameraAndResetRestoresDefaults() {
        open();
        // The sixth radio button opens the image control panel that holds the seek bar.
        binding.sixthRadioButton.setChecked(true);
        assertEquals(View.VISIBLE, binding.secondConstraintLayout.getVisibility());
        // A touch at the right end of the seek bar picks the control's maximum.
        binding.rangeSeekBar.layout(0, 0, 1000, 100);
        binding.rangeSeekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1000, 50, 0));
        // The right end writes the control's maximum brightness, 64, to the camera.
        assertEquals(64, control().getBrightness());

        // The reset text puts brightness back to its default, 0 here.
        binding.thirdTextView.performClick();
        assertEquals(0, control().getBrightness());
    }

    @Test
    public void mirrorFollowsBothSwitchesAndIsReappliedOnReopen() {
        open();
        WatchViewModeFragment mirror = page(binding.eighthButton, WatchViewModeFragment.class);
        // The first check box alone gives mirror mode 2 and both boxes give 3, and clearing the
        // second goes back to 2.
        mirror.binding.firstCheckBox.setChecked(true);
        assertEquals(2, camera().getPreviewConfig().getMirrorMode());
        mirror.binding.secondCheckBox.setChecked(true);
        assertEquals(3, camera().getPreviewConfig().getMirrorMode());
        mirror.binding.secondCheckBox.setChecked(false);
        assertEquals(2, camera().getPreviewConfig().getMirrorMode());

        controller.pause().stop().destroy();
        // The reopened screen puts back the last mirror mode, 2, on the new camera.
        open();
        assertEquals(2, camera().getPreviewConfig().getMirrorMode());
    }

    @Test
    public void locationAndExposureRulerAreShown() {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9163);
        fix.setLongitude(116.3972);
        fix.setAltitude(52.346);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // The orientation sensor singleton's private manager is reached by reflection so an
        // accelerometer can be added before the screen starts listening.
        ShadowSensorManager sensors = shadowOf((SensorManager) get(OrientationSensor.getInstance(), "sensorManager"));
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        sensors.addSensor(accelerometer);
        open();
        // Coordinates are shown to two decimals with a trailing zero dropped: 39.9163 gives 39.92,
        // 116.3972 gives 116.40 shown as 116.4, and 52.346 gives 52.35.
        assertEquals("N：39.92°", binding.fourthTextView.getText().toString());
        assertEquals("E：116.4°", binding.fifthTextView.getText().toString());
        assertEquals("ALT：52.35m", binding.firstTextView.getText().toString());

        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{0f, 9.8f, 0f}).build());
        // The ruler values match acos(z / g) in degrees: z = 0 gives 90, z = −g gives 180 and z =
        // +g gives 0.
        assertEquals(90, binding.rulerView.value);
        // Lying flat, rounding puts z / g a hair past ±1, where acos alone gives NaN.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{0f, 0f, -9.80665f}).build());
        assertEquals(180, binding.rulerView.value);
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{0f, 0f, 9.80665f}).build());
        assertEquals(0, binding.rulerView.value);
    }

    private void open() {
        // Granted before setup so the screen starts with location and audio already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO);
        // Each call makes a new activity and replaces controller, activity and binding.
        controller = Robolectric.buildActivity(CameraActivity.class).setup();
        activity = controller.get();
        binding = (ActivityCameraBinding) get(activity, "binding");
        // The idle lets the camera connect and the first frames update the views before any check.
        idleFor(100);
    }

    private UsbCameraController camera() {
        // Read by reflection from the current activity, so after a reopen it gives the new camera.
        return (UsbCameraController) get(activity, "camera");
    }

    private UVCControl control() {
        return camera().getUVCControl();
    }

    /** Opens the watch mode pages with the button the user taps and gives the page it shows. */
    private <T> T page(View button, Class<T> type) {
        button.performClick();
        idleFor(100);
        for (Object f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type);
    }

    private CameraSettingFragment settings() {
        return page(binding.seventhButton, CameraSettingFragment.class);
    }

    private void assertZoom(float zoom) {
        // Zoom is compared with zero tolerance, and the label is the float's own text plus X, such
        // as 4.0X.
        assertEquals(zoom, camera().getPreviewConfig().getZoom(), 0f);
        assertEquals(zoom + "X", binding.sixthTextView.getText().toString());
    }

    /** Two fingers on the preview moving apart (or together) from one span to the other. */
    private void pinch(int from, int to) {
        // The first pointer stays at (0, 0), so the second pointer's x is the distance between the
        // two fingers.
        View view = binding.aspectRatioSurfaceView;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        int[] actions = {MotionEvent.ACTION_POINTER_2_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_POINTER_2_UP};
        // The second finger goes down at the start span, moves a tenth of the way, then to the end
        // span, and lifts there; from 200 to 3000 this gives 200, 480, 3000, 3000.
        int[] spans = {from, from + (to - from) / 10, to, to};
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        props[1].id = 1;
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        for (int i = 0; i < 4; i++) {
            coords[1].x = spans[i];
            // Each event carries both pointers, with precision 1 on each axis.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, actions[i], 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        }
    }



    private static int media(String ending) {
        // Counts only files directly in DCIM whose names end with the given text, such as .jpg or
        // .mp4.
        return MediaSaveUtils.getDcimDirectory().listFiles((dir, name) -> name.endsWith(ending)).length;
    }


    /**
     * Looks only at fields declared on the owner's own class, not its superclasses, and turns any
     * reflection failure into a failed test.
     */
    private static Object get(Object owner, String name) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
