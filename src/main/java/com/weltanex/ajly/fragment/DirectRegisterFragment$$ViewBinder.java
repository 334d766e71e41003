/*
 * Binds DirectRegisterFragment's layout views to its fields. Clicks on the three selector rows and
 * the register button all go to the fragment's single onClick, which tells them apart by view id.
 * bind must run after the fragment's layout is inflated, and unbind clears the same eight fields.
 */
package com.weltanex.ajly.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.weltanex.ajly.R;

public class DirectRegisterFragment$$ViewBinder<T extends DirectRegisterFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails, with the quoted description in its message, if the id is absent
   * from source, so every listed id must exist in the layout. castView then converts the view to
   * the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.grid, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.grid, "field 'gridView'");
    view = finder.findRequiredView(source, R.id.lin_city, "field 'lin_city' and method 'onClick'");
    target.lin_city = finder.castView(view, R.id.lin_city, "field 'lin_city'");
    // The debouncing listener drops further clicks until the next frame, so a double tap opens one
    // popup or one activity, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_hospital, "field 'lin_hospital' and method 'onClick'");
    target.lin_hospital = finder.castView(view, R.id.lin_hospital, "field 'lin_hospital'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_depart, "field 'lin_depart' and method 'onClick'");
    target.lin_depart = finder.castView(view, R.id.lin_depart, "field 'lin_depart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tv_city'");
    target.tv_city = finder.castView(view, R.id.tv_city, "field 'tv_city'");
    view = finder.findRequiredView(source, R.id.tv_hospital, "field 'tv_hospital'");
    target.tv_hospital = finder.castView(view, R.id.tv_hospital, "field 'tv_hospital'");
    view = finder.findRequiredView(source, R.id.tv_depart, "field 'tv_depart'");
    target.tv_depart = finder.castView(view, R.id.tv_depart, "field 'tv_depart'");
    view = finder.findRequiredView(source, R.id.register_btn, "field 're_btn' and method 'onClick'");
    target.re_btn = finder.castView(view, R.id.register_btn, "field 're_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field set in bind, so the fragment holds no views once its view hierarchy is
   * destroyed.
   */
  @Override public void unbind(T target) {
    target.gridView = null;
    target.lin_city = null;
    target.lin_hospital = null;
    target.lin_depart = null;
    target.tv_city = null;
    target.tv_hospital = null;
    target.tv_depart = null;
    target.re_btn = null;
  }
}
