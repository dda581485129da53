// Stands in for the one-key sign-in service's result listener
// (auth.onekey.listener.LoginResultListener): told what the user did on the auth page.
package auth.onekey.listener;

public interface LoginResultListener {
    /**
     * code 1000 with {"token": ...} in msg when the user confirms, 1011 when the user goes back.
     */
    void onLoginResult(int code, String msg);
}
