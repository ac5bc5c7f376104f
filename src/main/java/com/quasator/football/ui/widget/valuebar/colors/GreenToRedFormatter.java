/*
 * Colors a bar green at min, shading through yellow to red at max, at full saturation and
 * brightness.
 */
package com.quasator.football.ui.widget.valuebar.colors;

import android.graphics.Color;

public class GreenToRedFormatter implements BarColorFormatter {
    @Override
    public int getColor(float progress, float max, float min) {
        float[] hsv = {0.0f, 0.0f, 0.0f};
        float denom = max - min;
        // Hue is 120 at min and 0 at max; progress 5 in 0..10 gives (10-5)*120/10 = 60, yellow.
        hsv[0] = (denom - (progress - min)) * 120f / denom;
        hsv[1] = 1.0f;
        hsv[2] = 1.0f;
        return Color.HSVToColor(hsv);
    }
}
