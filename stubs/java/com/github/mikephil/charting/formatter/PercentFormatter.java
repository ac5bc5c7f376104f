// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

import java.text.DecimalFormat;

/** Shows a value with one decimal and a percent sign, e.g. "42.5 %". */
public class PercentFormatter implements ValueFormatter {

    private final DecimalFormat mFormat;

    public PercentFormatter() {
        mFormat = new DecimalFormat("###,###,##0.0");
    }

    public PercentFormatter(DecimalFormat format) {
        mFormat = format;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex) {
        return mFormat.format(value) + " %";
    }
}
