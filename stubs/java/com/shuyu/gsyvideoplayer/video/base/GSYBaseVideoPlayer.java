// Stands in for the video player library's base player view
// (com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer). It inflates the subclass's layout and
// looks up these ids in it: surface_container (a ViewGroup the render view is added to), back (a
// View) and title (a TextView). Playback is handed to Android's MediaPlayer, drawn on the render
// view's surface; the callback hears e (preparing), o (prepared and playing), i (played to the
// end), j (error) and p (released before the end), each with the title and this player, and the
// progress listener hears the position once a second while playing.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.render.GSYRenderView;
import com.shuyu.gsyvideoplayer.utils.Debuger;

import java.io.IOException;

import d.m.a.m.b_2;
import d.m.a.m.d_2;

public abstract class GSYBaseVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {
    private static final long PROGRESS_INTERVAL_MS = 1000L;

    protected GSYRenderView mTextureView;
    protected Surface mSurface;
    protected MediaPlayer mMediaPlayer;
    protected boolean mPrepared = false;
    protected boolean mHadPlay = false;
    /**
     * Rotation of the picture in degrees.
     */
    protected int mRotate = 0;
    protected int mBufferedPercent = 0;
    protected String mUrl;
    protected String mTitle = "";
    protected b_2 mVideoAllCallBack;
    protected d_2 mGSYVideoProgressListener;
    protected View mBackButton;
    protected TextView mTitleTextView;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mProgressTick = new Runnable() {
        @Override
        public void run() {
            reportProgress();
            mHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    /**
     * fullFlag marks the full-screen copy, which covers the activity with an opaque background.
     */
    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        if (fullFlag) {
            setBackgroundColor(Color.BLACK);
        }
        init(context);
    }

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    public void init(Context context) {
        View.inflate(context, getLayoutId(), this);
        mTextureView = new GSYRenderView(context);
        mTextureView.setSurfaceTextureListener(this);
        ViewGroup surfaceContainer = findViewById(viewId("surface_container"));
        surfaceContainer.addView(mTextureView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mBackButton = findViewById(viewId("back"));
        mTitleTextView = findViewById(viewId("title"));
    }

    /**
     * The library has no resources of its own here; its views are found by id name in the app's.
     */
    protected int viewId(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    public void setUp(String url, String title) {
        mUrl = url;
        mTitle = title;
        mTitleTextView.setText(title);
    }

    public void setVideoAllCallBack(b_2 callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setGSYVideoProgressListener(d_2 listener) {
        mGSYVideoProgressListener = listener;
    }

    public View getBackButton() {
        return mBackButton;
    }

    /**
     * Starts playing the url from the beginning, dropping any earlier playback.
     */
    public void startPlayLogic() {
        releasePlayer();
        if (mVideoAllCallBack != null) mVideoAllCallBack.e(mUrl, mTitle, this);
        MediaPlayer player = new MediaPlayer();
        attachPlayer(player);
        try {
            player.setDataSource(getContext(), Uri.parse(mUrl));
        } catch (IOException | IllegalArgumentException e) {
            Debuger.printfError("cannot open " + mUrl + ": " + e);
            releasePlayer();
            if (mVideoAllCallBack != null) mVideoAllCallBack.j(mUrl, mTitle, this);
            return;
        }
        if (mSurface != null) player.setSurface(mSurface);
        player.prepareAsync();
    }

    public void release() {
        if (mMediaPlayer == null) return;
        releasePlayer();
        if (mVideoAllCallBack != null) mVideoAllCallBack.p(mUrl, mTitle, this);
    }

    /**
     * Opens a copy of this player, set up with the same video, over the whole activity.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, Boolean.class).newInstance(context, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        full.setUp(mUrl, mTitle);
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        content.addView(full, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return full;
    }

    public void onSurfaceAvailable(Surface surface) {
        if (mMediaPlayer != null) mMediaPlayer.setSurface(surface);
    }

    /**
     * Nothing to redo here; subclasses reapply what depends on the size.
     */
    public void onSurfaceSizeChanged(Surface surface, int width, int height) {
    }

    /**
     * Shows the playback position; the base player has no controls to show it on.
     */
    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime) {
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        mSurface = new Surface(surfaceTexture);
        onSurfaceAvailable(mSurface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        onSurfaceSizeChanged(mSurface, width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (mMediaPlayer != null) mMediaPlayer.setSurface(null);
        mSurface.release();
        mSurface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    private void attachPlayer(MediaPlayer player) {
        mMediaPlayer = player;
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mPrepared = true;
                mp.start();
                mHadPlay = true;
                mHandler.post(mProgressTick);
                if (mVideoAllCallBack != null) mVideoAllCallBack.o(mUrl, mTitle, GSYBaseVideoPlayer.this);
            }
        });
        player.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                mBufferedPercent = percent;
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mHandler.removeCallbacks(mProgressTick);
                reportProgress();
                if (mVideoAllCallBack != null) mVideoAllCallBack.i(mUrl, mTitle, GSYBaseVideoPlayer.this);
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Debuger.printfError("playback error " + what + "/" + extra + " for " + mUrl);
                mHandler.removeCallbacks(mProgressTick);
                if (mVideoAllCallBack != null) mVideoAllCallBack.j(mUrl, mTitle, GSYBaseVideoPlayer.this);
                return true;
            }
        });
    }

    private void releasePlayer() {
        mHandler.removeCallbacks(mProgressTick);
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mPrepared = false;
    }

    private void reportProgress() {
        int position = mMediaPlayer.getCurrentPosition();
        int duration = mMediaPlayer.getDuration();
        int progress = duration > 0 ? (int) (position * 100L / duration) : 0;
        setProgressAndTime(progress, mBufferedPercent, position, duration);
        if (mGSYVideoProgressListener != null) {
            mGSYVideoProgressListener.a(progress, mBufferedPercent, position, duration);
        }
    }
}
