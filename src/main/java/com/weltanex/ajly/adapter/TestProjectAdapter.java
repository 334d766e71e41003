/*
 * Builds one row per TaoCanBean from item_taocan, showing its project name and nums. Rows are
 * recycled through a ViewHolder kept in the view tag.
 */
package com.weltanex.ajly.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltanex.ajly.R;
import com.weltanex.ajly.entity.TaoCanBean;

import java.util.List;

/**
 * Check-up packages: name and sales of each.
 */
public class TestProjectAdapter extends BeanAdapter<TaoCanBean> {
    public TestProjectAdapter(Context context, List<TaoCanBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated only for a new row; recycled rows keep their holder in the tag.
            convertView = inflater.inflate(R.layout.item_taocan, null);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.name_taocan);
            holder.nums = (TextView) convertView.findViewById(R.id.nums_taocan);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both texts are set on every call, so a recycled row never keeps an earlier package's
        // values.
        holder.name.setText(list.get(position).getProName());
        holder.nums.setText(list.get(position).getNums());
        return convertView;
    }

    /**
     * Holds the name and count views of one row.
     */
    class ViewHolder {
        TextView name;
        TextView nums;
    }
}
