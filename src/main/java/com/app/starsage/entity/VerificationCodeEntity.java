package com.app.starsage.entity;

/**
 * Response body for sending an SMS code; only the code is read.
 */
public class VerificationCodeEntity {

    private int code;
    /**
     * Typed as Object because the reply's data block carries no fixed shape.
     */
    private Object data;
    private String msg;

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
