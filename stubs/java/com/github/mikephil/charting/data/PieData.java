// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry here serves.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class PieData extends ChartData<PieDataSet> {

    public PieData(List<String> xVals, PieDataSet dataSet) {
        super(xVals, toList(dataSet));
    }

    private static List<PieDataSet> toList(PieDataSet dataSet) {
        List<PieDataSet> list = new ArrayList<>();
        // A null set leaves the list empty here; MPAndroidChart stores the null.
        if (dataSet != null) {
            list.add(dataSet);
        }
        return list;
    }

    public PieDataSet getDataSet() {
        return getDataSets().isEmpty() ? null : getDataSets().get(0);
    }

    public float getYValueSum() {
        PieDataSet set = getDataSet();
        return set == null ? 0 : set.getYValueSum();
    }
}
