/*
 * Connects the nine view fields of DirectRegisterDepFragment to views in its inflated layout, and
 * clears them again. bind looks up each id in source through the finder and casts the result to
 * the field's declared type. unbind sets all nine fields back to null, so the fragment keeps no
 * views once its view is destroyed. The fragment reaches both methods through ButterKnife.bind in
 * onCreateView and ButterKnife.unbind in onDestroyView.
 */
package com.weltanex.ajly.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.weltanex.ajly.R;

public class DirectRegisterDepFragment$$ViewBinder<T extends com.weltanex.ajly.fragment.DirectRegisterDepFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, and the quoted string names the field in that
    // error; castView then casts to the field's type. The single view variable is reused for each
    // id and field pair.
    view = finder.findRequiredView(source, R.id.recycle_frag_direct_register, "field 'list'");
    target.list = finder.castView(view, R.id.recycle_frag_direct_register, "field 'list'");
    view = finder.findRequiredView(source, R.id.listView_direct_register, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.listView_direct_register, "field 'linearLayout'");
    view = finder.findRequiredView(source, R.id.content_depart, "field 'textview_intro'");
    target.textview_intro = finder.castView(view, R.id.content_depart, "field 'textview_intro'");
    view = finder.findRequiredView(source, R.id.text_more, "field 'text_more'");
    target.text_more = finder.castView(view, R.id.text_more, "field 'text_more'");
    view = finder.findRequiredView(source, R.id.img_hospital, "field 'img_hos'");
    target.img_hos = finder.castView(view, R.id.img_hospital, "field 'img_hos'");
    view = finder.findRequiredView(source, R.id.text_hosName, "field 'hosName'");
    target.hosName = finder.castView(view, R.id.text_hosName, "field 'hosName'");
    view = finder.findRequiredView(source, R.id.text_depName, "field 'depName'");
    target.depName = finder.castView(view, R.id.text_depName, "field 'depName'");
    view = finder.findRequiredView(source, R.id.content_jtfs, "field 'jtfs'");
    target.jtfs = finder.castView(view, R.id.content_jtfs, "field 'jtfs'");
    view = finder.findRequiredView(source, R.id.depType, "field 'depType'");
    target.depType = finder.castView(view, R.id.depType, "field 'depType'");
  }

  /**
   * After this runs, every bound field is null, which is why the fragment's network callbacks
   * check getView() before using them.
   */
  @Override
  public void unbind(T target) {
    target.list = null;
    target.linearLayout = null;
    target.textview_intro = null;
    target.text_more = null;
    target.img_hos = null;
    target.hosName = null;
    target.depName = null;
    target.jtfs = null;
    target.depType = null;
  }
}
