/*
 * Picker rows named by each hospital's hosname, taken from the list inside a HospitalBean.
 */
package com.weltanex.ajly.adapter;

import android.content.Context;

import com.weltanex.ajly.entity.HospitalBean;

/**
 * Hospital picker rows.
 */
public class HospitalAdapter extends PickerAdapter<HospitalBean.list> {
    public HospitalAdapter(HospitalBean hospitalBean, Context context) {
        // hospitalBean must not be null; a null list inside it gives no rows.
        super(context, hospitalBean.getList());
    }

    @Override
    protected String getName(HospitalBean.list item) {
        return item.getHosname();
    }
}
