/*
 * Assigns RegisterActivity's two title TextViews from the layout ids time_title_show and
 * name_title_show, failing with the field name if either is missing or mistyped, and nulls both on
 * unbind.
 */
package com.weltanex.ajly.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.weltanex.ajly.R;

public class RegisterActivity$$ViewBinder<T extends com.weltanex.ajly.activity.RegisterActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source)
  {
    target.time_show = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.time_title_show, "field 'time_show'"), R.id.time_title_show, "field 'time_show'"));
    target.name_show = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.name_title_show, "field 'name_show'"), R.id.name_title_show, "field 'name_show'"));
  }
  
  @Override
  public void unbind(T target)
  {
    target.time_show = null;
    target.name_show = null;
  }
}
