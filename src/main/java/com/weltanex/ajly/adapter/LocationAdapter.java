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
import com.weltanex.ajly.entity.LocationBean;

/**
 * Area list in which the row at position flag is shown selected.
 */
public class LocationAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private LocationBean locationBean;
    private int flag;

    /**
     * The new selection shows only after the list is redrawn, for example through
     * notifyDataSetChanged.
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }

    public LocationAdapter(LocationBean locationBean, Context context) {
        this.locationBean = locationBean;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return locationBean.getList().size();
    }

    @Override
    public Object getItem(int i) {
        return locationBean.getList().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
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
        holder.tv_name.setText(locationBean.getList().get(position).getAreaname());
        // Both branches set background, marker visibility and text colour, since recycled rows may
        // hold the other state.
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
        private TextView tv_name;
        ImageView img_show;
    }
}
