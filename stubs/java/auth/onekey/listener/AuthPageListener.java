// Stands in for the one-key sign-in service's auth-page listener
// (auth.onekey.listener.AuthPageListener): told whether the auth page could be shown.
package auth.onekey.listener;

public interface AuthPageListener {
    /**
     * code 1000 when the page is shown, 1023 when the phone has no number to offer; msg is JSON.
     */
    void onAuthPageResult(int code, String msg);
}
