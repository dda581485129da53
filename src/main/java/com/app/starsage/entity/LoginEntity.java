/*
 * Holds a login response of a numeric code, a message and a nested user record. The login screens
 * pass the whole entity to UserSession.saveLoginInfo once a login succeeds. Every field is plain
 * storage with a getter and setter, and no conversion or validation happens here.
 */
package com.app.starsage.entity;

public class LoginEntity {

    /**
     * Defaults to 0 when never set.
     */
    private int code;
    private DataDTO data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Mixes three kinds of fields: Object-typed ones stored exactly as assigned, int fields that
     * default to 0, and strings that default to null.
     */
    public static class DataDTO {

        /**
         * Typed as Object, like deviceUuid and osVersion, so any value can be stored and readers
         * must check its type before casting.
         */
        private Object appChannel;
        private String avatar;
        private Object deviceUuid;
        /**
         * The int fields gold, isDelete, platform, posts, status and userId default to 0 when
         * never set, so 0 cannot be told apart from a missing value.
         */
        private int gold;
        private int isDelete;
        /**
         * Times such as this one and regdate are kept as raw strings and are never parsed here.
         */
        private String lastActivityTime;
        private String mobile;
        private Object osVersion;
        private int platform;
        private int posts;
        private String regdate;
        private int status;
        /**
         * Defaults to 0 if never set, which is indistinguishable from a real id of 0.
         */
        private int userId;
        private String userName;

        public Object getAppChannel() {
            return appChannel;
        }

        public String getAvatar() {
            return avatar;
        }

        public Object getDeviceUuid() {
            return deviceUuid;
        }

        public int getGold() {
            return gold;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public String getLastActivityTime() {
            return lastActivityTime;
        }

        public String getMobile() {
            return mobile;
        }

        public Object getOsVersion() {
            return osVersion;
        }

        public int getPlatform() {
            return platform;
        }

        public int getPosts() {
            return posts;
        }

        public String getRegdate() {
            return regdate;
        }

        public int getStatus() {
            return status;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setAppChannel(Object appChannel) {
            this.appChannel = appChannel;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setDeviceUuid(Object deviceUuid) {
            this.deviceUuid = deviceUuid;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setLastActivityTime(String lastActivityTime) {
            this.lastActivityTime = lastActivityTime;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setOsVersion(Object osVersion) {
            this.osVersion = osVersion;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }

        public void setPosts(int posts) {
            this.posts = posts;
        }

        public void setRegdate(String regdate) {
            this.regdate = regdate;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
