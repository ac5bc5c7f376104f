// Stand-in for the SegmentedControlView library (com.dld.view.SegmentedControlItem), which no
// registry here serves: the label of one segment.
package com.dld.view;

public class SegmentedControlItem {

    private final String name;

    public SegmentedControlItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
