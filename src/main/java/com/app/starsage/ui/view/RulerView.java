package com.app.starsage.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.app.starsage.R;
import com.blankj.utilcode.util.SizeUtils;

/**
 * A horizontal ruler whose scale slides under a fixed centre mark, so the current value always sits
 * in the middle with its number above it. One tick per step; every tenth tick is long.
 */
public class RulerView extends View {

    public int value;
    public int min;
    public int max;
    public int step = 1;

    public final int tickSpacing = SizeUtils.dp2px(6);
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(SizeUtils.dp2px(1));
        paint.setTextSize(SizeUtils.sp2px(10));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setValue(int value, int min, int max, int step) {
        this.value = value;
        this.min = min;
        this.max = max;
        this.step = step;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int minorColor = getResources().getColor(R.color.ruler_tick_minor);
        int majorColor = getResources().getColor(R.color.ruler_tick_major);
        float centerX = getWidth() / 2f;
        float bottom = getHeight();
        // The scale sits below the number.
        float scaleHeight = bottom - paint.getTextSize() - SizeUtils.dp2px(2);
        for (int v = min; v <= max; v += step) {
            float x = centerX + (v - value) / (float) step * tickSpacing;
            if (x < 0 || x > getWidth()) {
                continue;
            }
            boolean major = ((v - min) / step) % 10 == 0;
            paint.setColor(major ? majorColor : minorColor);
            canvas.drawLine(x, bottom, x, bottom - (major ? scaleHeight * 0.6f : scaleHeight * 0.3f), paint);
        }
        paint.setColor(majorColor);
        canvas.drawLine(centerX, bottom, centerX, bottom - scaleHeight, paint);
        canvas.drawText(String.valueOf(value), centerX, paint.getTextSize(), paint);
    }
}
