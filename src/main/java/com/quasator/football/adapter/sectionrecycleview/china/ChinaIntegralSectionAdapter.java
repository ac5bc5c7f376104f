/*
 * Lists groups of integral standings as sections of a SectionedRecyclerViewAdapter, one section
 * per IntegralGroup in the list given to setData. Each section shows a header with the group's
 * name. When the group is non-null, the section also gets a single item row that binds the group's
 * whole integral list. Footers are switched off for every section. Section count, item count and
 * every bind index that same list by section number.
 */
package com.quasator.football.adapter.sectionrecycleview.china;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasator.football.R;
import com.quasator.football.adapter.sectionrecycleview.SectionedRecyclerViewAdapter;
import com.quasator.football.adapter.sectionrecycleview.viewholders.china.ChinaIntegralHeaderViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.china.ChinaIntegralItemViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.integral.IntegralFooterViewHolder;
import com.quasator.football.bean.china.IntegralGroup;

import java.util.List;

public class ChinaIntegralSectionAdapter extends
        SectionedRecyclerViewAdapter<ChinaIntegralHeaderViewHolder, ChinaIntegralItemViewHolder, IntegralFooterViewHolder> {
    /**
     * Used for every inflation and handed to item holders.
     */
    protected Context context = null;
    /**
     * Null until setData runs; getSectionCount then reports 0 sections.
     */
    private List<IntegralGroup> mData = null;


    public ChinaIntegralSectionAdapter(Context context) {
        super();
        this.context = context;
    }


    @Override
    protected int getItemCountForSection(int section) {
        // A group yields one row holding its entire integral list, not one row per entry; a null
        // group yields no item row.
        if (mData.get(section) != null)
            return 1;
        return 0;
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected int getSectionCount() {
        if (mData != null) {
            return this.mData.size();
        } else {
            return 0;
        }
    }

    protected LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(context);
    }


    @Override
    protected ChinaIntegralHeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {

        View view = getLayoutInflater().inflate(R.layout.recycleview_china_integral_header, parent, false);
        return new ChinaIntegralHeaderViewHolder(view);

    }

    @Override
    protected IntegralFooterViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.recycleview_integral_footer, parent, false);
        return new IntegralFooterViewHolder(view);
    }

    @Override
    protected ChinaIntegralItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.recycleview_china_integral_item, parent, false);
        return new ChinaIntegralItemViewHolder(view, context);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(ChinaIntegralHeaderViewHolder holder, int section) {
        // Passes the section index along with the group name read from the list.
        holder.setGroupName(section, mData.get(section).getGroup_name());
    }


    @Override
    protected void onBindSectionFooterViewHolder(IntegralFooterViewHolder holder, int section) {
        // One-based label, so section 0 reads "Footer 1".
        holder.bindTitle("Footer " + (section + 1));
    }

    @Override
    protected void onBindItemViewHolder(ChinaIntegralItemViewHolder holder, int section, int relativePosition) {
        // relativePosition can only be 0 here, since each section has at most one item.
        holder.bindGroup(section, relativePosition, mData.get(section).getIntegralList());

        // The listener inherited from the base adapter is attached only when one has been set, and
        // is re-attached on every rebind.
        if (mItemClickLister != null) {
            holder.setItemClickListener(mItemClickLister);
        }
    }


    /**
     * Stores the reference without notifying, so the list redraws only after a notify call from
     * the caller.
     */
    public void setData(List<IntegralGroup> data) {
        this.mData = data;

    }
}
