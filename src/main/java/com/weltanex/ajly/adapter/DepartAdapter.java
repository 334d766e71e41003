package com.weltanex.ajly.adapter;

import android.content.Context;

import com.weltanex.ajly.entity.DepartBean;

/**
 * Department picker rows.
 */
public class DepartAdapter extends PickerAdapter {
    private DepartBean departBean;

    public DepartAdapter(DepartBean departBean, Context context) {
        super(context);
        this.departBean = departBean;
    }

    @Override
    public int getCount() {
        return departBean.getList().size();
    }

    @Override
    public Object getItem(int i) {
        return departBean.getList().get(i);
    }

    @Override
    protected String getName(int position) {
        return departBean.getList().get(position).getDeptname();
    }
}
