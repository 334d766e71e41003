package com.weltanex.ajly.adapter;

import android.content.Context;

import com.weltanex.ajly.entity.Choose;

import java.util.List;

/**
 * Answer buttons of a question step, one per choice.
 */
public class SimpleResponse extends TextAdapter<Choose> {
    public SimpleResponse(List<Choose> list, Context context) {
        super(context, list);
    }

    @Override
    protected String getText(Choose item) {
        // The button shows only the answer text. The rest of the Choose is not drawn.
        return item.getChoice();
    }
}
