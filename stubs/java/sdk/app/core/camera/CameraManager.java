// Stands in for the USB camera SDK's camera manager (sdk.app.core.camera.CameraManager) together
// with the USB camera it drives. There is no USB bus here, so the manager carries one simulated UVC
// camera: registering a listener plugs it in, and it then attaches, opens and previews through the
// listener's steps. Its sensor sees a fixed night sky; every frame goes through the camera's image
// controls (exposure, brightness, contrast, hue, saturation), zoom and mirror, is drawn on the
// preview surfaces, written as a JPEG by takePicture, and written as a Motion JPEG stream (one JPEG
// frame after another) while recording.
package sdk.app.core.camera;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.serenegiant.usb.Size;
import com.serenegiant.usb.UVCControl;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.LinkedHashSet;
import java.util.Random;
import java.util.Set;

public class CameraManager implements UsbCameraController {
    private static final int PREVIEW_WIDTH = 1280;
    private static final int PREVIEW_HEIGHT = 720;
    // Recorded frames are a quarter of the preview size, one a second, to keep the files small.
    private static final int RECORD_SCALE = 4;
    private static final long RECORD_FRAME_INTERVAL_MS = 1000L;

    private static final int ERROR_CAMERA_CLOSED = 1;
    private static final int ERROR_FILE_IO = 2;

    private static final String SIMULATED_SERIAL = "SIM0001";

    /**
     * The simulated camera as the USB host would describe it: a composite video device (class
     * 0xEF/2/1, as UVC cameras report themselves) with video capture.
     */
    private final UsbDevice simulatedDevice = new UsbDevice.Builder(
            "/dev/bus/usb/001/002", 0xfff0, 0x0001,
            UsbConstants.USB_CLASS_MISC, 2, 1,
            "Simulated", "Simulated UVC Camera", "1.00",
            new UsbConfiguration[0], SIMULATED_SERIAL,
            false, false, false, false, true)
            .build(new IUsbSerialReader.Stub() {
                @Override
                public String getSerial(String packageName) {
                    return SIMULATED_SERIAL;
                }
            });

    // Listener calls are posted to the main thread, as the USB host delivers its events there.
    private final Handler handler = new Handler(Looper.getMainLooper());

    private CameraEventListener listener;
    private UsbDevice device;
    private boolean cameraOpened = false;
    private boolean previewing = false;
    private UVCControl control;
    private Bitmap scene;
    private PreviewConfig previewConfig = new PreviewConfig();
    private ImageCaptureConfig imageCaptureConfig = new ImageCaptureConfig();
    private final Set<Surface> surfaces = new LinkedHashSet<>();

    private OutputStream recordStream;
    private VideoRecord.Request recordRequest;
    private VideoRecord.Callback recordCallback;

    private final Runnable recordFrame = new Runnable() {
        @Override
        public void run() {
            Bitmap frame = renderFrame();
            Bitmap small = Bitmap.createScaledBitmap(frame, PREVIEW_WIDTH / RECORD_SCALE, PREVIEW_HEIGHT / RECORD_SCALE, true);
            frame.recycle();
            try {
                small.compress(Bitmap.CompressFormat.JPEG, 70, recordStream);
                recordStream.flush();
            } catch (IOException e) {
                finishRecording(e);
                return;
            } finally {
                small.recycle();
            }
            handler.postDelayed(this, RECORD_FRAME_INTERVAL_MS);
        }
    };

    /**
     * Registering the listener starts watching the bus; the simulated camera is plugged in, so it
     * is reported as attached once the main thread is free.
     */
    @Override
    public void setListener(CameraEventListener listener) {
        this.listener = listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (CameraManager.this.listener != null) {
                    CameraManager.this.listener.onAttach(simulatedDevice);
                }
            }
        });
    }

    /**
     * The simulated device needs no permission dialog: selecting it opens its connection.
     */
    @Override
    public void selectDevice(UsbDevice device) {
        this.device = device;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onDeviceOpen(device, true);
                }
            }
        });
    }

    @Override
    public void openCamera() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                scene = drawScene();
                control = new UVCControl(new Runnable() {
                    @Override
                    public void run() {
                        renderPreview();
                    }
                });
                cameraOpened = true;
                if (listener != null) {
                    listener.onCameraOpen(device);
                }
            }
        });
    }

    @Override
    public boolean isCameraOpened() {
        return cameraOpened;
    }

    @Override
    public void startPreview() {
        previewing = true;
        renderPreview();
    }

    @Override
    public Size getPreviewSize() {
        return new Size(PREVIEW_WIDTH, PREVIEW_HEIGHT);
    }

    @Override
    public void addSurface(Surface surface, boolean isRecordable) {
        // A holder whose surface does not exist yet gives null: there is nothing to draw on.
        if (surface == null) return;
        surfaces.add(surface);
        renderPreview();
    }

    @Override
    public void removeSurface(Surface surface) {
        surfaces.remove(surface);
    }

    @Override
    public UVCControl getUVCControl() {
        return control;
    }

    @Override
    public PreviewConfig getPreviewConfig() {
        return previewConfig;
    }

    @Override
    public void updatePreviewConfig(PreviewConfig config) {
        previewConfig = config;
        renderPreview();
    }

    @Override
    public ImageCaptureConfig getImageCaptureConfig() {
        return imageCaptureConfig;
    }

    @Override
    public void updateImageCaptureConfig(ImageCaptureConfig config) {
        imageCaptureConfig = config;
    }

    @Override
    public void takePicture(ImageCapture.Request request, ImageCapture.Callback callback) {
        if (!cameraOpened) {
            callback.onError(ERROR_CAMERA_CLOSED, "camera is not open", null);
            return;
        }
        Bitmap frame = renderFrame();
        try (OutputStream out = new FileOutputStream(request.file)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            callback.onError(ERROR_FILE_IO, "cannot write " + request.file, e);
            return;
        } finally {
            frame.recycle();
        }
        callback.onSuccess(new ImageCapture.Result(request.file));
    }

    @Override
    public void startVideoRecording(VideoRecord.Request request, VideoRecord.Callback callback) {
        if (!cameraOpened) {
            callback.onError(ERROR_CAMERA_CLOSED, "camera is not open", null);
            return;
        }
        try {
            recordStream = new BufferedOutputStream(new FileOutputStream(request.file));
        } catch (IOException e) {
            callback.onError(ERROR_FILE_IO, "cannot write " + request.file, e);
            return;
        }
        recordRequest = request;
        recordCallback = callback;
        callback.onStart();
        handler.post(recordFrame);
    }

    @Override
    public void stopRecording() {
        finishRecording(null);
    }

    /**
     * Ends a recording still running, then closes the camera and its device, reporting both
     * closes to the listener, and stops reporting.
     */
    @Override
    public void release() {
        finishRecording(null);
        handler.removeCallbacksAndMessages(null);
        CameraEventListener l = listener;
        listener = null;
        if (cameraOpened) {
            cameraOpened = false;
            previewing = false;
            control = null;
            if (l != null) {
                l.onCameraClose(device);
            }
        }
        if (device != null) {
            UsbDevice closed = device;
            device = null;
            if (l != null) {
                l.onDeviceClose(closed);
            }
        }
        surfaces.clear();
        if (scene != null) {
            scene.recycle();
            scene = null;
        }
    }

    private void finishRecording(IOException error) {
        if (recordStream == null) return;
        handler.removeCallbacks(recordFrame);
        try {
            recordStream.close();
        } catch (IOException e) {
            if (error == null) error = e;
        }
        VideoRecord.Callback callback = recordCallback;
        VideoRecord.Request request = recordRequest;
        recordStream = null;
        recordCallback = null;
        recordRequest = null;
        if (error == null) {
            callback.onSuccess(new VideoRecord.Result(request.file));
        } else {
            callback.onError(ERROR_FILE_IO, "cannot write " + request.file, error);
        }
    }

    private void renderPreview() {
        if (!previewing || surfaces.isEmpty()) return;
        Bitmap frame = renderFrame();
        for (Surface surface : surfaces) {
            if (!surface.isValid()) continue;
            Canvas canvas = surface.lockCanvas(null);
            canvas.drawBitmap(frame, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
            surface.unlockCanvasAndPost(canvas);
        }
        frame.recycle();
    }

    /**
     * One frame from the sensor: the scene zoomed about its centre, mirrored as configured, and
     * passed through the image controls.
     */
    private Bitmap renderFrame() {
        Bitmap frame = Bitmap.createBitmap(PREVIEW_WIDTH, PREVIEW_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(Color.BLACK);
        float zoom = previewConfig.getZoom();
        int mirror = previewConfig.getMirrorMode();
        Matrix matrix = new Matrix();
        // Bit 1 flips left to right, bit 2 top to bottom.
        matrix.setScale((mirror & 1) != 0 ? -zoom : zoom, (mirror & 2) != 0 ? -zoom : zoom,
                PREVIEW_WIDTH / 2f, PREVIEW_HEIGHT / 2f);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix()));
        canvas.drawBitmap(scene, matrix, paint);
        return frame;
    }

    private ColorMatrix colorMatrix() {
        // UVC hue is in hundredths of a degree.
        ColorMatrix result = hueRotation(control.getHue() / 100f);

        ColorMatrix saturation = new ColorMatrix();
        saturation.setSaturation((float) control.getSaturation() / control.updateSaturationLimit()[2]);
        result.postConcat(saturation);

        // In manual mode the sensor gathers light in proportion to the exposure time; in auto mode
        // the camera keeps its default exposure.
        float gain = control.getAutoExposureMode() == UVCControl.EXPOSURE_MODE_MANUAL
                ? (float) control.getExposureTimeAbsolute() / control.getDefaultExposureTimeAbsolute()
                : 1f;
        // Contrast scales about mid grey; brightness adds an offset of two levels per step.
        float contrast = (float) control.getContrast() / control.updateContrastLimit()[2];
        float scale = gain * contrast;
        float offset = 128f * (1f - contrast) + control.getBrightness() * 2f;
        result.postConcat(new ColorMatrix(new float[]{
                scale, 0, 0, 0, offset,
                0, scale, 0, 0, offset,
                0, 0, scale, 0, offset,
                0, 0, 0, 1, 0}));
        return result;
    }

    /**
     * Rotates hues by the given angle while keeping luminance.
     */
    private static ColorMatrix hueRotation(float degrees) {
        double radians = Math.toRadians(degrees);
        float cos = (float) Math.cos(radians);
        float sin = (float) Math.sin(radians);
        float lr = 0.213f;
        float lg = 0.715f;
        float lb = 0.072f;
        return new ColorMatrix(new float[]{
                lr + cos * (1 - lr) + sin * (-lr), lg + cos * (-lg) + sin * (-lg), lb + cos * (-lb) + sin * (1 - lb), 0, 0,
                lr + cos * (-lr) + sin * 0.143f, lg + cos * (1 - lg) + sin * 0.140f, lb + cos * (-lb) + sin * (-0.283f), 0, 0,
                lr + cos * (-lr) + sin * (-(1 - lr)), lg + cos * (-lg) + sin * lg, lb + cos * (1 - lb) + sin * lb, 0, 0,
                0, 0, 0, 1, 0});
    }

    /**
     * What the sensor sees: a dark sky with stars and a moon at the centre, the target the zoom
     * closes in on. The stars are placed from the device's name, so one device always shows the
     * same sky.
     */
    private Bitmap drawScene() {
        Bitmap bitmap = Bitmap.createBitmap(PREVIEW_WIDTH, PREVIEW_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(6, 8, 20));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Random random = new Random(device.getDeviceName().hashCode());
        for (int i = 0; i < 300; i++) {
            int level = 120 + random.nextInt(136);
            paint.setColor(Color.rgb(level, level, Math.min(255, level + random.nextInt(40))));
            canvas.drawCircle(random.nextFloat() * PREVIEW_WIDTH, random.nextFloat() * PREVIEW_HEIGHT,
                    0.5f + random.nextFloat() * 2f, paint);
        }
        paint.setColor(Color.rgb(200, 196, 180));
        canvas.drawCircle(PREVIEW_WIDTH / 2f, PREVIEW_HEIGHT / 2f, PREVIEW_HEIGHT / 8f, paint);
        return bitmap;
    }
}
