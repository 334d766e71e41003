/*
 * Only declares the callback for a tap on a news item, which receives the tapped view and its
 * position.
 */
package com.weltanex.ajly.adapter;

import android.view.View;

public class NewsRecycleAdapter {
    public interface onItemClickListener {
        void onItemClick(View view, int position);
    }
}
