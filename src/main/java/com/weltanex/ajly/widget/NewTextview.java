package com.weltanex.ajly.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView of the health files' name and scores.
 */
public class NewTextview extends TextView {
    /**
     * Only the XML constructor exists, so the view can be inflated but not built in code from a
     * Context alone.
     */
    public NewTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
