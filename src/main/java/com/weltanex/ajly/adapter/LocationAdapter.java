/*
 * Adapts a LocationBean's list to PickerAdapter, supplying each entry's area name through getName.
 */
package com.weltanex.ajly.adapter;

import android.content.Context;

import com.weltanex.ajly.entity.LocationBean;

public class LocationAdapter extends PickerAdapter<LocationBean.list> {

    public LocationAdapter(LocationBean locationBean, Context context) {
        super(context, locationBean.getList());
    }

    @Override
    protected String getName(LocationBean.list item) {
        return item.getAreaname();
    }
}
