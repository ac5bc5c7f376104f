/*
 * Shows one DateMatchVo as a single section: a header with the game date and one row per scheduled
 * match, with hasFooterInSection false for every section. setData stores the value, and
 * getSectionCount gives one section only while that value is non-null. The count and bind methods
 * read that value's match list by position. Item holders are typed as plain
 * RecyclerView.ViewHolder, and binding chooses between two row holder classes by runtime type.
 * Either holder receives the base adapter's click listener when one is set.
 */
package com.quasator.football.adapter.sectionrecycleview.schedule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.adapter.sectionrecycleview.SectionedRecyclerViewAdapter;
import com.quasator.football.adapter.sectionrecycleview.viewholders.integral.IntegralFooterViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.schedule.CupScheduleSubHeaderViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.schedule.CupScheduleSubItemViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.schedule.ScheduleSubItemViewHolder;
import com.quasator.football.bean.match.DateMatchVo;

public class ScheduleSectionAdapter extends SectionedRecyclerViewAdapter<CupScheduleSubHeaderViewHolder, RecyclerView.ViewHolder, IntegralFooterViewHolder> {
    protected Context context = null;

    protected static final int TYPE_ITEM_2 = -4;

    private boolean mIsCup = false;

    private DateMatchVo mData = null;

    public ScheduleSectionAdapter(Context context, boolean mIsCup) {
        this.mIsCup = mIsCup;
        this.context = context;
    }

    @Override
    protected int getSectionCount() {
        return (mData != null) ? 1 : 0;
    }


    @Override
    protected int getItemCountForSection(int section) {
        // Precondition: mData must be non-null, as it is dereferenced without a check; a null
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
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {

        // Every viewType gets the same cup sub-item layout and a CupScheduleSubItemViewHolder, so
        // holders created here take the first branch of onBindItemViewHolder.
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
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int section, int position) {
        // The branch follows the holder's runtime class: cup rows use bindData,
        // ScheduleSubItemViewHolder rows use bindMatch, and a holder of any other class is left
        // unbound. Both branches attach the listener before binding, and position indexes the
        // single section's match list.
        if (holder instanceof CupScheduleSubItemViewHolder) {
            if (mItemClickLister != null) {
                ((CupScheduleSubItemViewHolder) holder).setItemClickListener(mItemClickLister);
            }

            ((CupScheduleSubItemViewHolder) holder).bindData(section, position, mData.getScheduleMatch().get(position));
        } else if (holder instanceof ScheduleSubItemViewHolder) {
            if (mItemClickLister != null) {
                ((ScheduleSubItemViewHolder) holder).setItemClickListener(mItemClickLister);
            }
            ((ScheduleSubItemViewHolder) holder).bindMatch(section, position, mData.getScheduleMatch().get(position));
        }
    }

    public void setData(DateMatchVo data) {
        // Only stores the reference; no notify method is called here.
        this.mData = data;
    }

}
