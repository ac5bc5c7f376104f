/*
 * Lays out cup group-stage tables as sections: one section per CupGroupStageEntity, each with a
 * header naming the group and exactly one item row that receives the whole entity. The click
 * listener given to the constructor is handed to every item holder when the holder is created.
 * setListData only replaces the list, so the caller must notify the adapter afterwards.
 */
package com.quasator.football.adapter.sectionrecycleview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasator.football.R;
import com.quasator.football.adapter.sectionrecycleview.viewholders.groupstage.GroupStageHeaderViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.groupstage.GroupStageItemViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.integral.IntegralFooterViewHolder;
import com.quasator.football.bean.cup.CupGroupStageEntity;
import com.quasator.football.listener.ItemClickListener;

import java.util.List;

public class GroupStageSectionAdapter extends SectionedRecyclerViewAdapter<GroupStageHeaderViewHolder,GroupStageItemViewHolder,IntegralFooterViewHolder> {

    protected Context context = null;
    private List<CupGroupStageEntity> mListData = null;
    /**
     * Each holder captures this listener when it is created, so replacing the field later affects
     * only holders inflated afterwards.
     */
    public ItemClickListener<CupGroupStageEntity.Integral> mrecyclerItemIintegralClickListener;
    public GroupStageSectionAdapter(Context context, ItemClickListener<CupGroupStageEntity.Integral> mrecyclerItemIintegralClickListener) {
        this.context = context;
        this.mrecyclerItemIintegralClickListener = mrecyclerItemIintegralClickListener;
    }

    @Override
    protected int getSectionCount() {
        return mListData==null? 0: mListData.size();
    }

    /**
     * One row per group; that single holder draws the whole entity for the section.
     */
    @Override
    protected int getItemCountForSection(int section) {
        return 1;
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }


    protected LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(context);
    }

    @Override
    protected GroupStageHeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(
                R.layout.recycleview_group_stage_header, parent, false);
        return new GroupStageHeaderViewHolder(view);
    }

    @Override
    protected IntegralFooterViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(
                R.layout.recycleview_integral_footer, parent, false);
        return new IntegralFooterViewHolder(view);
    }

    @Override
    protected GroupStageItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(
                R.layout.recycleview_group_stage_item, parent, false);
        return new GroupStageItemViewHolder(view, context,mrecyclerItemIintegralClickListener);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(GroupStageHeaderViewHolder holder, int section) {

        // Falls back to an empty title when the list, the entity or its group name is missing; for
        // example, group name B gives "Group B".
        holder.bindData(mListData != null && mListData.get(section) != null &&
                !TextUtils.isEmpty(mListData.get(section).getGroup_name()) ? "Group " +
                mListData.get(section).getGroup_name() : "");
    }

    @Override
    protected void onBindSectionFooterViewHolder(IntegralFooterViewHolder holder, int section) {
        // Labels are 1-based, so section 0 gets "Footer 1".
        holder.bindTitle("Footer " + (section + 1));
    }

    @Override
    protected void onBindItemViewHolder(GroupStageItemViewHolder holder, int section, int position) {
        // Reads the section's entity directly, so the list must be non-null whenever sections are
        // bound.
        holder.bind(section, position, mListData.get(section));
    }

    /**
     * Keeps the caller's list reference; a null list yields zero sections.
     */
    public void setListData(List<CupGroupStageEntity> mListData) {
        this.mListData = mListData;
    }
}
