package com.app.starsage.entity;

import java.util.List;

/**
 * Response body for the home channel list; each entry is one page of the home banner.
 */
public class HomeEntity {

    private int code;
    private List<DataDTO> data;
    private String msg;

    public int getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataDTO {

        private String connectUrl;
        private String img;
        private String title;

        public String getConnectUrl() {
            return connectUrl;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public void setConnectUrl(String connectUrl) {
            this.connectUrl = connectUrl;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
