/*
 * Connects a DirectRegisterDocFragment to its inflated layout. bind looks up each required view by
 * resource id in source, casts it to the type of the matching target field and stores it there. It
 * also routes clicks on choic, gh_doc_jz and cancel_doc_jz to the target's single onClick. unbind
 * nulls the same fourteen view fields, so bind must run before any of them is read; the click
 * listeners set on the views are left in place.
 */
package com.weltanex.ajly.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.weltanex.ajly.R;

/**
 * T is bounded by DirectRegisterDocFragment so the binder can assign that fragment's
 * package-private view fields directly.
 */
public class DirectRegisterDocFragment$$ViewBinder<T extends DirectRegisterDocFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing from source instead of leaving a field null; the
   * description string names the field or method in that failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, since each view is stored in the target before the
    // next lookup.
    View view;
    view = finder.findRequiredView(source, R.id.img_doc, "field 'img_doc'");
    // castView infers the cast type from the receiving field, ImageView here and TextView,
    // ListView or LinearLayout below.
    target.img_doc = finder.castView(view, R.id.img_doc, "field 'img_doc'");
    view = finder.findRequiredView(source, R.id.name_doc, "field 'name_doc'");
    target.name_doc = finder.castView(view, R.id.name_doc, "field 'name_doc'");
    view = finder.findRequiredView(source, R.id.zc_doc, "field 'zc_doc'");
    target.zc_doc = finder.castView(view, R.id.zc_doc, "field 'zc_doc'");
    view = finder.findRequiredView(source, R.id.goodAt_doc, "field 'goodAt_doc'");
    target.goodAt_doc = finder.castView(view, R.id.goodAt_doc, "field 'goodAt_doc'");
    view = finder.findRequiredView(source, R.id.num_doc, "field 'num_doc'");
    target.num_doc = finder.castView(view, R.id.num_doc, "field 'num_doc'");
    view = finder.findRequiredView(source, R.id.listView_doc, "field 'listView_doc'");
    target.listView_doc = finder.castView(view, R.id.listView_doc, "field 'listView_doc'");
    view = finder.findRequiredView(source, R.id.human_doc_jz, "field 'human_doc_jz'");
    target.human_doc_jz = finder.castView(view, R.id.human_doc_jz, "field 'human_doc_jz'");
    // choic is both a stored field and a click source, so its lookup description names both.
    view = finder.findRequiredView(source, R.id.choic, "field 'choic' and method 'onClick'");
    target.choic = finder.castView(view, R.id.choic, "field 'choic'");
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.price_doc_jz, "field 'price_doc_jz'");
    target.price_doc_jz = finder.castView(view, R.id.price_doc_jz, "field 'price_doc_jz'");
    view = finder.findRequiredView(source, R.id.time_doc_jz, "field 'time_doc_jz'");
    target.time_doc_jz = finder.castView(view, R.id.time_doc_jz, "field 'time_doc_jz'");
    view = finder.findRequiredView(source, R.id.date_doc_jz, "field 'date_doc_jz'");
    target.date_doc_jz = finder.castView(view, R.id.date_doc_jz, "field 'date_doc_jz'");
    view = finder.findRequiredView(source, R.id.doc_doc_jz, "field 'doc_doc_jz'");
    target.doc_doc_jz = finder.castView(view, R.id.doc_doc_jz, "field 'doc_doc_jz'");
    view = finder.findRequiredView(source, R.id.depart_doc_jz, "field 'depart_doc_jz'");
    target.depart_doc_jz = finder.castView(view, R.id.depart_doc_jz, "field 'depart_doc_jz'");
    view = finder.findRequiredView(source, R.id.hos_doc_jz, "field 'hos_doc_jz'");
    target.hos_doc_jz = finder.castView(view, R.id.hos_doc_jz, "field 'hos_doc_jz'");
    // gh_doc_jz and cancel_doc_jz are bound only for clicks and have no field, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.gh_doc_jz, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cancel_doc_jz, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only field references are cleared; the views and their listeners themselves are not touched.
   */
  @Override public void unbind(T target) {
    target.img_doc = null;
    target.name_doc = null;
    target.zc_doc = null;
    target.goodAt_doc = null;
    target.num_doc = null;
    target.listView_doc = null;
    target.human_doc_jz = null;
    target.choic = null;
    target.price_doc_jz = null;
    target.time_doc_jz = null;
    target.date_doc_jz = null;
    target.doc_doc_jz = null;
    target.depart_doc_jz = null;
    target.hos_doc_jz = null;
  }
}
