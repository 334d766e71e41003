/*
 * Binds JkxtActivity's three fields to its layout: the video row, the title name and the clock,
 * with the name and time taken from the shared title ids. bind throws if any id is missing, and
 * unbind nulls all three fields.
 */
package com.weltanex.ajly.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.weltanex.ajly.R;

public class JkxtActivity$$ViewBinder<T extends com.weltanex.ajly.activity.JkxtActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * No listeners are attached here, so finder and target do not need to be final.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rea_video, "field 'rea_video'");
    target.rea_video = finder.castView(view, R.id.rea_video, "field 'rea_video'");
    view = finder.findRequiredView(source, R.id.name_title_show, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.name_title_show, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.time_title_show, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.time_title_show, "field 'tv_time'");
  }

  @Override public void unbind(T target) {
    target.rea_video = null;
    target.tv_name = null;
    target.tv_time = null;
  }
}
