// Stands in for the video player library's render view (the type of the player's mTextureView): a
// TextureView the video is drawn on, with the short-named calls players make on it.
package com.shuyu.gsyvideoplayer.render;

import android.content.Context;
import android.graphics.Matrix;
import android.view.TextureView;

public class GSYRenderView extends TextureView {

    public GSYRenderView(Context context) {
        super(context);
    }

    /**
     * Rotates the picture by the given degrees.
     */
    public void r(int rotation) {
        setRotation(rotation);
    }

    public void k() {
        requestLayout();
    }

    public int g() {
        return getWidth();
    }

    public int c() {
        return getHeight();
    }

    /**
     * Transforms the picture, e.g. to mirror it.
     */
    public void s(Matrix transform) {
        setTransform(transform);
    }

    public void i() {
        invalidate();
    }
}
