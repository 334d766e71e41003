/*
 * Once laid out, replaceTips cuts the text at the end of the third line, trimming room for the
 * suffix. It turns the last two characters into a clickable span that calls the registered
 * listener. It must run after layout: with no layout, or with three lines or fewer, it does
 * nothing.
 */
package com.weltanex.ajly.widget;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * TextView that cuts a long text to a few lines ending in a tappable 更多.
 */
public class OverTextView extends TextView {
    private static final int MAX_LINES = 3;
    private static final String TIPS = "...更多";
    private OnCustomLinkClickListener listener;

    public OverTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCustomLinkClickListener(OnCustomLinkClickListener listener) {
        this.listener = listener;
    }

    public void replaceTips() {
        Layout layout = getLayout();
        if (layout == null || layout.getLineCount() <= MAX_LINES) {
            return;
        }
        // Backing off by the suffix length lets the appended text fit on line three. If line three
        // ends at offset 90, end becomes 90 minus 5, which is 85. Math.max keeps end from going
        // negative.
        int end = Math.max(0, layout.getLineEnd(MAX_LINES - 1) - TIPS.length());
        SpannableStringBuilder text = new SpannableStringBuilder(getText().subSequence(0, end)).append(TIPS);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onCustomLinkClick();
                }
            }
        }, text.length() - 2, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
        // LinkMovementMethod is what routes taps to ClickableSpan.onClick; without it the span
        // would not respond.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public interface OnCustomLinkClickListener {
        void onCustomLinkClick();
    }
}
