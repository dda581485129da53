// Stands in for the analytics SDK's configuration (com.umeng.commonsdk.UMConfigure): pre-init keeps
// the channel on every start; init, which comes only after consent, turns collection on. Nothing is
// collected or sent here.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static String channel;
    private static boolean enabled;

    public static void preInit(Context context, String appKey, String channel) {
        UMConfigure.channel = channel;
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.channel = channel;
        enabled = true;
    }
}
