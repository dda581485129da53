/*
 * Pairs an image file with a selection flag, both of which can be changed after construction.
 */
package com.app.starsage.entity;

import java.io.File;

public class PicFile {
    /**
     * 图片文件
     */
    private File file;
    /**
     * 是否选中
     */
    private boolean choose;

    /**
     * Both values must be supplied, because there is no default selection state.
     */
    public PicFile(File file, boolean choose) {
        this.file = file;
        this.choose = choose;
    }

    public File getFile() {
        return file;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
