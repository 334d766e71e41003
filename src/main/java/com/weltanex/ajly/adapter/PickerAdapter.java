/*
 * Picker rows whose shown text comes from a subclass. The row at flag gets a white background, a
 * visible line marker and blue text; other rows get the hos_back background, a hidden marker and
 * dark text. flag starts at 0, so the first row appears selected until setFlag is called.
 */
package com.weltanex.ajly.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltanex.ajly.R;

import java.util.List;

/**
 * Rows of a picker popup (area, hospital or department) in which the row at position flag is
 * shown selected.
 */
public abstract class PickerAdapter<T> extends BeanAdapter<T> {
    private int flag;

    public PickerAdapter(Context context, List<T> list) {
        super(context, list);
    }

    /**
     * Does not redraw; call notifyDataSetChanged afterwards.
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * Subclasses return the text for one item, such as a hospital or department name.
     */
    protected abstract String getName(T item);

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.listview, null);
            holder.img_show = (ImageView) view.findViewById(R.id.line);
            holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            holder.linearLayout = (LinearLayout) view.findViewById(R.id.linear);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tv_name.setText(getName(list.get(position)));
        // Each branch resets all three attributes because rows are recycled; for example, a row
        // that showed the marker at position 0 and is reused for position 5 must hide it again.
        if (flag == position) {
            holder.linearLayout.setBackgroundResource(R.color.white);
            holder.img_show.setVisibility(View.VISIBLE);
            holder.tv_name.setTextColor(Color.parseColor("#5FA2E6"));
        } else {
            holder.img_show.setVisibility(View.GONE);
            holder.linearLayout.setBackgroundResource(R.color.hos_back);
            holder.tv_name.setTextColor(Color.parseColor("#333333"));
        }
        return view;
    }

    class ViewHolder {
        LinearLayout linearLayout;
        TextView tv_name;
        ImageView img_show;
    }
}
