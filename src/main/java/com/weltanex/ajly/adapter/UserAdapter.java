package com.weltanex.ajly.adapter;

import android.content.Context;

import com.weltanex.ajly.entity.UserBean;

import java.util.List;

/**
 * User names of the health files grid.
 */
public class UserAdapter extends TextAdapter {
    private List<UserBean> list;

    public UserAdapter(List<UserBean> list, Context context) {
        super(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    protected String getText(int position) {
        return list.get(position).getName();
    }
}
