// Stands in for the USB camera SDK's still-capture settings (sdk.app.core.camera.ImageCaptureConfig).
package sdk.app.core.camera;

public class ImageCaptureConfig {
    /**
     * 0 takes the still from the preview stream, the only mode the simulated camera has.
     */
    private int captureMode = 0;

    public void setCaptureMode(int captureMode) {
        this.captureMode = captureMode;
    }
}
