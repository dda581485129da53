package app;

import android.text.TextUtils;

import com.app.starsage.entity.LoginEntity;
import com.blankj.utilcode.util.SPUtils;

/**
 * The signed-in user, kept in SPUtils so it survives restarts; a stored uid means logged in.
 */
public class UserSession {

    private static final UserSession INSTANCE = new UserSession();

    public static UserSession getInstance() {
        return INSTANCE;
    }

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getUid());
    }

    public String getUid() {
        return SPUtils.getInstance().getString("user_uid", "");
    }

    public String getUserName() {
        return SPUtils.getInstance().getString("user_name", "");
    }

    public String getAvatarUrl() {
        return SPUtils.getInstance().getString("user_avatar", "");
    }

    /**
     * Called after a phone or one-key login; storing the uid is what logs the user in.
     */
    public void saveLoginInfo(LoginEntity entity) {
        saveUserInfo(entity);
    }

    /**
     * Overwrites the stored uid, name and avatar with the data block of the reply.
     */
    public void saveUserInfo(LoginEntity entity) {
        LoginEntity.DataDTO data = entity.getData();
        SPUtils.getInstance().put("user_uid", String.valueOf(data.getUserId()));
        SPUtils.getInstance().put("user_name", data.getUserName());
        SPUtils.getInstance().put("user_avatar", data.getAvatar());
    }

    public void logout() {
        SPUtils.getInstance().remove("user_uid");
        SPUtils.getInstance().remove("user_name");
        SPUtils.getInstance().remove("user_avatar");
    }
}
