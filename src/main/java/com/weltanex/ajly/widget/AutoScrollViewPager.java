/*
 * Auto scroll runs on a Handler bound to the creating thread. startAutoScroll posts a runnable
 * that moves one page forward and reposts itself after interval, until stopAutoScroll removes it.
 * The started flag ensures repeated starts schedule only one chain.
 */
package com.weltanex.ajly.widget;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * ViewPager that moves on to the next page every interval while auto scroll is started.
 */
public class AutoScrollViewPager extends ViewPager {
    private final Handler handler = new Handler();
    private long interval = 3000;
    private boolean borderAnimation;
    private boolean started;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // With no adapter or a single page, the runnable skips moving but still reposts, so it
            // keeps checking until stopped.
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                // ViewPager clamps an index past the last page to the last page. The boolean is
                // passed as the smooth-scroll flag.
                setCurrentItem(getCurrentItem() + 1, borderAnimation);
            }
            handler.postDelayed(this, interval);
        }
    };

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A new interval takes effect at the next repost, because the runnable reads the field on
     * every run.
     */
    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setBorderAnimation(boolean borderAnimation) {
        this.borderAnimation = borderAnimation;
    }

    public void startAutoScroll() {
        if (!started) {
            started = true;
            handler.postDelayed(next, interval);
        }
    }

    public void stopAutoScroll() {
        started = false;
        handler.removeCallbacks(next);
    }
}
