// Stands in for MMKV's start-up call (com.tencent.mmkv.MMKV.initialize). The served library loads
// a native store that no JVM here has; this stand-in only makes and records the root directory the
// store would use, filesDir/mmkv.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

public class MMKV {
    private static String rootDir;

    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        rootDir = dir.getAbsolutePath();
        return rootDir;
    }
}
