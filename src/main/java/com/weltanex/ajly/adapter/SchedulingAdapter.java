/*
 * Feeds a ListView with the schedule slots of a SchedulingBean and marks one chosen slot. getView
 * reuses the row it is passed and keeps a ViewHolder in the view tag, so findViewById runs only
 * for new rows. It writes the slot's date, weekday and time span, plus a state line coloured by
 * the state code. The row whose index equals flag gets the paiban_choice background and a visible
 * tick image; every other row is reset to transparent with the tick hidden.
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
import com.weltanex.ajly.entity.SchedulingBean;

/**
 * 排班适配器
 */

public class SchedulingAdapter extends BaseAdapter {
    private SchedulingBean bean;
    private LayoutInflater inflater;
    private Context context;

    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * Index of the chosen row. It starts at 0, so the first row is marked until setFlag is called.
     */
    private int flag;

    public SchedulingAdapter(Context context, SchedulingBean bean) {
        this.context = context;
        this.bean = bean;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return bean.getList().size();
    }

    @Override
    public Object getItem(int i) {
        return bean.getList().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.list_scheduling, null);
            holder = new ViewHolder();
            holder.linearLayout = (LinearLayout) view.findViewById(R.id.linsss);
            holder.tv_show = (TextView) view.findViewById(R.id.tv_show);
            holder.tv_state = (TextView) view.findViewById(R.id.tv_state);
            holder.choice = (ImageView) view.findViewById(R.id.choice);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        SchedulingBean.list sch = (SchedulingBean.list) getItem(i);
        // The line is built as date, tab, weekday, two spaces, begin time, the double dash and
        // then end time.
        holder.tv_show.setText(sch.getJztime() + "\t" + sch.getWeek() + "  " + sch.getBegintime() + "——" + sch.getEndtime());
        // A state other than "0" to "3" matches no case and leaves tv_state showing whatever the
        // reused row last had.
        switch (sch.getState()) {
            // Case "0" resets the text colour, as a recycled row may be red from states 1 to 3.
            case "0":
                holder.tv_state.setText("剩余号源：" + sch.getRegistnum());
                holder.tv_state.setTextColor(Color.parseColor("#333333"));
                break;
            case "1":
                holder.tv_state.setText("停诊");
                holder.tv_state.setTextColor(Color.parseColor("#EA2000"));
                break;
            case "2":
                holder.tv_state.setText("节假日休息");
                holder.tv_state.setTextColor(Color.parseColor("#EA2000"));
                break;
            case "3":
                holder.tv_state.setTextColor(Color.parseColor("#EA2000"));
                holder.tv_state.setText("第二天停约");
                break;
        }
        // Both branches set the background and the tick, so a reused row never keeps the mark of
        // another index.
        if (flag == i){
            holder.linearLayout.setBackgroundResource(R.color.paiban_choice);
            holder.choice.setVisibility(View.VISIBLE);
        }else {
            holder.linearLayout.setBackgroundResource(R.color.transparent);
            holder.choice.setVisibility(View.GONE);
        }
        return view;
    }

    class ViewHolder {
        TextView tv_show, tv_state;
        LinearLayout linearLayout;
        ImageView choice;
    }
}
