package com.weltanex.ajly.adapter;

import android.content.Context;

import com.weltanex.ajly.entity.Choose;

import java.util.List;

/**
 * Answer buttons of a question step, one per choice.
 */
public class SimpleResponse extends TextAdapter {
    private List<Choose> list;

    public SimpleResponse(List<Choose> list, Context context) {
        super(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    protected String getText(int position) {
        return list.get(position).getChoice();
    }
}
