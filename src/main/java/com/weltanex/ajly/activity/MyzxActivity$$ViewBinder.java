/*
 * Binds the ten views of the video screen into MyzxActivity and wires its handlers. Each view is
 * looked up by id with findRequiredView and cast to its field's type. The danmu and tuijian labels
 * also forward focus changes to target.onFocusChange, and the three action labels forward clicks
 * to target.onClick. unbind nulls the ten fields but leaves the listeners attached to the views.
 */
package com.weltanex.ajly.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.weltanex.ajly.R;

public class MyzxActivity$$ViewBinder<T extends com.weltanex.ajly.activity.MyzxActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field names differ from the ids (danMuView for danmaku_container_broadcast), so the
    // description quotes the field name for error messages.
    view = finder.findRequiredView(source, R.id.danmaku_container_broadcast, "field 'danMuView'");
    target.danMuView = finder.castView(view, R.id.danmaku_container_broadcast, "field 'danMuView'");
    view = finder.findRequiredView(source, R.id.listView_video, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView_video, "field 'listView'");
    view = finder.findRequiredView(source, R.id.listView_danmu, "field 'listview_danmu'");
    target.listview_danmu = finder.castView(view, R.id.listView_danmu, "field 'listview_danmu'");
    view = finder.findRequiredView(source, R.id.img_myzx, "field 'img_play'");
    target.img_play = finder.castView(view, R.id.img_myzx, "field 'img_play'");
    view = finder.findRequiredView(source, R.id.ll_bottom_bar, "field 'll_bottom_bar'");
    target.ll_bottom_bar = finder.castView(view, R.id.ll_bottom_bar, "field 'll_bottom_bar'");
    // The description names both the field and the method, so a missing view's error mentions
    // both.
    view = finder.findRequiredView(source, R.id.danmu, "field 'danmu' and method 'onFocusChange'");
    target.danmu = finder.castView(view, R.id.danmu, "field 'danmu'");
    // The listener passes the same view through, so the activity's switch on getId picks the
    // matching case.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(
        android.view.View p0,
        boolean p1
      ) {
        target.onFocusChange(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.tuijian, "field 'tuijian' and method 'onFocusChange'");
    target.tuijian = finder.castView(view, R.id.tuijian, "field 'tuijian'");
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(
        android.view.View p0,
        boolean p1
      ) {
        target.onFocusChange(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.fwgzs_myzx, "field 'fwgzs' and method 'onClick'");
    target.fwgzs = finder.castView(view, R.id.fwgzs_myzx, "field 'fwgzs'");
    // In ButterKnife, DebouncingOnClickListener ignores a click that arrives before the previous
    // click's handling has finished, which keeps rapid taps from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same wiring as fwgzs: the same onClick receives the view and tells the three labels apart by
    // id.
    view = finder.findRequiredView(source, R.id.zxzx_myzx, "field 'zxzx' and method 'onClick'");
    target.zxzx = finder.castView(view, R.id.zxzx_myzx, "field 'zxzx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ljyy_myzx, "field 'ljyy' and method 'onClick'");
    target.ljyy = finder.castView(view, R.id.ljyy_myzx, "field 'ljyy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The listeners set in bind stay on their views and still capture target after these fields are
   * cleared.
   */
  @Override public void unbind(T target) {
    target.danMuView = null;
    target.listView = null;
    target.listview_danmu = null;
    target.img_play = null;
    target.ll_bottom_bar = null;
    target.danmu = null;
    target.tuijian = null;
    target.fwgzs = null;
    target.zxzx = null;
    target.ljyy = null;
  }
}
