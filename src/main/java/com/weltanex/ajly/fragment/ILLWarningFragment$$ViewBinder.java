/*
 * Binds ILLWarningFragment's ill_warning_list field to the required ListView with that ID in the
 * source view, failing at bind time if the ID is absent; unbind sets the field back to null.
 */
package com.weltanex.ajly.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.weltanex.ajly.R;

public class ILLWarningFragment$$ViewBinder<T extends ILLWarningFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ill_warning_list, "field 'ill_warning_list'");
    target.ill_warning_list = finder.castView(view, R.id.ill_warning_list, "field 'ill_warning_list'");
  }

  @Override
  public void unbind(T target) {
    target.ill_warning_list = null;
  }
}
