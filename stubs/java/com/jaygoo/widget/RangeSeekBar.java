// Stands in for the RangeSeekBar library's seek bar (com.jaygoo.widget.RangeSeekBar) in its
// single-thumb form: a track with one thumb between a minimum and a maximum, the value shown above
// the thumb in the set decimal format. Dragging moves the value and reports it as from the user;
// setProgress reports it as not from the user.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

import sdk.widget.range.RangeChangeListener;

public class RangeSeekBar extends View {
    private float min = 0f;
    private float max = 100f;
    private float value = 0f;
    private DecimalFormat indicatorFormat = new DecimalFormat("0.00");
    private RangeChangeListener listener;

    private final float density;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        trackPaint.setColor(Color.LTGRAY);
        trackPaint.setStrokeWidth(2 * density);
        thumbPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setIndicatorTextDecimalFormat(String pattern) {
        indicatorFormat = new DecimalFormat(pattern);
        invalidate();
    }

    public void setOnRangeChangedListener(RangeChangeListener listener) {
        this.listener = listener;
    }

    /**
     * The value is kept inside the new range.
     */
    public void setRange(float min, float max) {
        // Unlike the library, which throws IllegalArgumentException unless max is greater than
        // min, this stub accepts any pair. If max is below min, clamp gives min for every value,
        // and valueToX places the thumb at the left end of the track.
        this.min = min;
        this.max = max;
        value = clamp(value);
        invalidate();
    }

    public void setProgress(float value) {
        changeValue(value, false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Room for the indicator text above a thumb.
        int desiredHeight = (int) (thumbRadius() * 2 + textPaint.getTextSize() * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() - getPaddingBottom() - thumbRadius();
        canvas.drawLine(trackLeft(), y, trackRight(), y, trackPaint);
        float x = valueToX();
        canvas.drawCircle(x, y, thumbRadius(), thumbPaint);
        canvas.drawText(indicatorFormat.format(value), x, y - thumbRadius() - textPaint.getTextSize() / 2, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this, true);
                changeValue(xToValue(event.getX()), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                changeValue(xToValue(event.getX()), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) listener.onStopTrackingTouch(this, true);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void changeValue(float newValue, boolean isFromUser) {
        value = clamp(newValue);
        invalidate();
        // One thumb, so the left and right values are the same.
        if (listener != null) listener.onRangeChanged(this, value, value, isFromUser);
    }

    private float clamp(float v) {
        return Math.max(min, Math.min(max, v));
    }

    private float thumbRadius() {
        return 10 * density;
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius();
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadius();
    }

    private float valueToX() {
        if (max <= min) return trackLeft();
        return trackLeft() + (value - min) / (max - min) * (trackRight() - trackLeft());
    }

    private float xToValue(float x) {
        float width = trackRight() - trackLeft();
        if (width <= 0) return value;
        return min + (x - trackLeft()) / width * (max - min);
    }
}
