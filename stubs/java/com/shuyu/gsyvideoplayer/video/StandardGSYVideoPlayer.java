// Stands in for the video player library's standard player (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer):
// the base player plus its controls, looked up in the subclass's layout by these ids: start (a View
// that plays and pauses), progress (a SeekBar that shows and seeks the position), current and total
// (TextViews with the position and the length as mm:ss).
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.Locale;

public abstract class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {
    protected View mStartButton;
    protected SeekBar mProgressBar;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    private boolean mTouchingProgressBar = false;

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        mStartButton = findViewById(viewId("start"));
        mProgressBar = findViewById(viewId("progress"));
        mCurrentTimeTextView = findViewById(viewId("current"));
        mTotalTimeTextView = findViewById(viewId("total"));
        mProgressBar.setMax(100);
        mStartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMediaPlayer == null) {
                    startPlayLogic();
                } else if (mPrepared) {
                    if (mMediaPlayer.isPlaying()) {
                        mMediaPlayer.pause();
                    } else {
                        mMediaPlayer.start();
                    }
                }
            }
        });
        mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mTouchingProgressBar = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mTouchingProgressBar = false;
                if (mPrepared) {
                    mMediaPlayer.seekTo((int) ((long) seekBar.getProgress() * mMediaPlayer.getDuration() / 100));
                }
            }
        });
    }

    /**
     * The bar is left alone while the user drags it.
     */
    @Override
    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime) {
        if (!mTouchingProgressBar) {
            mProgressBar.setProgress(progress);
        }
        mProgressBar.setSecondaryProgress(secProgress);
        mCurrentTimeTextView.setText(formatTime(currentTime));
        mTotalTimeTextView.setText(formatTime(totalTime));
    }

    private static String formatTime(int millis) {
        int seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
