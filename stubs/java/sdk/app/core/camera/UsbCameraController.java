// Stands in for the USB camera SDK's controller interface (sdk.app.core.camera.UsbCameraController):
// what the app drives a USB video camera through, with the listener that reports each step of
// attaching, opening and closing it. CameraManager implements it over a simulated camera.
package sdk.app.core.camera;

import android.hardware.usb.UsbDevice;
import android.view.Surface;

import com.serenegiant.usb.Size;
import com.serenegiant.usb.UVCControl;

public interface UsbCameraController {

    /**
     * Called on the main thread, in the order attach, device open, camera open; close and detach in
     * reverse.
     */
    interface CameraEventListener {
        void onAttach(UsbDevice device);

        void onDeviceOpen(UsbDevice device, boolean createNew);

        void onCameraOpen(UsbDevice device);

        void onDeviceClose(UsbDevice device);

        void onCameraClose(UsbDevice device);

        void onDetach(UsbDevice device);

        void onCancel(UsbDevice device);
    }

    void setListener(CameraEventListener listener);

    void selectDevice(UsbDevice device);

    void openCamera();

    boolean isCameraOpened();

    void startPreview();

    Size getPreviewSize();

    void addSurface(Surface surface, boolean isRecordable);

    void removeSurface(Surface surface);

    UVCControl getUVCControl();

    PreviewConfig getPreviewConfig();

    void updatePreviewConfig(PreviewConfig config);

    ImageCaptureConfig getImageCaptureConfig();

    void updateImageCaptureConfig(ImageCaptureConfig config);

    void takePicture(ImageCapture.Request request, ImageCapture.Callback callback);

    void startVideoRecording(VideoRecord.Request request, VideoRecord.Callback callback);

    void stopRecording();

    void release();
}
