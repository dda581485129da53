package app.util;

/**
 * Camera settings shared between the camera screen and its setting pages, kept for the process's
 * lifetime until release.
 */
public class WatchModeStates {

    public static boolean planetEnabled = false;
    public static boolean deepSpaceEnabled = false;
    public static boolean moonEnabled = false;
    public static boolean verticalMirror = false;
    public static boolean horizontalMirror = false;
    public static boolean burstShooting = false;
    /**
     * 连拍间隔，毫秒
     */
    public static int burstIntervalMs = 1000;
    /**
     * 录像时长档位：1、2、3 对应 60、120、180 秒
     */
    public static int recordLimitLevel = 2;

    /**
     * Puts every value back to its default.
     */
    public static void release() {
        planetEnabled = false;
        deepSpaceEnabled = false;
        moonEnabled = false;
        verticalMirror = false;
        horizontalMirror = false;
        burstShooting = false;
        burstIntervalMs = 1000;
        recordLimitLevel = 2;
    }
}
