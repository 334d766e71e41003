/*
 * Health-file grid cells that show each UserBean's name.
 */
package com.weltanex.ajly.adapter;

import android.content.Context;

import com.weltanex.ajly.entity.UserBean;

import java.util.List;

/**
 * User names of the health files grid.
 */
public class UserAdapter extends TextAdapter<UserBean> {
    public UserAdapter(List<UserBean> list, Context context) {
        super(context, list);
    }

    @Override
    protected String getText(UserBean item) {
        // item must not be null.
        return item.getName();
    }
}
