/*
 * Binds DocListActivity's required RecyclerView recycle_search into its field and clears it on
 * unbind; a layout without that id makes bind fail before the activity can search.
 */
package com.weltanex.ajly.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.weltanex.ajly.R;

public class DocListActivity$$ViewBinder<T extends DocListActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recycle_search, "field 'recycle_search'");
        target.recycle_search = finder.castView(view, R.id.recycle_search, "field 'recycle_search'");
    }

    @Override public void unbind(T target) {
        target.recycle_search = null;
    }
}
