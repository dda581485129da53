package app.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.blankj.utilcode.util.Utils;

/**
 * Reports the phone's tilt from the accelerometer: the angle in whole degrees between the way the
 * screen faces and straight up, 0 lying face up, 90 upright, 180 face down.
 */
public class OrientationSensor implements SensorEventListener {

    public interface Callback {
        void onChanged(int degrees);
    }

    private static final OrientationSensor INSTANCE = new OrientationSensor();

    private final SensorManager sensorManager =
            (SensorManager) Utils.getApp().getSystemService(Context.SENSOR_SERVICE);
    private Callback callback;

    public static OrientationSensor getInstance() {
        return INSTANCE;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Readings arrive on the main thread until stop; a device without an accelerometer sends none.
     */
    public void start() {
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void stop() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        double g = Math.sqrt(x * x + y * y + z * z);
        if (g == 0 || callback == null) {
            return;
        }
        int degrees = (int) Math.round(Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, z / g)))));
        callback.onChanged(degrees);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
