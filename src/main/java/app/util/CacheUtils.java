package app.util;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Size and clearing of the app's internal and external cache directories.
 */
public class CacheUtils {

    /**
     * @param unit bytes per unit, e.g. 1048576 for MB
     */
    public static double getCacheSizeMb(int unit) {
        long size = sizeOf(Utils.getApp().getCacheDir()) + sizeOf(Utils.getApp().getExternalCacheDir());
        return (double) size / unit;
    }

    /**
     * Deletes everything inside the cache directories; the directories themselves stay.
     */
    public static void clearCache() {
        FileUtils.deleteAllInDir(Utils.getApp().getCacheDir());
        FileUtils.deleteAllInDir(Utils.getApp().getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }
}
