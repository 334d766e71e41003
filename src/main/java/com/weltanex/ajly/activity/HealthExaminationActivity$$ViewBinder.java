/*
 * Looks up eight views of HealthExaminationActivity's layout by id and assigns each to the
 * matching field. These are the auto-scrolling pager, the recommendation list, the quick booking
 * text, the dot container and four LinearLayout rows. Unbind clears all eight again.
 */
package com.weltanex.ajly.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.weltanex.ajly.R;
import com.weltanex.ajly.widget.AutoScrollViewPager;

public class HealthExaminationActivity$$ViewBinder<T extends HealthExaminationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails if the id is missing from source, with the quoted field name in the
    // message. castView then returns the view as the field's declared type, here
    // AutoScrollViewPager.
    view = finder.findRequiredView(source, R.id.myViewpager, "field 'myViewPager'");
    target.myViewPager = finder.castView(view, R.id.myViewpager, "field 'myViewPager'");
    view = finder.findRequiredView(source, R.id.recommend_organization, "field 'recom'");
    target.recom = finder.castView(view, R.id.recommend_organization, "field 'recom'");
    view = finder.findRequiredView(source, R.id.qyuyue, "field 'quickyy'");
    target.quickyy = finder.castView(view, R.id.qyuyue, "field 'quickyy'");
    // R.id.points is assigned to a field typed as ViewGroup, and the activity's dot indicator adds
    // its ImageViews there.
    view = finder.findRequiredView(source, R.id.points, "field 'viewgroup'");
    target.viewgroup = finder.castView(view, R.id.points, "field 'viewgroup'");
    view = finder.findRequiredView(source, R.id.city, "field 'city'");
    target.city = finder.castView(view, R.id.city, "field 'city'");
    view = finder.findRequiredView(source, R.id.area, "field 'area'");
    target.area = finder.castView(view, R.id.area, "field 'area'");
    view = finder.findRequiredView(source, R.id.or_level, "field 'level'");
    target.level = finder.castView(view, R.id.or_level, "field 'level'");
    view = finder.findRequiredView(source, R.id.org, "field 'org'");
    target.org = finder.castView(view, R.id.org, "field 'org'");
  }

  /**
   * Nulling the fields drops the activity's view references; touching them afterwards throws
   * NullPointerException.
   */
  @Override public void unbind(T target) {
    target.myViewPager = null;
    target.recom = null;
    target.quickyy = null;
    target.viewgroup = null;
    target.city = null;
    target.area = null;
    target.level = null;
    target.org = null;
  }
}
