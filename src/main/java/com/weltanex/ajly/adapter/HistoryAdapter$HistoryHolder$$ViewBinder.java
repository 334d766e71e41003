/*
 * Binds HistoryHolder.textView to the text_his_rec_item view inside the holder's item view,
 * failing if that view is absent, and sets the field back to null on unbind.
 */
package com.weltanex.ajly.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.weltanex.ajly.R;

public class HistoryAdapter$HistoryHolder$$ViewBinder<T extends HistoryAdapter.HistoryHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_his_rec_item, "field 'textView'");
    target.textView = finder.castView(view, R.id.text_his_rec_item, "field 'textView'");
  }

  @Override public void unbind(T target) {
    target.textView = null;
  }
}
