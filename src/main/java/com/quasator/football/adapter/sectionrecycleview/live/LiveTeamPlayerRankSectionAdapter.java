/*
 * Displays a sectioned team and player ranking in which each section has a header built from a
 * list of strings and rows built from TeamPlayerScreenDataVo records. setData supplies both sets
 * of data keyed by section index. The sectioned base adapter reads getSectionCount and
 * getItemCountForSection to lay out positions, then calls the create and bind methods below for
 * headers and rows. The header map's size alone decides how many sections exist, and footers are
 * switched off. All views are inflated with the constructor's Context.
 */
package com.quasator.football.adapter.sectionrecycleview.live;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasator.football.R;
import com.quasator.football.adapter.sectionrecycleview.SectionedRecyclerViewAdapter;
import com.quasator.football.adapter.sectionrecycleview.viewholders.integral.IntegralFooterViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.LiveTeamPlayerRankHeaderViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.LiveTeamPlayerRankItemViewHolder;
import com.quasator.football.bean.match.live.goaltrigger.TeamPlayerScreenDataVo;

import java.util.List;

public class LiveTeamPlayerRankSectionAdapter extends SectionedRecyclerViewAdapter<LiveTeamPlayerRankHeaderViewHolder, LiveTeamPlayerRankItemViewHolder, IntegralFooterViewHolder> {


    /**
     * Used to inflate every layout and handed on to each header and item holder.
     */
    protected Context context = null;

    public LiveTeamPlayerRankSectionAdapter(Context context) {
        this.context = context;
    }

    /**
     * Row data per section, keyed by section index; read by getItemCountForSection and
     * onBindItemViewHolder.
     */
    private SparseArray<List<TeamPlayerScreenDataVo>> mItemData;
    /**
     * Header strings per section. Its size gives the section count while lookups use the section
     * index as a key, so keys are expected to run from 0 to size - 1.
     */
    private SparseArray<List<String>> mHeadData;

    @Override
    protected int getItemCountForSection(int section) {
        // Counts zero rows when the map is null or holds nothing for this section key.
        return mItemData != null && mItemData.get(section) != null ? mItemData.get(section).size() : 0;
    }

    @Override
    protected int getSectionCount() {
        if (mHeadData != null) {
            return mHeadData.size();
        } else {
            return 0;
        }
    }

    protected LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(context);
    }

    /**
     * Every section answers false, so no footer row is reported.
     */
    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected LiveTeamPlayerRankHeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.recycleview_trigger_rank_header, parent, false);

        return new LiveTeamPlayerRankHeaderViewHolder(view, context);
    }

    @Override
    protected IntegralFooterViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.recycleview_integral_footer, parent, false);
        return new IntegralFooterViewHolder(view);
    }

    @Override
    protected LiveTeamPlayerRankItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.recycleview_trigger_rank_item, parent, false);
        return new LiveTeamPlayerRankItemViewHolder(view, context);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(LiveTeamPlayerRankHeaderViewHolder holder, int section) {

        // A section index missing from mHeadData passes null to bind.
        holder.bind(mHeadData.get(section));
    }

    @Override
    protected void onBindSectionFooterViewHolder(IntegralFooterViewHolder holder, int section) {
        // Numbering starts at one: section 2 is titled "Footer 3".
        holder.bindTitle("Footer " + (section + 1));
    }

    @Override
    protected void onBindItemViewHolder(LiveTeamPlayerRankItemViewHolder holder, int section, int itemPosition) {
        // The item is found by section key and then by index within that section's list.
        holder.bindData(section, itemPosition, mItemData.get(section).get(itemPosition));
        if (mItemClickLister != null) {
            holder.setState(mItemClickLister);
        }

    }

    /**
     * Keeps the given references without copying and triggers no notification.
     */
    public void setData(SparseArray<List<String>> headTitles, SparseArray<List<TeamPlayerScreenDataVo>> itemDatas) {
        this.mHeadData = headTitles;
        this.mItemData = itemDatas;
    }

}
