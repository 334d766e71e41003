/*
 * Adapts the shared circle crop to Picasso by delegating to GlideCircleTransform.circleCrop.
 */
package com.weltanex.ajly.utils;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that crops a picture to a circle.
 */
public class CircleTransform implements Transformation {
    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap circle = GlideCircleTransform.circleCrop(source);
        // Picasso expects the source to be recycled when a different bitmap is returned.
        // circleCrop always builds a new result bitmap, so this branch runs every time.
        if (circle != source) {
            source.recycle();
        }
        return circle;
    }

    @Override
    public String key() {
        return "circle";
    }
}
