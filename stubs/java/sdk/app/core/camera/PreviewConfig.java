// Stands in for the USB camera SDK's preview settings (sdk.app.core.camera.PreviewConfig): the
// mirror mode and zoom the simulated camera applies to every frame it produces.
package sdk.app.core.camera;

public class PreviewConfig {
    /**
     * 0 as seen, 1 flipped left to right, 2 flipped top to bottom, 3 both.
     */
    private int mirrorMode = 0;
    private float zoom = 1.0f;

    public int getMirrorMode() {
        return mirrorMode;
    }

    public void setMirrorMode(int mirrorMode) {
        this.mirrorMode = mirrorMode;
    }

    public float getZoom() {
        return zoom;
    }

    public void setZoom(float zoom) {
        this.zoom = zoom;
    }
}
