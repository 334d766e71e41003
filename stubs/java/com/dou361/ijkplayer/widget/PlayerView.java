/*
 * Plain stand-in for the ijkplayer video player (a video renderer, not rebuilt here): it keeps the
 * source and whether it is playing, shows the thumbnail image view in the activity's
 * "app_video_box" container when the layout has one, and renders no video.
 */
package com.dou361.ijkplayer.widget;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dou361.ijkplayer.listener.OnShowThumbnailListener;

public class PlayerView {
    private final ImageView thumbnail;
    private String playSource;
    private boolean playing;

    public PlayerView(Activity activity) {
        thumbnail = new ImageView(activity);
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        View box = activity.findViewById(activity.getResources()
                .getIdentifier("app_video_box", "id", activity.getPackageName()));
        if (box instanceof ViewGroup) {
            ((ViewGroup) box).addView(thumbnail, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * This and the other setters return this without changing anything, whereas the library's
     * player changes its controls.
     */
    public PlayerView hideMenu(boolean hide) {
        return this;
    }

    public PlayerView hideHideTopBar(boolean hide) {
        return this;
    }

    public PlayerView setScaleType(int scaleType) {
        return this;
    }

    public PlayerView forbidTouch(boolean forbid) {
        return this;
    }

    public PlayerView showThumbnail(OnShowThumbnailListener listener) {
        listener.onShowThumbnail(thumbnail);
        return this;
    }

    public PlayerView setPlaySource(String url) {
        playSource = url;
        return this;
    }

    public PlayerView startPlay() {
        playing = playSource != null;
        return this;
    }

    public PlayerView pausePlay() {
        playing = false;
        return this;
    }

    public String getPlaySource() {
        return playSource;
    }

    public boolean isPlaying() {
        return playing;
    }

    public PlayerView onPause() {
        return this;
    }

    public PlayerView onResume() {
        return this;
    }

    public PlayerView onDestroy() {
        playing = false;
        return this;
    }

    public PlayerView onConfigurationChanged(Configuration newConfig) {
        return this;
    }

    public boolean onBackPressed() {
        return false;
    }
}
