/*
 * Reserves a gap after each item, to the right when the layout is a horizontal LinearLayoutManager
 * and below otherwise, and paints a rectangle of the set colour into that gap in onDraw. The two
 * setters return this so they can be chained. The width starts at 0, so there is no gap until it
 * is set.
 */
package com.weltanex.ajly.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spaces the items of a linear RecyclerView by a gap of the given width, painted in the given
 * colour.
 */
public class ItemDivider extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private int width;

    public ItemDivider setDividerColor(int color) {
        paint.setColor(color);
        return this;
    }

    public ItemDivider setDividerWith(int width) {
        this.width = width;
        return this;
    }

    private boolean isHorizontal(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Only a LinearLayoutManager, or a subclass, with HORIZONTAL orientation counts as
        // horizontal; a null manager fails instanceof and is treated as vertical.
        return manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.HORIZONTAL;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (isHorizontal(parent)) {
            // The offset is placed only on the trailing side, so the last item also gets a gap
            // after it.
            outRect.set(0, 0, width, 0);
        } else {
            outRect.set(0, 0, 0, width);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // onDraw paints beneath the children, filling each reserved gap. For a vertical child with
        // bottom 100 and width 8, the rectangle covers y 100 to 108 across the child's
        // left-to-right span.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isHorizontal(parent)) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + width, child.getBottom(), paint);
            } else {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + width, paint);
            }
        }
    }
}
