package com.weltanex.ajly.adapter;

import android.content.Context;

import com.weltanex.ajly.entity.MessageBean;

import java.util.List;

/**
 * 评论消息, shown as the system messages are.
 */
public class CommentMsgAdapter extends SystemMsgAdapter {
    /**
     * Same rows and layout as SystemMsgAdapter.
     */
    public CommentMsgAdapter(List<MessageBean> list, Context context) {
        super(list, context);
    }
}
