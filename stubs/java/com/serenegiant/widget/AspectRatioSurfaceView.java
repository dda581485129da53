// Stands in for the UVC camera library's preview view (com.serenegiant.widget.AspectRatioSurfaceView):
// a SurfaceView that measures itself to the aspect ratio of the camera's frames.
package com.serenegiant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;

public class AspectRatioSurfaceView extends SurfaceView {
    private double requestedAspect = -1.0;

    public AspectRatioSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspectRatio(int width, int height) {
        requestedAspect = (double) width / height;
        requestLayout();
    }

    /**
     * Fits the largest rectangle of the requested aspect inside what the parent offers.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (requestedAspect > 0) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            int height = View.MeasureSpec.getSize(heightMeasureSpec);
            if (width > 0 && height > 0) {
                if (width > height * requestedAspect) {
                    width = (int) (height * requestedAspect);
                } else {
                    height = (int) (width / requestedAspect);
                }
                widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
