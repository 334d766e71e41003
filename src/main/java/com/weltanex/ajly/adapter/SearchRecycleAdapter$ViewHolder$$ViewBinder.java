/*
 * Looks up the ten views of a search result row and stores each one in the field of the same name
 * on the holder, then clears them on unbind. For every field, findRequiredView locates the view by
 * resource id in source, and castView converts it to the field's type. The quoted text names the
 * field in the error raised when the view is absent or has another type.
 */
package com.weltanex.ajly.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.weltanex.ajly.R;

public class SearchRecycleAdapter$ViewHolder$$ViewBinder<T extends SearchRecycleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The order of lookups does not matter, because each step reads and writes one field only; the
   * local view is just reused between steps.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_search, "field 'img_search'");
    target.img_search = finder.castView(view, R.id.img_search, "field 'img_search'");
    view = finder.findRequiredView(source, R.id.name_search, "field 'name_search'");
    target.name_search = finder.castView(view, R.id.name_search, "field 'name_search'");
    view = finder.findRequiredView(source, R.id.zc_search, "field 'zc_search'");
    target.zc_search = finder.castView(view, R.id.zc_search, "field 'zc_search'");
    view = finder.findRequiredView(source, R.id.num_search, "field 'num_search'");
    target.num_search = finder.castView(view, R.id.num_search, "field 'num_search'");
    view = finder.findRequiredView(source, R.id.ratingBar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.ratingBar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.hos_search, "field 'hos_search'");
    target.hos_search = finder.castView(view, R.id.hos_search, "field 'hos_search'");
    view = finder.findRequiredView(source, R.id.dep_search, "field 'dep_search'");
    target.dep_search = finder.castView(view, R.id.dep_search, "field 'dep_search'");
    view = finder.findRequiredView(source, R.id.intro_search, "field 'intro_search'");
    target.intro_search = finder.castView(view, R.id.intro_search, "field 'intro_search'");
    view = finder.findRequiredView(source, R.id.register_search, "field 'register_search'");
    target.register_search = finder.castView(view, R.id.register_search, "field 'register_search'");
    view = finder.findRequiredView(source, R.id.lin_dis, "field 'lin_dis'");
    target.lin_dis = finder.castView(view, R.id.lin_dis, "field 'lin_dis'");
  }

  /**
   * Sets to null all ten fields, the same set that bind fills.
   */
  @Override public void unbind(T target) {
    target.img_search = null;
    target.name_search = null;
    target.zc_search = null;
    target.num_search = null;
    target.ratingBar = null;
    target.hos_search = null;
    target.dep_search = null;
    target.intro_search = null;
    target.register_search = null;
    target.lin_dis = null;
  }
}
