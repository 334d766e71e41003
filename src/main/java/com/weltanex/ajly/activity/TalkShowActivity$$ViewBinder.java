/*
 * Fills the four view fields of a TalkShowActivity from a source view tree and clears them again.
 * bind looks up each id with findRequiredView and casts it to the field's type, and unbind sets
 * the same fields back to null.
 */
package com.weltanex.ajly.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.weltanex.ajly.R;

public class TalkShowActivity$$ViewBinder<T extends TalkShowActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so bind fails as soon as the layout lacks any of these ids.
    view = finder.findRequiredView(source, R.id.recycleView, "field 'choiceGrid'");
    target.choiceGrid = finder.castView(view, R.id.recycleView, "field 'choiceGrid'");
    view = finder.findRequiredView(source, R.id.id_chat_listView, "field 'chat_list'");
    target.chat_list = finder.castView(view, R.id.id_chat_listView, "field 'chat_list'");
    view = finder.findRequiredView(source, R.id.linear_result, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.linear_result, "field 'linearLayout'");
    view = finder.findRequiredView(source, R.id.text_csm, "field 'text_csm'");
    target.text_csm = finder.castView(view, R.id.text_csm, "field 'text_csm'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is nulled here, so the target holds no views after unbind.
    target.choiceGrid = null;
    target.chat_list = null;
    target.linearLayout = null;
    target.text_csm = null;
  }
}
