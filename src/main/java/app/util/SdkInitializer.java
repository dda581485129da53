package app.util;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.umeng.commonsdk.UMConfigure;

/**
 * The two start-up steps of the SDKs around the privacy consent: preInitUmeng runs on every start,
 * initAll only once the user has agreed (on the start after agreeing, or right when agreeing).
 */
public class SdkInitializer {

    /**
     * Analytics pre-initialisation, which collects nothing before consent.
     */
    public static void preInitUmeng() {
        UMConfigure.preInit(Utils.getApp(), null, ChannelUtils.getChannel());
    }

    public static void initAll(Application application) {
        UMConfigure.init(application, null, ChannelUtils.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, null);
    }
}
