/*
 * Draws chat rows from item_chat and reuses rows through a ViewHolder. The message type picks the
 * side and the colours: INPUT sits on the left in white with dark text, and any other type sits on
 * the right in blue with white text.
 */
package com.weltanex.ajly.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltanex.ajly.R;
import com.weltanex.ajly.entity.ChatMessage;

import java.util.List;

/**
 * Chat rows: the server's prompts (INPUT) on the left, the user's answers (OUTPUT) on the right.
 */
public class ChatMessageAdapter extends BeanAdapter<ChatMessage> {
    public ChatMessageAdapter(Context context, List<ChatMessage> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated only for a new row; a recycled row keeps its holder in the tag.
            convertView = inflater.inflate(R.layout.item_chat, null);
            holder = new ViewHolder();
            holder.linearLayout = (LinearLayout) convertView.findViewById(R.id.lin_chat);
            holder.text = (TextView) convertView.findViewById(R.id.text_chat);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ChatMessage message = list.get(position);
        holder.text.setText(message.getMsg());
        // Both branches set the gravity, background and text colour, because a recycled row may
        // come from the other side and would otherwise keep its old look.
        if (message.getType() == ChatMessage.Type.INPUT) {
            holder.linearLayout.setGravity(Gravity.LEFT);
            holder.text.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.text.setTextColor(Color.parseColor("#333333"));
        } else {
            holder.linearLayout.setGravity(Gravity.RIGHT);
            holder.text.setBackgroundColor(Color.parseColor("#5FA2E6"));
            holder.text.setTextColor(Color.parseColor("#FFFFFF"));
        }
        return convertView;
    }

    /**
     * Holds the aligning container and the text view of one chat row.
     */
    class ViewHolder {
        LinearLayout linearLayout;
        TextView text;
    }
}
