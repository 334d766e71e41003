/*
 * Binds the six views of the message box screen from a view source into the target activity's
 * fields, and clears them again. bind looks up each view by resource id with findRequiredView,
 * which in ButterKnife fails when no view has that id, then casts it to the field's declared type.
 * unbind sets every field bound here back to null, so the activity holds no view references after
 * it.
 */
package com.weltanex.ajly.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.weltanex.ajly.R;

public class MessageBoxActivity$$ViewBinder<T extends com.weltanex.ajly.activity.MessageBoxActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is only used in the error message when this id is not found.
    view = finder.findRequiredView(source, R.id.system_message, "field 'system_message'");
    target.system_message = finder.castView(view, R.id.system_message, "field 'system_message'");
    view = finder.findRequiredView(source, R.id.comment_message, "field 'comment_message'");
    target.comment_message = finder.castView(view, R.id.comment_message, "field 'comment_message'");
    view = finder.findRequiredView(source, R.id.private_letter, "field 'private_letter'");
    target.private_letter = finder.castView(view, R.id.private_letter, "field 'private_letter'");
    view = finder.findRequiredView(source, R.id.message_list, "field 'message_list'");
    target.message_list = finder.castView(view, R.id.message_list, "field 'message_list'");
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // No cast is needed here because the field is declared as a plain View.
    target.view = view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
  }

  /**
   * Nulls the same six fields that bind sets. It does not touch listeners that the activity itself
   * attached to these views.
   */
  @Override public void unbind(T target) {
    target.system_message = null;
    target.comment_message = null;
    target.private_letter = null;
    target.message_list = null;
    target.view = null;
    target.title = null;
  }
}
