/*
 * Stand-in for the ijkplayer wrapper's thumbnail listener: handed the image view that shows the
 * thumbnail.
 */
package com.dou361.ijkplayer.listener;

import android.widget.ImageView;

public interface OnShowThumbnailListener {
    void onShowThumbnail(ImageView ivThumbnail);
}
