/*
 * Plays one fixed stream in a PlayerView that is created in onCreate, with its menu hidden, and
 * started at once. Each lifecycle callback, configuration change and back press is passed on to
 * the player behind a null check, so the player pauses, resumes and is released along with the
 * activity.
 */
package com.weltanex.ajly.activity;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;

import com.dou361.ijkplayer.widget.PlayerView;
import com.weltanex.ajly.R;

/**
 * 健康学堂 video: plays one source in the player.
 */
public class ShowVideoActivity extends Activity {
    private static final String VIDEO_URL = "http://img.example/jkxt.m3u8";
    PlayerView player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_video);
        player = new PlayerView(this);
        // The menu is hidden and the source is set before startPlay, so playback begins with that
        // configuration.
        player.hideMenu(true).setPlaySource(VIDEO_URL).startPlay();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) {
            player.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.onDestroy();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passed on so the player can adapt its layout when, for example, the screen rotates.
        if (player != null) {
            player.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onBackPressed() {
        // If player.onBackPressed returns true, the player has handled the press itself and the
        // activity stays open.
        if (player == null || !player.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
