package com.app.starsage.entity;

import java.io.Serializable;

/**
 * One gallery entry passed to the photo viewer; originalUrl is the file's absolute path.
 */
public class Picture implements Serializable {

    private String originalUrl;
    /**
     * Shown before the page counter in the viewer title when set.
     */
    private String photoName;

    public String getOriginalUrl() {
        return originalUrl;
    }

    public String getPhotoName() {
        return photoName;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }
}
