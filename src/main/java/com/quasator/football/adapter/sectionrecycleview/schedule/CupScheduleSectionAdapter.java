/*
 * Shows one DateMatchVo as a single section: a text header with the game date, then one row per
 * scheduled match, and hasFooterInSection is false for every section. setData stores the value,
 * and getSectionCount reports one section only while that value is non-null. The count and bind
 * methods then read the same object's match list by position. Header, footer and item rows are
 * inflated from fixed layouts with an inflater built from the constructor's context. Each item row
 * receives the base adapter's click listener when one is set.
 */
package com.quasator.football.adapter.sectionrecycleview.schedule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasator.football.R;
import com.quasator.football.adapter.sectionrecycleview.SectionedRecyclerViewAdapter;
import com.quasator.football.adapter.sectionrecycleview.viewholders.integral.IntegralFooterViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.schedule.CupScheduleSubHeaderViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.schedule.CupScheduleSubItemViewHolder;
import com.quasator.football.bean.match.DateMatchVo;

public class CupScheduleSectionAdapter extends SectionedRecyclerViewAdapter<CupScheduleSubHeaderViewHolder, CupScheduleSubItemViewHolder, IntegralFooterViewHolder> {
    /**
     * Context from the constructor; every inflater and each item holder is built from it.
     */
    protected Context context = null;

    private DateMatchVo mData = null;

    public CupScheduleSectionAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected int getSectionCount() {
        // One section while data is set and none while mData is null, so after setData(null) the
        // list has no rows.
        return (mData != null) ? 1 : 0;
    }


    @Override
    protected int getItemCountForSection(int section) {
        // Precondition: mData must be non-null here, since it is read without a check; a null
        // match list gives zero rows.
        return (mData.getScheduleMatch() != null) ? mData.getScheduleMatch().size() : 0;
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    protected LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(context);
    }

    @Override
    protected CupScheduleSubHeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.recycleview_text_header, parent, false);
        return new CupScheduleSubHeaderViewHolder(view);
    }

    @Override
    protected IntegralFooterViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.recycleview_integral_footer, parent, false);
        return new IntegralFooterViewHolder(view);
    }

    @Override
    protected CupScheduleSubItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.recycleview_cup_schedule_subitem, parent, false);
        return new CupScheduleSubItemViewHolder(view, context);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(CupScheduleSubHeaderViewHolder holder, int section) {
        holder.bindData(mData.getGame_date());
    }

    @Override
    protected void onBindSectionFooterViewHolder(IntegralFooterViewHolder holder, int section) {
        holder.bindTitle("Footer " + (section + 1));
    }


    @Override
    protected void onBindItemViewHolder(CupScheduleSubItemViewHolder holder, int section, int position) {
        // With a single section, position indexes the match list directly, e.g. position 3 binds
        // getScheduleMatch().get(3); without a listener in the base adapter, the holder's listener
        // is left as it was.
        holder.bindData(section, position, mData.getScheduleMatch().get(position));
        if (mItemClickLister != null) {
            holder.setItemClickListener(mItemClickLister);
        }
    }

    public void setData(DateMatchVo data) {
        // Only stores the reference; no notify method is called here.
        this.mData = data;
    }

}
