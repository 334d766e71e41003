/*
 * Builds one row per OrganizationBean from item_organization and fills five TextViews: name,
 * style, num, location and setmeal. Rows are recycled through a ViewHolder kept in the view tag.
 */
package com.weltanex.ajly.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltanex.ajly.R;
import com.weltanex.ajly.entity.OrganizationBean;

import java.util.List;

/**
 * Recommended check-up centres.
 */
public class TJOrganizationAdapter extends BeanAdapter<OrganizationBean> {
    public TJOrganizationAdapter(Context context, List<OrganizationBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated only when no row is offered for reuse; later calls take the holder from the
            // tag.
            convertView = inflater.inflate(R.layout.item_organization, null);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.name_org);
            holder.style = (TextView) convertView.findViewById(R.id.style_org);
            holder.num = (TextView) convertView.findViewById(R.id.num_org);
            holder.location = (TextView) convertView.findViewById(R.id.location_org);
            holder.setmeal = (TextView) convertView.findViewById(R.id.setmeal_org);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The entry is fetched once and then read for all five fields.
        OrganizationBean org = list.get(position);
        holder.name.setText(org.getName());
        holder.style.setText(org.getStyle());
        holder.num.setText(org.getNum());
        holder.location.setText(org.getLocation());
        holder.setmeal.setText(org.getSetmeal());
        // All five texts are set on every call, so a recycled row shows only the current entry.
        return convertView;
    }

    /**
     * Holds the five text views of one row, found once when the row is inflated.
     */
    class ViewHolder {
        TextView name;
        TextView style;
        TextView num;
        TextView location;
        TextView setmeal;
    }
}
