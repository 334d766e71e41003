package com.weltanex.ajly.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltanex.ajly.R;

/**
 * Rows of a picker popup, marked at position flag as LocationAdapter marks its rows.
 */
public abstract class PickerAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private int flag;

    public PickerAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    protected abstract String getName(int position);

    @Override
    public long getItemId(int i) {
        return i;
    }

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
        holder.tv_name.setText(getName(position));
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
