package com.weltanex.ajly.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weltanex.ajly.R;
import com.weltanex.ajly.entity.TaoCanBean;

import java.util.List;

/**
 * Check-up packages: name and sales of each.
 */
public class TestProjectAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<TaoCanBean> list;

    public TestProjectAdapter(Context context, List<TaoCanBean> list) {
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_taocan, null);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.name_taocan);
            holder.nums = (TextView) convertView.findViewById(R.id.nums_taocan);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.name.setText(list.get(position).getProName());
        holder.nums.setText(list.get(position).getNums());
        return convertView;
    }

    class ViewHolder {
        TextView name;
        TextView nums;
    }
}
