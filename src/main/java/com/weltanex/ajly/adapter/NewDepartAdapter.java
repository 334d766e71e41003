/*
 * Rows use the departlist layout, with a ViewHolder cached in the view tag. The flag given at
 * construction decides which list backs count, items and rows. Each constructor fills only the
 * list its mode reads: the List<String> constructor is for flag 1 and the other constructor for
 * any other flag. In flag-1 mode the row at selected gets a white_list background, blue text and a
 * visible marker image, while other rows get hos_back, dark text and no image.
 */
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
import com.weltanex.ajly.entity.DepartBean;
import com.weltanex.ajly.fragment.DirectRegisterHosFragment;

import java.util.List;

/**
 * Department list with two modes: flag 1 shows plain strings from lists with a selectable row;
 * any other flag shows department names from list.
 */
public class NewDepartAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<DirectRegisterHosFragment.list> list;
    private DepartBean bean;
    private int flag;

    /**
     * Only flag-1 mode reads selected; redraw the list after calling this.
     */
    public void setSelected(int selected) {
        this.selected = selected;
    }

    private int selected;

    public NewDepartAdapter(List<DirectRegisterHosFragment.list> list, Context context, int flag) {
        this.list = list;
        this.context = context;
        this.flag = flag;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces only the list read when flag is not 1; lists is left as it was.
     */
    public void setList(List<DirectRegisterHosFragment.list> list) {
        this.list = list;
    }

    public NewDepartAdapter(Context context, List<String> lists, int flag) {
        this.context = context;
        this.lists = lists;
        this.flag = flag;
        inflater = LayoutInflater.from(context);
    }

    private List<String> lists;

    @Override
    public int getCount() {
        return flag == 1 ? lists.size() : list.size();
    }

    @Override
    public Object getItem(int i) {
        return flag == 1 ? lists.get(i) : list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.departlist, null);
            holder.img_show = (ImageView) view.findViewById(R.id.img_sss);
            holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            holder.linearLayout = (LinearLayout) view.findViewById(R.id.linear);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        if (flag == 1) {
            // selected starts at 0, so the first row is selected until setSelected is called.
            if (selected == i) {
                holder.linearLayout.setBackgroundResource(R.color.white_list);
                holder.tv_name.setTextColor(Color.parseColor("#5FA2E6"));
                holder.img_show.setVisibility(View.VISIBLE);
            } else {
                holder.linearLayout.setBackgroundResource(R.color.hos_back);
                holder.tv_name.setTextColor(Color.parseColor("#333333"));
                holder.img_show.setVisibility(View.GONE);
            }
            holder.tv_name.setText(lists.get(i));
        } else {
            // Text colour and background are not set here. flag never changes after construction,
            // so rows are only ever reused within this mode.
            holder.img_show.setVisibility(View.GONE);
            holder.tv_name.setText(list.get(i).getDeptname());
        }
        return view;
    }

    class ViewHolder {
        private TextView tv_name;
        private ImageView img_show;
        LinearLayout linearLayout;
    }
}
