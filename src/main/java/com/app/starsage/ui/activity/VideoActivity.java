/*
 * Plays a single video full screen in the layout's player. The source is the "video_url" extra
 * when present, otherwise the local file named by the "picturePath" extra; a_2 is configured with
 * chained setters, attached to the player view by build, and playback starts right after. The
 * player is released in onDestroy.
 */
package com.app.starsage.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.app.starsage.databinding.VideoActivityBinding;
import com.shuyu.gsyvideoplayer.utils.Debuger;

import d.m.a.k.a_2;
import d.m.a.m.b_2;
import d.m.a.m.d_2;
import d.m.a.m.g_2;

public class VideoActivity extends BaseActivity {

    public VideoActivityBinding binding;

    public String videoPath;
    public String videoUrl;

    @Override
    public View createContentView() {
        binding = VideoActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {
        // Either extra may be absent; only the choice below decides which one is used.
        videoPath = getIntent().getStringExtra("picturePath");
        videoUrl = getIntent().getStringExtra("video_url");
        new a_2()
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(TextUtils.isEmpty(videoUrl)?("file://" + videoPath):videoUrl)
                .setCacheWithPlay(false)
                .setVideoTitle("")
                .setVideoAllCallBack(new b_2() {
                    @Override
                    public void e(String url, Object... objects) {
                        super.e(url, objects);
                    }

                    @Override
                    public void i(String url, Object... objects) {
                        super.i(url, objects);
                    }

                    @Override
                    public void j(String url, Object... objects) {
                        super.j(url, objects);
                    }

                    @Override
                    public void o(String url, Object... objects) {
                        // Reads objects[0] and objects[1], so this callback expects at least two
                        // extra arguments.
                        Debuger.printfError("***** onPrepared **** " + objects[0]);
                        Debuger.printfError("***** onPrepared **** " + objects[1]);
                        super.o(url, objects);
                    }

                    @Override
                    public void p(String url, Object... objects) {
                        super.p(url, objects);
                    }
                }).setLockClickListener(new g_2() {
            @Override
            public void a(View view, boolean lock) {
            }
        }).setGSYVideoProgressListener(new d_2() {
            @Override
            public void a(int progress, int secProgress, int currentPosition, int duration) {
                // Every progress callback only writes its four values to the debug log.
                Debuger.printfLog(" progress " + progress + " secProgress " + secProgress + " currentPosition " + currentPosition + " duration " + duration);
            }
        }).build(binding.videoPlayer);
        // The player's own back button goes through the activity's normal back handling.
        binding.videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Called after build, so the player already holds the configured URL and callbacks.
        binding.videoPlayer.startPlayLogic();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player after the activity is torn down so playback stops with the screen.
        binding.videoPlayer.release();
    }
}
