package com.weltanex.ajly.adapter;

import android.content.Context;

import com.weltanex.ajly.entity.MessageBean;

import java.util.List;

/**
 * 私信消息, shown as the system messages are.
 */
public class PrivateLetterAdapter extends SystemMsgAdapter {
    public PrivateLetterAdapter(List<MessageBean> list, Context context) {
        // Same rows and layout as SystemMsgAdapter.
        super(list, context);
    }
}
