/*
 * Binds the views of DirectRegisterHosFragment's inflated layout to its fields and releases them
 * again. bind looks up each required view by resource ID in the source view, casts it to the
 * field's declared type and stores it on the target. unbind sets the same ten fields back to null.
 * The fragment's ButterKnife.bind and ButterKnife.unbind calls reach these two methods, so the
 * fields can be used only between those calls.
 */
package com.weltanex.ajly.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.weltanex.ajly.R;

public class DirectRegisterHosFragment$$ViewBinder<T extends DirectRegisterHosFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two calls. findRequiredView fails with the quoted field description when the
   * ID is missing from source, and castView returns the view typed as the field. A layout lacking
   * any of these IDs therefore fails at bind time, not later when the field is used.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView_direct_register, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView_direct_register, "field 'listView'");
    view = finder.findRequiredView(source, R.id.img_frag_direct_register, "field 'img_title'");
    target.img_title = finder.castView(view, R.id.img_frag_direct_register, "field 'img_title'");
    view = finder.findRequiredView(source, R.id.text_name_direct, "field 'name'");
    target.name = finder.castView(view, R.id.text_name_direct, "field 'name'");
    view = finder.findRequiredView(source, R.id.text_yydj_direct, "field 'yydj'");
    target.yydj = finder.castView(view, R.id.text_yydj_direct, "field 'yydj'");
    view = finder.findRequiredView(source, R.id.text_yyxz_direct, "field 'yyxz'");
    target.yyxz = finder.castView(view, R.id.text_yyxz_direct, "field 'yyxz'");
    view = finder.findRequiredView(source, R.id.address_direct, "field 'address'");
    target.address = finder.castView(view, R.id.address_direct, "field 'address'");
    view = finder.findRequiredView(source, R.id.tabhost, "field 'tabHost'");
    target.tabHost = finder.castView(view, R.id.tabhost, "field 'tabHost'");
    view = finder.findRequiredView(source, R.id.recycle_frag_direct_register, "field 'parentDepartList'");
    target.parentDepartList = finder.castView(view, R.id.recycle_frag_direct_register, "field 'parentDepartList'");
    view = finder.findRequiredView(source, R.id.subListView, "field 'subListView'");
    target.subListView = finder.castView(view, R.id.subListView, "field 'subListView'");
    view = finder.findRequiredView(source, R.id.intro_details, "field 'intro'");
    target.intro = finder.castView(view, R.id.intro_details, "field 'intro'");
  }

  /**
   * Clears every field that bind set, so the target no longer holds views from the destroyed
   * hierarchy; reading them after this gives null.
   */
  @Override
  public void unbind(T target) {
    target.listView = null;
    target.img_title = null;
    target.name = null;
    target.yydj = null;
    target.yyxz = null;
    target.address = null;
    target.tabHost = null;
    target.parentDepartList = null;
    target.subListView = null;
    target.intro = null;
  }
}
