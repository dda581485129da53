// Stands in for the UVC camera library's control block (com.serenegiant.usb.UVCControl) of the
// simulated camera: each image control keeps its range, default and current value, clamps what is
// set into the range, and tells the camera to redraw its preview when a value changes.
package com.serenegiant.usb;

public class UVCControl {
    /**
     * UVC auto-exposure modes: 1 is manual (the absolute exposure time applies), 8 is aperture
     * priority (the camera picks the exposure itself).
     */
    public static final int EXPOSURE_MODE_MANUAL = 1;

    private final Control brightness = new Control(-64, 64, 0);
    private final Control contrast = new Control(0, 95, 32);
    // Exposure time in units of 100 microseconds.
    private final Control exposureTimeAbsolute = new Control(1, 5000, 156);
    // Hue in hundredths of a degree.
    private final Control hue = new Control(-2000, 2000, 0);
    private final Control saturation = new Control(0, 100, 64);
    private int autoExposureMode = 8;

    private final Runnable onChange;

    public UVCControl(Runnable onChange) {
        this.onChange = onChange;
    }

    public boolean isBrightnessEnable() {
        return true;
    }

    public int[] updateBrightnessLimit() {
        return brightness.limit();
    }

    public int getBrightness() {
        return brightness.value;
    }

    public void setBrightness(int value) {
        brightness.set(value);
    }

    public void resetBrightness() {
        brightness.set(brightness.def);
    }

    public boolean isContrastEnable() {
        return true;
    }

    public int[] updateContrastLimit() {
        return contrast.limit();
    }

    public int getContrast() {
        return contrast.value;
    }

    public void setContrast(int value) {
        contrast.set(value);
    }

    public void resetContrast() {
        contrast.set(contrast.def);
    }

    public boolean isExposureTimeAbsoluteEnable() {
        return true;
    }

    public int[] updateExposureTimeAbsoluteLimit() {
        return exposureTimeAbsolute.limit();
    }

    public int getExposureTimeAbsolute() {
        return exposureTimeAbsolute.value;
    }

    public void setExposureTimeAbsolute(int value) {
        exposureTimeAbsolute.set(value);
    }

    public void resetExposureTimeAbsolute() {
        exposureTimeAbsolute.set(exposureTimeAbsolute.def);
    }

    public int getDefaultExposureTimeAbsolute() {
        return exposureTimeAbsolute.def;
    }

    public boolean isHueEnable() {
        return true;
    }

    public int[] updateHueLimit() {
        return hue.limit();
    }

    public int getHue() {
        return hue.value;
    }

    public void setHue(int value) {
        hue.set(value);
    }

    public void resetHue() {
        hue.set(hue.def);
    }

    public boolean isSaturationEnable() {
        return true;
    }

    public int[] updateSaturationLimit() {
        return saturation.limit();
    }

    public int getSaturation() {
        return saturation.value;
    }

    public void setSaturation(int value) {
        saturation.set(value);
    }

    public void resetSaturation() {
        saturation.set(saturation.def);
    }

    public int getAutoExposureMode() {
        return autoExposureMode;
    }

    public void setAutoExposureMode(int mode) {
        autoExposureMode = mode;
        onChange.run();
    }

    private class Control {
        final int min;
        final int max;
        final int def;
        int value;

        Control(int min, int max, int def) {
            this.min = min;
            this.max = max;
            this.def = def;
            this.value = def;
        }

        // min, max, default: the order callers read.
        int[] limit() {
            return new int[]{min, max, def};
        }

        void set(int newValue) {
            value = Math.max(min, Math.min(max, newValue));
            onChange.run();
        }
    }
}
