/*
 * Feeds a list view from the list inside one DepartBean, showing each entry's department name and
 * hospital name in a codepart_list row. Count, items and row texts are all read straight from that
 * bean's list on every call, so changes to the list show only after the owner asks the list view
 * to redraw.
 */
package com.weltanex.ajly.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weltanex.ajly.R;
import com.weltanex.ajly.entity.DepartBean;

public class CoDepartAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private DepartBean departBean;

    public CoDepartAdapter(DepartBean departBean, Context context) {
        this.departBean = departBean;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return departBean.getList().size();
    }

    @Override
    public Object getItem(int position) {
        return departBean.getList().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index is used as the id, so ids shift whenever entries are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to reuse, so one is inflated and its two
        // TextViews are cached in a ViewHolder tag; reused rows then skip the findViewById
        // lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.codepart_list, null);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.codep_name);
            holder.hosName = (TextView) convertView.findViewById(R.id.hos_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_name.setText(departBean.getList().get(position).getDeptname());
        holder.hosName.setText(departBean.getList().get(position).getHospitalname());

        return convertView;
    }


    class ViewHolder {
        TextView hosName;
        TextView tv_name;
    }
}
