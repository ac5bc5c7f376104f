/*
 * Mirror of the green-to-red mapping: red at min, green at max, at full saturation and brightness.
 */
package com.quasator.football.ui.widget.valuebar.colors;

import android.graphics.Color;

public class RedToGreenFormatter implements BarColorFormatter {
    @Override
    public int getColor(float progress, float max, float min) {
        float[] hsv = {0.0f, 0.0f, 0.0f};
        float denom = max - min;
        // Progress 8 in 0..10 gives 120 - (10-8)*120/10 = 96, a yellow-green hue.
        hsv[0] = 120f - (denom - (progress - min)) * 120f / denom;
        hsv[1] = 1.0f;
        hsv[2] = 1.0f;
        return Color.HSVToColor(hsv);
    }
}
