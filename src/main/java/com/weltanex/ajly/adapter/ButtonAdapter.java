package com.weltanex.ajly.adapter;

import android.content.Context;

/**
 * Body-part buttons of the triage screen; the button at flag is marked.
 */
public class ButtonAdapter extends TextAdapter {
    private String[] str;
    private int flag;

    public ButtonAdapter(String[] str, Context context) {
        super(context);
        this.str = str;
    }

    public void setStr(String[] str) {
        this.str = str;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    public int getCount() {
        return str.length;
    }

    @Override
    protected String getText(int position) {
        return str[position];
    }

    @Override
    protected boolean isMarked(int position) {
        return flag == position;
    }
}
