/*
 * Contract for turning a bar's progress, between min and max, into a color int.
 */
package com.quasator.football.ui.widget.valuebar.colors;

public interface BarColorFormatter {
    int getColor(float progress, float max, float min);
}
