/*
 * Base for the list adapters: it holds the entries and a LayoutInflater, counts rows from the list
 * and uses position as the id. Subclasses supply getView and may replace list.
 */
package com.weltanex.ajly.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Rows over a list of entries; no list means no rows.
 */
public abstract class BeanAdapter<T> extends BaseAdapter {
    protected LayoutInflater inflater;
    protected List<T> list;

    public BeanAdapter(Context context, List<T> list) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getItem and getView are not asked for any row.
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not follow an entry when the list changes.
        return position;
    }
}
