/*
 * Small working replacement for the danmaku library's view: once prepared, it draws each added
 * comment's text in its colour and size over its background, in lanes, moving from right to left.
 */
package com.anbetter.danmuku;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.anbetter.danmuku.model.DanMuModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DanMuView extends View {
    private static final float SPEED = 0.15f; // pixels per millisecond
    private final List<Item> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean prepared;
    private int nextLane;

    public DanMuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void prepare() {
        prepared = true;
    }

    public void add(DanMuModel model) {
        if (!prepared) {
            return;
        }
        items.add(new Item(model, nextLane++, SystemClock.uptimeMillis()));
        invalidate();
    }

    public int getCount() {
        return items.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long now = SystemClock.uptimeMillis();
        Iterator<Item> it = items.iterator();
        while (it.hasNext()) {
            Item item = it.next();
            DanMuModel m = item.model;
            paint.setTextSize(m.textSize);
            paint.setColor(m.textColor);
            String text = String.valueOf(m.text);
            float textWidth = paint.measureText(text);
            Paint.FontMetrics fm = paint.getFontMetrics();
            float textHeight = fm.descent - fm.ascent;
            float laneHeight = textHeight + m.textBackgroundPaddingTop + m.textBackgroundPaddingBottom;
            int lanes = Math.max(1, (int) (getHeight() / Math.max(1f, laneHeight)));
            float top = (item.lane % lanes) * laneHeight;
            float left = getWidth() + m.marginLeft - SPEED * (now - item.start);
            float right = left + m.textBackgroundMarginLeft + m.textMarginLeft + textWidth
                    + m.textBackgroundPaddingRight;
            if (right < 0) {
                it.remove();
                continue;
            }
            if (m.textBackground != null) {
                m.textBackground.setBounds((int) (left + m.textBackgroundMarginLeft), (int) top,
                        (int) right, (int) (top + laneHeight));
                m.textBackground.draw(canvas);
            }
            canvas.drawText(text, left + m.textBackgroundMarginLeft + m.textMarginLeft,
                    top + m.textBackgroundPaddingTop - fm.ascent, paint);
        }
        if (!items.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }

    private static class Item {
        final DanMuModel model;
        final int lane;
        final long start;

        Item(DanMuModel model, int lane, long start) {
            this.model = model;
            this.lane = lane;
            this.start = start;
        }
    }
}
