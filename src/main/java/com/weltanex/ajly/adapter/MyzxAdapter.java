package com.weltanex.ajly.adapter;

import android.content.Context;

import java.util.List;

/**
 * Recommended videos of the famous-doctor screen; no list means no rows.
 */
public class MyzxAdapter extends TextAdapter<String> {
    public MyzxAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    protected String getText(String item) {
        // Each entry is shown as it is, and none is marked.
        return item;
    }
}
