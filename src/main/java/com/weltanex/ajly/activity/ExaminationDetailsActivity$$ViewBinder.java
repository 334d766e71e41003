/*
 * Looks up three views of ExaminationDetailsActivity's layout by id and assigns them to its fields
 * tv_intro, paiban and project, then clears those fields again on unbind.
 */
package com.weltanex.ajly.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.weltanex.ajly.R;

public class ExaminationDetailsActivity$$ViewBinder<T extends ExaminationDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from source, and the quoted field name goes into
    // that error; castView returns the view as the field's declared type.
    view = finder.findRequiredView(source, R.id.text_introduce_examination, "field 'tv_intro'");
    target.tv_intro = finder.castView(view, R.id.text_introduce_examination, "field 'tv_intro'");
    view = finder.findRequiredView(source, R.id.grid_paiban, "field 'paiban'");
    target.paiban = finder.castView(view, R.id.grid_paiban, "field 'paiban'");
    view = finder.findRequiredView(source, R.id.list_examination, "field 'project'");
    target.project = finder.castView(view, R.id.list_examination, "field 'project'");
  }

  /**
   * After these fields are nulled, any later use of them throws NullPointerException.
   */
  @Override public void unbind(T target) {
    target.tv_intro = null;
    target.paiban = null;
    target.project = null;
  }
}
