/*
 * Picker rows named by each department's deptname, taken from the list inside a DepartBean.
 */
package com.weltanex.ajly.adapter;

import android.content.Context;

import com.weltanex.ajly.entity.DepartBean;

/**
 * Department picker rows.
 */
public class DepartAdapter extends PickerAdapter<DepartBean.list> {
    public DepartAdapter(DepartBean departBean, Context context) {
        // departBean must not be null; a null list inside it gives no rows.
        super(context, departBean.getList());
    }

    @Override
    protected String getName(DepartBean.list item) {
        return item.getDeptname();
    }
}
