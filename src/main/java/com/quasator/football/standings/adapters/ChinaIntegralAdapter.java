/*
 * Shows group standings as one section per group. Each section has a header with the group's name
 * and at most one item row, which renders the group's whole standings list. setGroups supplies the
 * list, and with none set the adapter has no sections. Footers are disabled, and each item row
 * gets the shared click listener when one is present.
 */
package com.quasator.football.standings.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasator.football.R;
import com.quasator.football.adapter.sectionrecycleview.viewholders.china.ChinaIntegralHeaderViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.china.ChinaIntegralItemViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.integral.IntegralFooterViewHolder;
import com.quasator.football.bean.china.IntegralGroup;
import com.quasator.football.section.SectionAdapter;

import java.util.List;

public class ChinaIntegralAdapter extends SectionAdapter<ChinaIntegralHeaderViewHolder, ChinaIntegralItemViewHolder, IntegralFooterViewHolder> {

    protected Context context = null;
    private List<IntegralGroup> groups = null;

    public ChinaIntegralAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected int getSectionCount() {
        // Gives one section per list entry, including null entries; 3 groups give 3 sections.
        return null != this.groups ? this.groups.size() : 0;
    }

    @Override
    protected boolean hasFooter(int section) {
        return false;
    }

    @Override
    protected int getSectionItemCount(int section) {
        // A group gets a single row for its entire table. A null entry gets no row but still keeps
        // its header.
        return this.groups.get(section) != null ? 1 : 0;
    }


    @Override
    protected ChinaIntegralHeaderViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.recycleview_china_integral_header, parent, false);
        return new ChinaIntegralHeaderViewHolder(view);
    }

    @Override
    protected IntegralFooterViewHolder createFooterViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.recycleview_integral_footer, parent, false);
        return new IntegralFooterViewHolder(view);
    }

    @Override
    protected ChinaIntegralItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.recycleview_china_integral_item, parent, false);
        return new ChinaIntegralItemViewHolder(view, context);
    }

    @Override
    protected void bindHeader(ChinaIntegralHeaderViewHolder holder, int section) {
        // A null group shows an empty name instead of reading from the null entry.
        holder.setGroupName(section, groups.get(section) != null ? groups.get(section).getGroup_name() : "");
    }


    @Override
    protected void bindFooter(IntegralFooterViewHolder holder, int section) {
        // Labels count from one, so section 2 reads "Footer 3".
        holder.bindTitle("Footer " + (section + 1));
    }

    @Override
    protected void bindItem(ChinaIntegralItemViewHolder viewHolder, int section, int position) {
        // The row receives the group's full standings list at once. getSectionItemCount gives a
        // row only to non-null groups, so the group read here is non-null.
        viewHolder.bindGroup(section, position, groups.get(section).getIntegralList());
        if (itemListener != null) {
            viewHolder.setItemClickListener(itemListener);
        }
    }

    protected LayoutInflater getInflater() {
        return LayoutInflater.from(context);
    }

    /**
     * Stores the list as given without notifying, so a refresh must follow.
     */
    public void setGroups(List<IntegralGroup> groups) {
        this.groups = groups;
    }
}
