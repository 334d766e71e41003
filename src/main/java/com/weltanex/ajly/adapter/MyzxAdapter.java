package com.weltanex.ajly.adapter;

import android.content.Context;

import java.util.List;

/**
 * Recommended videos of the famous-doctor screen; no list means no rows.
 */
public class MyzxAdapter extends TextAdapter {
    private List<String> list;

    public MyzxAdapter(Context context, List<String> list) {
        super(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    protected String getText(int position) {
        return list.get(position);
    }
}
