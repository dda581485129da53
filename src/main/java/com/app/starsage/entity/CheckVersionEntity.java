package com.app.starsage.entity;

/**
 * Response body for the version check; updateType 0 means no update, 1 optional, 2 forced.
 */
public class CheckVersionEntity {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private String updateDesc;
        private int updateType;
        private String updateUrl;

        public String getUpdateDesc() {
            return updateDesc;
        }

        public int getUpdateType() {
            return updateType;
        }

        public String getUpdateUrl() {
            return updateUrl;
        }

        public void setUpdateDesc(String updateDesc) {
            this.updateDesc = updateDesc;
        }

        public void setUpdateType(int updateType) {
            this.updateType = updateType;
        }

        public void setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
        }
    }
}
