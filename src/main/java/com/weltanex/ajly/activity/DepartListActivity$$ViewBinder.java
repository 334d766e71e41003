/*
 * Binds DepartListActivity's two ListViews: listView_direct_register goes into list_left and
 * recycle_frag_direct_register into list_right, and each must exist in the layout. unbind sets
 * both back to null. No listeners are attached here; the activity sets them once data arrives.
 */
package com.weltanex.ajly.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.weltanex.ajly.R;

public class DepartListActivity$$ViewBinder<T extends DepartListActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.listView_direct_register, "field 'list_left'");
        target.list_left = finder.castView(view, R.id.listView_direct_register, "field 'list_left'");
        view = finder.findRequiredView(source, R.id.recycle_frag_direct_register, "field 'list_right'");
        target.list_right = finder.castView(view, R.id.recycle_frag_direct_register, "field 'list_right'");
    }

    @Override public void unbind(T target) {
        target.list_left = null;
        target.list_right = null;
    }
}
