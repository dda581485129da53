/*
 * Video player view built on a GSY standard player with its own layout. It keeps a mirror mode,
 * rotation, screen type and label across the switch to fullscreen. When the rendering surface
 * becomes available, it reapplies the stored rotation and mirror matrix. It reapplies the mirror
 * matrix on each size change, so the chosen mode survives surface recreation.
 */
package com.app.starsage.ui.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.Surface;

import com.app.starsage.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class SampleVideo extends StandardGSYVideoPlayer {

    public SampleVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SampleVideo(Context context) {
        super(context);
    }

    public SampleVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.sample_video;
    }
    public final void initExtras() {

    }

    public int rotateType = 0;
    /**
     * Values outside 0 to 2 make applyTransform do nothing, leaving whatever matrix was set
     * before.
     */
    public int transformMode = 0;

    @Override
    public void init(Context context) {
        super.init(context);
        initExtras();
    }

    public int screenType = 0;

    public String label = "标准";

    /**
     * 恢复旋转
     */
    public final void restoreRotation() {
        // Nothing is restored until playback has started once, as recorded in the inherited
        // mHadPlay flag.
        if (!mHadPlay) {
            return;
        }
        mTextureView.r(mRotate);
        mTextureView.k();
    }

    /**
     * 应用当前镜像模式
     */
    // 镜像模式 0 原画面 1 左右翻转 2 上下翻转
    public void applyTransform() {
        Matrix matrix;
        switch (transformMode) {
            case 0:
                matrix = new Matrix();
                matrix.setScale(1, 1, mTextureView.g() / 2, 0);
                mTextureView.s(matrix);
                mTextureView.i();
                break;
            case 1:
                matrix = new Matrix();
                // A scale of -1 on x mirrors about the vertical line x = g()/2, so the picture
                // flips in place instead of landing to the left of it.
                matrix.setScale(-1, 1, mTextureView.g() / 2, 0);
                mTextureView.s(matrix);
                mTextureView.i();
                break;
            case 2:
                matrix = new Matrix();
                matrix.setScale(1,-1,0,mTextureView.c()/2);
                mTextureView.s(matrix);
                mTextureView.i();
                break;
        }
    }


    // Surface 可用时恢复状态
    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        restoreRotation();
        applyTransform();
    }

    // Surface 尺寸变化时重新应用翻转
    @Override
    public void onSurfaceSizeChanged(Surface surface, int width, int height) {
        super.onSurfaceSizeChanged(surface,width,height);
        applyTransform();
    }

    //翻转
    public void setmChangeTransform(){
        Matrix matrix = new Matrix();
        // Same flip as mode 2, but transformMode is left unchanged, so the next surface size
        // change replaces it with the matrix of the stored mode.
        matrix.setScale(1,-1,0,mTextureView.c()/2);
        mTextureView.s(matrix);
        mTextureView.i();
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The cast relies on the superclass returning an instance of this class. The copies below
        // make the fullscreen player start with the same mode, rotation type, screen type and
        // label.
        SampleVideo sampleVideo = (SampleVideo) super.startWindowFullscreen(context, actionBar, statusBar);
        sampleVideo.screenType = screenType;
        sampleVideo.rotateType = rotateType;
        sampleVideo.transformMode = transformMode;
        sampleVideo.label = label;
        return sampleVideo;
    }
}
