// Stands in for the video player library's option builder (d.m.a.k.a_2): collects the url, title
// and listeners and sets them on a player with build(). The stand-in player has no touch gestures,
// automatic rotation, landscape lock, full-screen sizing or animation, lock button or cache, so the
// options for those are taken and have no effect.
package d.m.a.k;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import d.m.a.m.b_2;
import d.m.a.m.d_2;
import d.m.a.m.g_2;

public class a_2 {
    private String url;
    private String videoTitle = "";
    private b_2 videoAllCallBack;
    private d_2 progressListener;

    public a_2 setIsTouchWiget(boolean isTouchWiget) {
        return this;
    }

    public a_2 setRotateViewAuto(boolean rotateViewAuto) {
        return this;
    }

    public a_2 setLockLand(boolean lockLand) {
        return this;
    }

    public a_2 setAutoFullWithSize(boolean autoFullWithSize) {
        return this;
    }

    public a_2 setShowFullAnimation(boolean showFullAnimation) {
        return this;
    }

    public a_2 setNeedLockFull(boolean needLockFull) {
        return this;
    }

    public a_2 setCacheWithPlay(boolean cacheWithPlay) {
        return this;
    }

    public a_2 setLockClickListener(g_2 lockClickListener) {
        return this;
    }

    public a_2 setUrl(String url) {
        this.url = url;
        return this;
    }

    public a_2 setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
        return this;
    }

    public a_2 setVideoAllCallBack(b_2 videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
        return this;
    }

    public a_2 setGSYVideoProgressListener(d_2 progressListener) {
        this.progressListener = progressListener;
        return this;
    }

    public void build(GSYBaseVideoPlayer player) {
        player.setUp(url, videoTitle);
        player.setVideoAllCallBack(videoAllCallBack);
        player.setGSYVideoProgressListener(progressListener);
    }
}
