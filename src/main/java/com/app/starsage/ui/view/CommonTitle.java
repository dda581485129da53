/*
 * Title bar view that inflates a shared layout into itself, fills the title, shows or hides its
 * right-side icons and text from XML attributes, and routes taps to replaceable listeners. The
 * back button calls an optional listener first. Unless that listener reports the tap as handled,
 * it finishes the Activity behind the view's context. The right icon and the right text share one
 * listener, and the second icon has its own. Listeners are read at tap time, so the setters can be
 * called at any point after construction.
 */
package com.app.starsage.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.starsage.R;

import com.blankj.utilcode.util.ActivityUtils;

import app.TitleBarClickListener;

public class CommonTitle extends FrameLayout {
    public TextView titleView;
    public ImageView rightView;
    public ImageView rightView1;
    public TextView rightTextView;
    public View backView;
    /**
     * Shared by the right icon and the right text, so both report taps to the same handler; the
     * View passed to onClick tells them apart.
     */
    public TitleBarClickListener clickListener;
    /**
     * Its boolean result decides the back tap: true stops there, while false or a null listener
     * lets the Activity finish.
     */
    public TitleBarClickListener backClickListener;
    public TitleBarClickListener rightView1ClickListener;

    public CommonTitle(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CommonTitle(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public final void initView(@NonNull final Context context, @Nullable AttributeSet attrs) {
        // Inflating with this view as root attaches the layout's children to this FrameLayout, so
        // the lookups below search inside this view.
        View view = LayoutInflater.from(context).inflate(R.layout.common_title, this);
        titleView = view.findViewById(R.id.tv_title);
        rightView = view.findViewById(R.id.iv_right);
        rightView1 = view.findViewById(R.id.iv_right_1);
        rightTextView = view.findViewById(R.id.tv_right_text);
        backView = view.findViewById(R.id.layout_back_btn);
        backView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backClickListener != null && backClickListener.onClick(v)) {
                    return;
                }
                // The context may not lead to an Activity; when none is found the tap does
                // nothing.
                Activity activity = ActivityUtils.getActivityByContext(context);
                if (activity == null) {
                    return;
                }
                activity.finish();
            }
        });
        // With none of these attributes set, the title stays empty and all three right-side
        // controls start GONE, because each flag defaults to false.
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.CommonTitle);
        titleView.setText(t.getString(R.styleable.CommonTitle_titleText));

        final boolean showRightView = t.getBoolean(R.styleable.CommonTitle_showRightView, false);
        final boolean showRightView1 = t.getBoolean(R.styleable.CommonTitle_showRightView1, false);
        final boolean showRightTextView = t.getBoolean(R.styleable.CommonTitle_showRightText, false);

        rightView.setVisibility(showRightView? View.VISIBLE : View.GONE);
        rightView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });

        rightView1.setVisibility(showRightView1? View.VISIBLE : View.GONE);
        rightView1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightView1ClickListener != null) {
                    rightView1ClickListener.onClick(v);
                }
            }
        });

        rightTextView.setVisibility(showRightTextView? View.VISIBLE : View.GONE);
        rightTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });

        // Recycling releases the TypedArray, so every attribute read must stay above this line.
        t.recycle();
    }

    public void setTitle(String title) {
        // A layout without the title TextView leaves titleView null, and the guard turns this
        // setter into a no-op in that case.
        if (titleView == null) {
            return;
        }
        titleView.setText(title);
    }

    public void setTitleColor(int color) {
        if (titleView == null) {
            return;
        }
        titleView.setTextColor(color);
    }

    public void setBackClickListener(TitleBarClickListener listener) {
        backClickListener = listener;
    }

    public void setClickListener(TitleBarClickListener listener) {
        this.clickListener = listener;
    }

    public void setRightView1ClickListener(TitleBarClickListener listener) {
        rightView1ClickListener = listener;
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE and overrides the showRightView
     * attribute at runtime.
     */
    public void setRightViewVisibility(int visibility) {
        rightView.setVisibility(visibility);
    }

    public void setRightView1Visibility(int visibility) {
        rightView1.setVisibility(visibility);
    }

    /**
     * Sets the back area's background from a drawable resource id, and is skipped when the layout
     * has no back button.
     */
    public void setBackDrawable(int resId) {
        if (backView == null) {
            return;
        }
        backView.setBackgroundResource(resId);
    }
}
