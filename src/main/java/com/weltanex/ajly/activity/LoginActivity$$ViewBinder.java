/*
 * Binds LoginActivity's views from its inflated layout and sends their clicks to one handler. bind
 * looks up each id, casts the view into the matching field of the target, and attaches a
 * debouncing click listener that forwards to target.onClick. unbind clears the four fields
 * afterwards. The register view gets a listener but no field.
 */
package com.weltanex.ajly.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.weltanex.ajly.R;

public class LoginActivity$$ViewBinder<T extends com.weltanex.ajly.activity.LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so each of these ids
    // must exist in the layout the activity has already set.
    view = finder.findRequiredView(source, R.id.user_Name, "field 'user_Name' and method 'onClick'");
    target.user_Name = finder.castView(view, R.id.user_Name, "field 'user_Name'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.user_pwd, "field 'user_pwd' and method 'onClick'");
    target.user_pwd = finder.castView(view, R.id.user_pwd, "field 'user_pwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.forget_pwd, "field 'forget_pwd' and method 'onClick'");
    target.forget_pwd = finder.castView(view, R.id.forget_pwd, "field 'forget_pwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login, "field 'login' and method 'onClick'");
    target.login = finder.castView(view, R.id.login, "field 'login'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is added here, because the target has no field for register, so unbind has
    // nothing of it to clear.
    view = finder.findRequiredView(source, R.id.register, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls only the fields; the listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.user_Name = null;
    target.user_pwd = null;
    target.forget_pwd = null;
    target.login = null;
  }
}
