/*
 * Binds MainActivity's navigation tabs, info views and buttons from its layout. For each of the
 * six tab ids, bind stores the view in its field and attaches a debouncing click listener and a
 * focus listener, both forwarding to the target. The city, time, weather, tips and icon views and
 * text_login are bound as fields only, while search and login get a field and a click listener.
 * unbind clears all fourteen fields but leaves the listeners on the views.
 */
package com.weltanex.ajly.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.weltanex.ajly.R;

public class MainActivity$$ViewBinder<T extends com.weltanex.ajly.activity.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Field and id names differ (tv_wd versus tv_wd_main); the description names the field and
    // both handlers, so a missing id reports what needed it.
    view = finder.findRequiredView(source, R.id.tv_wd_main, "field 'tv_wd', method 'onClick', and method 'onFocusChange'");
    target.tv_wd = finder.castView(view, R.id.tv_wd_main, "field 'tv_wd'");
    // DebouncingOnClickListener filters rapid repeat clicks before calling target.onClick, so a
    // quick double tap is not forwarded twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Focus changes are not debounced; each one goes straight to the target.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // The listener receives (view, hasFocus) but the target method takes (hasFocus, view), so
        // the two arguments are swapped here; changing either signature without the other breaks
        // this call.
        target.onFocusChange(p1, p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sy_main, "field 'tv_sy', method 'onClick', and method 'onFocusChange'");
    target.tv_sy = finder.castView(view, R.id.tv_sy_main, "field 'tv_sy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p1, p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fz_main, "field 'tv_fz', method 'onClick', and method 'onFocusChange'");
    target.tv_fz = finder.castView(view, R.id.tv_fz_main, "field 'tv_fz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p1, p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_gh_main, "field 'tv_gh', method 'onClick', and method 'onFocusChange'");
    target.tv_gh = finder.castView(view, R.id.tv_gh_main, "field 'tv_gh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p1, p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zx_main, "field 'tv_zx', method 'onClick', and method 'onFocusChange'");
    target.tv_zx = finder.castView(view, R.id.tv_zx_main, "field 'tv_zx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p1, p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sz_main, "field 'tv_sz', method 'onClick', and method 'onFocusChange'");
    target.tv_sz = finder.castView(view, R.id.tv_sz_main, "field 'tv_sz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p1, p0);
      }
    });
    // The five info views get fields only, because the activity's weather and clock code writes to
    // them and they do not react to clicks or focus.
    view = finder.findRequiredView(source, R.id.text_city_main, "field 'tv_city'");
    target.tv_city = finder.castView(view, R.id.text_city_main, "field 'tv_city'");
    view = finder.findRequiredView(source, R.id.text_time_main, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.text_time_main, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.text_weather_main, "field 'tv_weather'");
    target.tv_weather = finder.castView(view, R.id.text_weather_main, "field 'tv_weather'");
    view = finder.findRequiredView(source, R.id.text_tips_main, "field 'tv_tips'");
    target.tv_tips = finder.castView(view, R.id.text_tips_main, "field 'tv_tips'");
    view = finder.findRequiredView(source, R.id.img_weather_icon, "field 'img_icon'");
    target.img_icon = finder.castView(view, R.id.img_weather_icon, "field 'img_icon'");
    // search and login are cast to LinearLayout fields; castView fails with the quoted description
    // if the view has another type.
    view = finder.findRequiredView(source, R.id.search, "field 'search' and method 'onClick'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same id name as in LoginActivity's layout, but this finder searches only this target's
    // own view tree.
    view = finder.findRequiredView(source, R.id.login, "field 'login' and method 'onClick'");
    target.login = finder.castView(view, R.id.login, "field 'login'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // text_login only shows status and gets no listener; MainActivity writes it in isLogin and
    // setLogin.
    view = finder.findRequiredView(source, R.id.text_login, "field 'text_login'");
    target.text_login = finder.castView(view, R.id.text_login, "field 'text_login'");
  }

  /**
   * Clears all fourteen fields that bind set, so the activity stops holding the views; the
   * listeners stay attached.
   */
  @Override public void unbind(T target) {
    target.tv_wd = null;
    target.tv_sy = null;
    target.tv_fz = null;
    target.tv_gh = null;
    target.tv_zx = null;
    target.tv_sz = null;
    target.tv_city = null;
    target.tv_time = null;
    target.tv_weather = null;
    target.tv_tips = null;
    target.img_icon = null;
    target.search = null;
    target.login = null;
    target.text_login = null;
  }
}
