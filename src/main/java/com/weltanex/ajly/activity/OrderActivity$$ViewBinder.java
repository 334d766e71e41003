/*
 * Looks up the four views OrderActivity reads from its layout, stores them in the activity's
 * fields, and clears them again on unbind. ButterKnife.bind(this) in OrderActivity.onCreate drives
 * it.
 */
package com.weltanex.ajly.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.weltanex.ajly.R;

public class OrderActivity$$ViewBinder<T extends com.weltanex.ajly.activity.OrderActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source)
  {
    // Each lookup fails with an error naming the field if the id is missing from the inflated
    // layout or the view has another type, so layout mismatches surface at bind time rather than
    // later as a null field.
    target.name_title = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.name_title_show, "field 'name_title'"), R.id.name_title_show, "field 'name_title'"));
    target.time_title = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.time_title_show, "field 'time_title'"), R.id.time_title_show, "field 'time_title'"));
    target.recyclerView = ((RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.recycle_order, "field 'recyclerView'"), R.id.recycle_order, "field 'recyclerView'"));
    target.text_order = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.text_order, "field 'text_order'"), R.id.text_order, "field 'text_order'"));
  }
  
  @Override
  public void unbind(T target)
  {
    // Nulling drops the activity's references to its views once unbinding is requested.
    target.name_title = null;
    target.time_title = null;
    target.recyclerView = null;
    target.text_order = null;
  }
}
