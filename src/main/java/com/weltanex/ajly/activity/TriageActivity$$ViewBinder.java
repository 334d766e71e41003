/*
 * Wires the views of a TriageActivity into its fields and routes their focus changes to it. bind
 * looks up each view by its resource id in source, casts it to the field's type and stores it on
 * target. The four tabs and grid_button also get a focus listener that forwards every focus gain
 * or loss to target.onFocusChange. unbind clears the same fields so the activity no longer holds
 * the views. bind has to run before the activity touches any of these fields.
 */
package com.weltanex.ajly.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.weltanex.ajly.R;

public class TriageActivity$$ViewBinder<T extends TriageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step pairs findRequiredView with castView. The quoted text names the field, or method,
   * that needed the view, and ButterKnife uses it in the error it raises when the id is missing
   * from source. So a layout without one of these ids fails here rather than later with a null
   * field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_all, "field 'img_all'");
    target.img_all = finder.castView(view, R.id.img_all, "field 'img_all'");
    view = finder.findRequiredView(source, R.id.img_head, "field 'img_head'");
    target.img_head = finder.castView(view, R.id.img_head, "field 'img_head'");
    view = finder.findRequiredView(source, R.id.img_neck, "field 'img_neck'");
    target.img_neck = finder.castView(view, R.id.img_neck, "field 'img_neck'");
    view = finder.findRequiredView(source, R.id.img_shoulder, "field 'img_shoulder'");
    target.img_shoulder = finder.castView(view, R.id.img_shoulder, "field 'img_shoulder'");
    view = finder.findRequiredView(source, R.id.img_chest, "field 'img_chest'");
    target.img_chest = finder.castView(view, R.id.img_chest, "field 'img_chest'");
    view = finder.findRequiredView(source, R.id.img_belly, "field 'img_belly'");
    target.img_belly = finder.castView(view, R.id.img_belly, "field 'img_belly'");
    view = finder.findRequiredView(source, R.id.img_arm, "field 'img_arm'");
    target.img_arm = finder.castView(view, R.id.img_arm, "field 'img_arm'");
    view = finder.findRequiredView(source, R.id.img_pelvis, "field 'img_pelvis'");
    target.img_pelvis = finder.castView(view, R.id.img_pelvis, "field 'img_pelvis'");
    view = finder.findRequiredView(source, R.id.img_leg, "field 'img_leg'");
    target.img_leg = finder.castView(view, R.id.img_leg, "field 'img_leg'");
    view = finder.findRequiredView(source, R.id.img_foot, "field 'img_foot'");
    target.img_foot = finder.castView(view, R.id.img_foot, "field 'img_foot'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view = finder.findRequiredView(source, R.id.img_waist, "field 'img_waist'");
    target.img_waist = finder.castView(view, R.id.img_waist, "field 'img_waist'");
    view = finder.findRequiredView(source, R.id.img_pit, "field 'img_pit'");
    target.img_pit = finder.castView(view, R.id.img_pit, "field 'img_pit'");
    // From here on the message also names onFocusChange, because the same lookup serves both the
    // field and the listener set below.
    view = finder.findRequiredView(source, R.id.tv_mf, "field 'tv_mf' and method 'onFocusChange'");
    target.tv_mf = finder.castView(view, R.id.tv_mf, "field 'tv_mf'");
    // The listener only forwards: p0 is the view that changed and p1 is whether it now has focus,
    // so the activity tells the tabs apart by view id.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener(){
      @Override public void onFocusChange(
        android.view.View p0,
        boolean p1
      ) {
        target.onFocusChange(p0,p1);
      }

    });
    view = finder.findRequiredView(source, R.id.tv_mb, "field 'tv_mb' and method 'onFocusChange'");
    target.tv_mb = finder.castView(view, R.id.tv_mb, "field 'tv_mb'");
    view.setOnFocusChangeListener(new View.OnFocusChangeListener(){
      @Override public void onFocusChange(
        android.view.View p0,
        boolean p1
      ) {
        target.onFocusChange(p0,p1);
      }

    });
    view = finder.findRequiredView(source, R.id.tv_ff, "field 'tv_ff' and method 'onFocusChange'");
    target.tv_ff = finder.castView(view, R.id.tv_ff, "field 'tv_ff'");
    view.setOnFocusChangeListener(new View.OnFocusChangeListener(){
      @Override public void onFocusChange(
        android.view.View p0,
        boolean p1
      ) {
        target.onFocusChange(p0,p1);
      }

    });
    view = finder.findRequiredView(source, R.id.tv_fb, "field 'tv_fb' and method 'onFocusChange'");
    target.tv_fb = finder.castView(view, R.id.tv_fb, "field 'tv_fb'");
    view.setOnFocusChangeListener(new View.OnFocusChangeListener(){
      @Override public void onFocusChange(
        android.view.View p0,
        boolean p1
      ) {
        target.onFocusChange(p0,p1);
      }

    });
    // grid_button's focus changes reach the same handler as the tabs, which is how
    // buttonGridFocused is kept current.
    view = finder.findRequiredView(source, R.id.grid_button, "field 'grid_button' and method 'onFocusChange'");
    target.grid_button = finder.castView(view, R.id.grid_button, "field 'grid_button'");
    view.setOnFocusChangeListener(new View.OnFocusChangeListener(){
      @Override public void onFocusChange(
        android.view.View p0,
        boolean p1
      ) {
        target.onFocusChange(p0,p1);
      }

    });
    // grid_illness is stored in a field named gridView and gets no listener here; the activity
    // adds its click listener each time illness results arrive.
    view = finder.findRequiredView(source, R.id.grid_illness, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.grid_illness, "field 'gridView'");
  }

  /**
   * Sets every field bound above back to null, without removing the focus listeners already
   * attached to the views.
   */
  @Override public void unbind(T target) {
    target.img_all = null;
    target.img_head = null;
    target.img_neck = null;
    target.img_shoulder = null;
    target.img_chest = null;
    target.img_belly = null;
    target.img_arm = null;
    target.img_pelvis = null;
    target.img_leg = null;
    target.img_foot = null;
    target.img_back = null;
    target.img_waist = null;
    target.img_pit = null;
    target.tv_mf = null;
    target.tv_mb = null;
    target.tv_ff = null;
    target.tv_fb = null;
    target.grid_button = null;
    target.gridView = null;
  }
}
