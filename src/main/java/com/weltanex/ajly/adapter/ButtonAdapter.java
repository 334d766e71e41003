/*
 * Shows each string as a word cell and marks the one whose index equals flag. flag starts at 0, so
 * the first button is marked until setFlag is called.
 */
package com.weltanex.ajly.adapter;

import android.content.Context;

import java.util.Arrays;

/**
 * Body-part buttons of the triage screen; the button at flag is marked.
 */
public class ButtonAdapter extends TextAdapter<String> {
    private int flag;

    public ButtonAdapter(String[] str, Context context) {
        super(context, Arrays.asList(str));
    }

    public void setStr(String[] str) {
        // Replaces the rows without a redraw; the caller must call notifyDataSetChanged
        // afterwards.
        list = Arrays.asList(str);
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    protected String getText(String item) {
        return item;
    }

    @Override
    protected boolean isMarked(int position) {
        return flag == position;
    }
}
