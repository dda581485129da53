/*
 * Holds a response made of a numeric code, a message and a nested data object of string fields for
 * links and sharing. Values arrive only through the setters and nothing here checks or defaults
 * them, so every reference field stays null, and code stays 0, until something sets it.
 */
package com.app.starsage.entity;

public class ConfigEntity {

    /**
     * Defaults to 0 when never set, so an unset code cannot be told apart from a code of 0.
     */
    private int code;
    /**
     * May be null if no data object was assigned; callers must check before reading its fields.
     */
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
     * Nine string fields, each with a matching getter and setter and no defaults or validation.
     * Renaming a field here also changes the accessor names other code calls.
     */
    public static class DataDTO {

        private String aboutUsUrl;
        private String contactUrl;
        private String privateAgreementUrl;
        private String privateSettingUrl;
        /**
         * Field and accessor names such as shareDec and shareTile are used exactly as written, so
         * any code looking them up by name must use the same spelling.
         */
        private String shareDec;
        private String shareImg;
        private String shareTile;
        private String shareUrl;
        private String userAgreementUrl;

        public String getAboutUsUrl() {
            return aboutUsUrl;
        }

        public String getContactUrl() {
            return contactUrl;
        }

        public String getPrivateAgreementUrl() {
            return privateAgreementUrl;
        }

        public String getPrivateSettingUrl() {
            return privateSettingUrl;
        }

        public String getShareDec() {
            return shareDec;
        }

        public String getShareImg() {
            return shareImg;
        }

        public String getShareTile() {
            return shareTile;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getUserAgreementUrl() {
            return userAgreementUrl;
        }

        public void setAboutUsUrl(String aboutUsUrl) {
            this.aboutUsUrl = aboutUsUrl;
        }

        public void setContactUrl(String contactUrl) {
            this.contactUrl = contactUrl;
        }

        public void setPrivateAgreementUrl(String privateAgreementUrl) {
            this.privateAgreementUrl = privateAgreementUrl;
        }

        public void setPrivateSettingUrl(String privateSettingUrl) {
            this.privateSettingUrl = privateSettingUrl;
        }

        public void setShareDec(String shareDec) {
            this.shareDec = shareDec;
        }

        public void setShareImg(String shareImg) {
            this.shareImg = shareImg;
        }

        public void setShareTile(String shareTile) {
            this.shareTile = shareTile;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setUserAgreementUrl(String userAgreementUrl) {
            this.userAgreementUrl = userAgreementUrl;
        }
    }
}
