package app.util;

import android.app.Application;

/**
 * The two start-up steps of the SDKs around the privacy consent: preInitUmeng runs on every start,
 * initAll only once the user has agreed (on the start after agreeing, or right when agreeing).
 */
public class SdkInitializer {

    /**
     * Nothing to do in this build: no analytics SDK is linked, and the SDK stand-ins the app uses
     * (one-key login, feedback, location) need no set-up before consent.
     */
    public static void preInitUmeng() {
    }

    /**
     * Nothing to do in this build either: those stand-ins start on their first call, which only
     * comes after consent (login, feedback and camera screens follow the splash).
     */
    public static void initAll(Application application) {
    }
}
