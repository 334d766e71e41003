package com.weltanex.ajly.adapter;

import android.content.Context;

import com.weltanex.ajly.entity.HospitalBean;

/**
 * Hospital picker rows.
 */
public class HospitalAdapter extends PickerAdapter {
    private HospitalBean hospitalBean;

    public HospitalAdapter(HospitalBean hospitalBean, Context context) {
        super(context);
        this.hospitalBean = hospitalBean;
    }

    @Override
    public int getCount() {
        return hospitalBean.getList().size();
    }

    @Override
    public Object getItem(int i) {
        return hospitalBean.getList().get(i);
    }

    @Override
    protected String getName(int position) {
        return hospitalBean.getList().get(position).getHosname();
    }
}
