/*
 * Connects an AccompanyingActivity to its views. bind looks up each required view by id and casts
 * it into the matching field. For the four ids ptpz, etpz, yfpz and lrpz it also installs a focus
 * listener that forwards to the activity's onFocusChange. unbind clears the same nine fields, so
 * the activity holds no views afterwards. bind must run before the activity reads any bound field,
 * because the fields stay null until then.
 */
package com.weltanex.ajly.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.weltanex.ajly.R;

public class AccompanyingActivity$$ViewBinder<T extends AccompanyingActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * target is final because the anonymous focus listeners capture it; source is the object whose
     * views are searched, and AccompanyingActivity passes itself.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if the id is absent, so a layout
        // missing ptpz stops binding here.
        view = finder.findRequiredView(source, R.id.ptpz, "field 'ptpz' and method 'onFocusChange'");
        target.ptpz = finder.castView(view, R.id.ptpz, "field 'ptpz'");
        // Each of the four focus listeners passes both the view and its new focus state, so
        // onFocusChange can tell by id which one changed.
        view.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
            @Override public void onFocusChange(View p0, boolean p1) {
                target.onFocusChange(p0, p1);
            }
        });
        view = finder.findRequiredView(source, R.id.etpz, "field 'etpz' and method 'onFocusChange'");
        target.etpz = finder.castView(view, R.id.etpz, "field 'etpz'");
        view.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
            @Override public void onFocusChange(View p0, boolean p1) {
                target.onFocusChange(p0, p1);
            }
        });
        view = finder.findRequiredView(source, R.id.yfpz, "field 'yfpz' and method 'onFocusChange'");
        target.yfpz = finder.castView(view, R.id.yfpz, "field 'yfpz'");
        view.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
            @Override public void onFocusChange(View p0, boolean p1) {
                target.onFocusChange(p0, p1);
            }
        });
        view = finder.findRequiredView(source, R.id.lrpz, "field 'lrpz' and method 'onFocusChange'");
        target.lrpz = finder.castView(view, R.id.lrpz, "field 'lrpz'");
        view.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
            @Override public void onFocusChange(View p0, boolean p1) {
                target.onFocusChange(p0, p1);
            }
        });
        // The four images and the grid only get field assignments; no listener is attached to them
        // here.
        view = finder.findRequiredView(source, R.id.image, "field 'image'");
        target.image = finder.castView(view, R.id.image, "field 'image'");
        view = finder.findRequiredView(source, R.id.image2, "field 'image2'");
        target.image2 = finder.castView(view, R.id.image2, "field 'image2'");
        view = finder.findRequiredView(source, R.id.image3, "field 'image3'");
        target.image3 = finder.castView(view, R.id.image3, "field 'image3'");
        view = finder.findRequiredView(source, R.id.image4, "field 'image4'");
        target.image4 = finder.castView(view, R.id.image4, "field 'image4'");
        view = finder.findRequiredView(source, R.id.grid_peizhen, "field 'peizhen'");
        target.peizhen = finder.castView(view, R.id.grid_peizhen, "field 'peizhen'");
    }

    @Override public void unbind(T target) {
        target.ptpz = null;
        target.etpz = null;
        target.yfpz = null;
        target.lrpz = null;
        target.image = null;
        target.image2 = null;
        target.image3 = null;
        target.image4 = null;
        target.peizhen = null;
    }
}
