/*
 * Makes section headers and footers fill a whole grid row while items take one column each, by
 * asking the section adapter for the role of each position. With a span count of 3, a header is 3
 * wide and items sit three to a row.
 */
package com.quasator.football.section;

import androidx.recyclerview.widget.GridLayoutManager;

public class SectionSpanSizeLookup extends GridLayoutManager.SpanSizeLookup
{
    protected SectionAdapter<?, ?, ?> sectionAdapter = null;

    protected GridLayoutManager layoutManager = null;

    public SectionSpanSizeLookup(SectionAdapter<?, ?, ?> sectionAdapter, GridLayoutManager layoutManager) {
        this.sectionAdapter = sectionAdapter;
        this.layoutManager = layoutManager;
    }

    @Override public int getSpanSize(int position) {
        return sectionAdapter.isHeader(position)
                || sectionAdapter.isFooter(position) ? layoutManager.getSpanCount() : 1;
    }
}
