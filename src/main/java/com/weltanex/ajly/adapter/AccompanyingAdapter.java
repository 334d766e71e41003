/*
 * Builds one row per AccompanyingBean from item_accompanying. convertView is reused, with its
 * ViewHolder kept in the tag, so findViewById runs only when a row is first inflated. The name,
 * title and experience text go to three TextViews, and the float level goes to a RatingBar.
 */
package com.weltanex.ajly.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.weltanex.ajly.R;
import com.weltanex.ajly.entity.AccompanyingBean;

import java.util.List;

/**
 * Accompanying staff cells: name, title, experience and rating.
 */
public class AccompanyingAdapter extends BeanAdapter<AccompanyingBean> {
    public AccompanyingAdapter(Context context, List<AccompanyingBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with a null root, so the parent's layout parameters are not applied at
            // inflation.
            convertView = inflater.inflate(R.layout.item_accompanying, null);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.name_accompanying);
            holder.title = (TextView) convertView.findViewById(R.id.title_accompanying);
            holder.experience = (TextView) convertView.findViewById(R.id.experience_accompanying);
            holder.level = (RatingBar) convertView.findViewById(R.id.level_accompanying);
            convertView.setTag(holder);
        } else {
            // Every view this adapter inflates gets a holder tag, so a recycled row always has
            // one.
            holder = (ViewHolder) convertView.getTag();
        }
        AccompanyingBean bean = list.get(position);
        holder.name.setText(bean.getName());
        holder.title.setText(bean.getTitle());
        holder.experience.setText(bean.getExperience());
        // level goes straight to the RatingBar as its rating.
        holder.level.setRating(bean.getLevel());
        return convertView;
    }

    /**
     * Holds the four views of one row, looked up once when the row is inflated.
     */
    class ViewHolder {
        TextView name;
        TextView title;
        TextView experience;
        RatingBar level;
    }
}
