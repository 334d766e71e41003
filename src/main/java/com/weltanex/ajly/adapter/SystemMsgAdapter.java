/*
 * Rows of item_message that show the title, time and content of each MessageBean. The comment and
 * private-letter adapters inherit it unchanged.
 */
package com.weltanex.ajly.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltanex.ajly.R;
import com.weltanex.ajly.entity.MessageBean;

import java.util.List;

/**
 * Messages of the message box: title, time and content of each.
 */
public class SystemMsgAdapter extends BeanAdapter<MessageBean> {
    public SystemMsgAdapter(List<MessageBean> list, Context context) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when there is none to recycle; otherwise the holder comes
        // from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_message, null);
            holder = new ViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.title_message);
            holder.time = (TextView) convertView.findViewById(R.id.time_message);
            holder.content = (TextView) convertView.findViewById(R.id.content_message);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // All three texts are set on every call, so a recycled row never keeps an earlier
        // message's values.
        holder.title.setText(list.get(position).getTitle());
        holder.time.setText(list.get(position).getTime());
        holder.content.setText(list.get(position).getContent());
        return convertView;
    }

    /**
     * Holds the three text views of one message row.
     */
    class ViewHolder {
        TextView title;
        TextView time;
        TextView content;
    }
}
