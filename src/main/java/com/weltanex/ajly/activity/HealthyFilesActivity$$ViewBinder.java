/*
 * Connects HealthyFilesActivity's annotated fields and its focus handler to the views of the
 * inflated layout. bind looks up each view by id from source through the finder, casts it into the
 * matching field, and attaches an OnFocusChangeListener that forwards to target.onFocusChange to
 * the nine views named in the activity's @OnFocusChange. unbind clears the fields again. bind must
 * run after the layout is set, because every lookup is required and fails when its id is absent.
 */
package com.weltanex.ajly.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.weltanex.ajly.R;

/**
 * T is bounded to the activity so bind and unbind can reach its package-private fields directly,
 * which is why this class sits in the same package.
 */
public class HealthyFilesActivity$$ViewBinder<T extends com.weltanex.ajly.activity.HealthyFilesActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder and target are final because each anonymous listener below captures target and calls
   * back into it when focus changes.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; after each cast it still refers to the view just
    // bound, so the listener that follows is set on that same view.
    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method that needed the view in that error.
    view = finder.findRequiredView(source, R.id.experience_data, "field 'experience_data' and method 'onFocusChange'");
    // castView casts to the declared type of the field, TextView here, and puts the description
    // into the error if the cast fails.
    target.experience_data = finder.castView(view, R.id.experience_data, "field 'experience_data'");
    view.setOnFocusChangeListener(
      new android.view.View.OnFocusChangeListener() { 
        @Override public void onFocusChange(
          android.view.View p0,
          boolean p1
        ) {
          // All listeners forward the same way; onFocusChange tells the views apart by v.getId(),
          // so one shared handler serves every id.
          target.onFocusChange(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.medicine_record, "field 'medicine_record' and method 'onFocusChange'");
    target.medicine_record = finder.castView(view, R.id.medicine_record, "field 'medicine_record'");
    view.setOnFocusChangeListener(
      new android.view.View.OnFocusChangeListener() { 
        @Override public void onFocusChange(
          android.view.View p0,
          boolean p1
        ) {
          target.onFocusChange(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.see_doctor_record, "field 'see_doctor_record' and method 'onFocusChange'");
    target.see_doctor_record = finder.castView(view, R.id.see_doctor_record, "field 'see_doctor_record'");
    view.setOnFocusChangeListener(
      new android.view.View.OnFocusChangeListener() { 
        @Override public void onFocusChange(
          android.view.View p0,
          boolean p1
        ) {
          target.onFocusChange(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.doctor_advice, "field 'doctor_advice' and method 'onFocusChange'");
    target.doctor_advice = finder.castView(view, R.id.doctor_advice, "field 'doctor_advice'");
    view.setOnFocusChangeListener(
      new android.view.View.OnFocusChangeListener() { 
        @Override public void onFocusChange(
          android.view.View p0,
          boolean p1
        ) {
          target.onFocusChange(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.ill_warning, "field 'ill_warning' and method 'onFocusChange'");
    target.ill_warning = finder.castView(view, R.id.ill_warning, "field 'ill_warning'");
    view.setOnFocusChangeListener(
      new android.view.View.OnFocusChangeListener() { 
        @Override public void onFocusChange(
          android.view.View p0,
          boolean p1
        ) {
          target.onFocusChange(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.data_analysis, "field 'data_analysis' and method 'onFocusChange'");
    target.data_analysis = finder.castView(view, R.id.data_analysis, "field 'data_analysis'");
    view.setOnFocusChangeListener(
      new android.view.View.OnFocusChangeListener() { 
        @Override public void onFocusChange(
          android.view.View p0,
          boolean p1
        ) {
          target.onFocusChange(p0, p1);
        }
      });
    // cview is bound as a field only, with no listener, and its layout id is R.id.view while the
    // field is named cview.
    view = finder.findRequiredView(source, R.id.view, "field 'cview'");
    target.cview = finder.castView(view, R.id.view, "field 'cview'");
    // The grid gets a focus listener too, but the activity's switch has no case for its id, so its
    // focus changes swap no fragment.
    view = finder.findRequiredView(source, R.id.userList, "field 'userList' and method 'onFocusChange'");
    target.userList = finder.castView(view, R.id.userList, "field 'userList'");
    view.setOnFocusChangeListener(
      new android.view.View.OnFocusChangeListener() { 
        @Override public void onFocusChange(
          android.view.View p0,
          boolean p1
        ) {
          target.onFocusChange(p0, p1);
        }
      });
    // From here through time_show the views are fields only; the activity sets their text from the
    // selected user or from the clock.
    view = finder.findRequiredView(source, R.id.text_diet, "field 'text_diet'");
    target.text_diet = finder.castView(view, R.id.text_diet, "field 'text_diet'");
    view = finder.findRequiredView(source, R.id.text_habit, "field 'text_habit'");
    target.text_habit = finder.castView(view, R.id.text_habit, "field 'text_habit'");
    view = finder.findRequiredView(source, R.id.text_sleep, "field 'text_sleep'");
    target.text_sleep = finder.castView(view, R.id.text_sleep, "field 'text_sleep'");
    view = finder.findRequiredView(source, R.id.text_sport, "field 'text_sport'");
    target.text_sport = finder.castView(view, R.id.text_sport, "field 'text_sport'");
    view = finder.findRequiredView(source, R.id.text_ill_history, "field 'text_ill_history'");
    target.text_ill_history = finder.castView(view, R.id.text_ill_history, "field 'text_ill_history'");
    view = finder.findRequiredView(source, R.id.userName, "field 'userName'");
    target.userName = finder.castView(view, R.id.userName, "field 'userName'");
    view = finder.findRequiredView(source, R.id.birthday, "field 'birthday'");
    target.birthday = finder.castView(view, R.id.birthday, "field 'birthday'");
    view = finder.findRequiredView(source, R.id.nation, "field 'nation'");
    target.nation = finder.castView(view, R.id.nation, "field 'nation'");
    view = finder.findRequiredView(source, R.id.blood, "field 'blood'");
    target.blood = finder.castView(view, R.id.blood, "field 'blood'");
    view = finder.findRequiredView(source, R.id.text_jy, "field 'text_jy'");
    target.text_jy = finder.castView(view, R.id.text_jy, "field 'text_jy'");
    // time_show maps to R.id.time_title_show, the same id JkxtActivity binds for its own clock.
    view = finder.findRequiredView(source, R.id.time_title_show, "field 'time_show'");
    target.time_show = finder.castView(view, R.id.time_title_show, "field 'time_show'");
    // basic_infor and illness_data are wired to the handler only; the activity holds no field for
    // them, so unbind has nothing to clear for these two.
    view = finder.findRequiredView(source, R.id.basic_infor, "method 'onFocusChange'");
    view.setOnFocusChangeListener(
      new android.view.View.OnFocusChangeListener() { 
        @Override public void onFocusChange(
          android.view.View p0,
          boolean p1
        ) {
          target.onFocusChange(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.illness_data, "method 'onFocusChange'");
    view.setOnFocusChangeListener(
      new android.view.View.OnFocusChangeListener() { 
        @Override public void onFocusChange(
          android.view.View p0,
          boolean p1
        ) {
          target.onFocusChange(p0, p1);
        }
      });
  }

  /**
   * unbind nulls every field that bind set, in the same order; it does not remove the focus
   * listeners attached in bind.
   */
  @Override public void unbind(T target) {
    target.experience_data = null;
    target.medicine_record = null;
    target.see_doctor_record = null;
    target.doctor_advice = null;
    target.ill_warning = null;
    target.data_analysis = null;
    target.cview = null;
    target.userList = null;
    target.text_diet = null;
    target.text_habit = null;
    target.text_sleep = null;
    target.text_sport = null;
    target.text_ill_history = null;
    target.userName = null;
    target.birthday = null;
    target.nation = null;
    target.blood = null;
    target.text_jy = null;
    target.time_show = null;
  }
}
