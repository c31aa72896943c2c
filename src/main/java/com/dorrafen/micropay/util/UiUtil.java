package com.dorrafen.micropay.util;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/** Drawables built in code for the SDK's buttons and boxes. */
public class UiUtil {

    /**
     * A rounded rectangle: stroke of strokeWidth px in strokeColor, corner radius radius px, filled
     * with fillColor, or with a top-to-bottom gradient of gradientColors when given.
     */
    public static Drawable createRoundShape(int strokeWidth, int radius, int strokeColor,
            int fillColor, int[] gradientColors) {
        GradientDrawable d = gradientColors != null ? new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, gradientColors) : new GradientDrawable();
        d.setShape(GradientDrawable.RECTANGLE);
        d.setCornerRadius(radius);
        d.setStroke(strokeWidth, strokeColor);
        if (gradientColors == null) {
            d.setColor(fillColor);
        }
        return d;
    }
}
