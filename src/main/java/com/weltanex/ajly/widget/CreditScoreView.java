/*
 * Draws a radar chart centred in the view, sized to 90% of the smaller half-dimension. onDraw
 * first strokes five concentric grid polygons with every value at MAX, then fills one polygon from
 * the data. setData replaces the array and requests a redraw. The number of axes follows the array
 * length, so the grid always has as many corners as there are data values.
 */
package com.weltanex.ajly.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.Arrays;

/**
 * Radar chart of the five health scores, each on a 0 to 10 scale.
 */
public class CreditScoreView extends View {
    private static final float MAX = 10f;
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float[] data = new float[5];

    public CreditScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridPaint.setColor(Color.parseColor("#9FB6CC"));
        gridPaint.setStyle(Paint.Style.STROKE);
        dataPaint.setColor(Color.parseColor("#AAFF8C00"));
    }

    public void setData(float[] data) {
        this.data = data;
        invalidate();
    }

    private Path polygon(float[] values, float cx, float cy, float radius) {
        Path path = new Path();
        for (int i = 0; i < values.length; i++) {
            // The first vertex points straight up at angle -π/2, and the others step by 2π/n,
            // clockwise in screen coordinates; with five values they are 72 degrees apart.
            double angle = -Math.PI / 2 + 2 * Math.PI * i / values.length;
            // Each value is clamped to the range 0 to 10 and scaled linearly. With radius 100, a
            // value of 7 sits 70 from the centre, 12 sits at 100, and -3 sits at the centre.
            float r = radius * Math.min(Math.max(values[i], 0), MAX) / MAX;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.9f;
        float[] full = new float[data.length];
        Arrays.fill(full, MAX);
        for (int ring = 1; ring <= 5; ring++) {
            // Ring k uses radius*k/5, so the rings sit at 20%, 40%, 60%, 80% and 100% of the full
            // radius.
            canvas.drawPath(polygon(full, cx, cy, radius * ring / 5), gridPaint);
        }
        // The data polygon is drawn last, so it sits on top of the grid rings.
        canvas.drawPath(polygon(data, cx, cy, radius), dataPaint);
    }
}
