// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

public interface ValueFormatter {

    /**
     * The text drawn for a value; with percent values on, value is the entry's share in percent.
     */
    String getFormattedValue(float value, Entry entry, int dataSetIndex);
}
