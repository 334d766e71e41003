/*
 * Shows the illness names from an IllnessBean as a list with duplicates removed, each name kept
 * where it first appears. setBean rebuilds both name lists from the bean, and count, items and
 * rows all come from the deduplicated list.
 */
package com.weltanex.ajly.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weltanex.ajly.R;
import com.weltanex.ajly.entity.IllnessBean;

import java.util.ArrayList;
import java.util.List;

public class IllAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private IllnessBean bean;
    private int flag;

    /**
     * Both lists start empty, so the view shows no rows until setBean is called.
     */
    public IllAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public IllAdapter(Context context, IllnessBean bean) {
        this.context = context;
        setBean(bean);
        inflater = LayoutInflater.from(context);
    }

    List<String> list = new ArrayList<>();
    List<String> newList = new ArrayList<>();

    /**
     * Clears, then refills: list gathers every name in order, and newList keeps only the first of
     * each. For example, names A, B, A give newList A, B. The contains check scans newList once
     * per name.
     */
    public void setBean(IllnessBean bean) {
        this.bean = bean;
        list.clear();
        newList.clear();

        for (int i = 0; i < bean.getList().size(); i++) {
            list.add(bean.getList().get(i).getIllname());
        }
        for (String str : list) {
            if (!newList.contains(str)) {
                newList.add(str);
            }
        }
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    public int getCount() {
        return newList.size();
    }

    @Override
    public Object getItem(int position) {
        return newList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new row on each call rather than reusing convertView.
        View view = inflater.inflate(R.layout.illitem, null);
        TextView textView = (TextView) view.findViewById(R.id.text_ill_item);
        textView.setText(newList.get(position));
        return view;
    }
}
