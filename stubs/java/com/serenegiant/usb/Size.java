// Stands in for the UVC camera library's frame size (com.serenegiant.usb.Size): the width and
// height of the preview frames the simulated camera in sdk.app.core.camera.CameraManager produces.
package com.serenegiant.usb;

public class Size {
    public int width;
    public int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
