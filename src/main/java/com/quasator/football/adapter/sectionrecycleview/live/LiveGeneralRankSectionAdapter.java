/*
 * Displays a sectioned ranking list in which each section has a header built from a list of
 * strings and rows built from TeamPlayerSecondScreenDataVo records. Callers pass both sets of data
 * through setData, keyed by section index. The sectioned base adapter then asks getSectionCount
 * and getItemCountForSection for the layout, and calls the create and bind methods for each header
 * and row. The number of header entries decides how many sections exist, and a section with no
 * item list shows no rows. Every view is inflated with the Context given to the constructor.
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
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.LiveGeneralRankHeaderViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.LiveGeneralRankItemViewHolder;
import com.quasator.football.bean.match.live.goaltrigger.TeamPlayerSecondScreenDataVo;

import java.util.List;

public class LiveGeneralRankSectionAdapter extends SectionedRecyclerViewAdapter<LiveGeneralRankHeaderViewHolder, LiveGeneralRankItemViewHolder, IntegralFooterViewHolder> {


    /**
     * Used both to inflate the layouts and as the context handed to each created view holder.
     */
    protected Context context = null;

    public LiveGeneralRankSectionAdapter(Context context) {
        this.context = context;
    }

    /**
     * Rows per section, keyed by section index; read by getItemCountForSection and
     * onBindItemViewHolder.
     */
    private SparseArray<List<TeamPlayerSecondScreenDataVo>> mItemData;
    /**
     * Header titles per section, keyed by section index. Only its size sets the section count, so
     * its keys are expected to run from 0 to size - 1.
     */
    private SparseArray<List<String>> mHeadData;

    @Override
    protected int getItemCountForSection(int section) {
        // A missing map, or a section key with no list, counts as zero rows.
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
     * No section reports a footer, whatever its index.
     */
    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected LiveGeneralRankHeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.recycleview_trigger_general_rank_header, parent, false);

        return new LiveGeneralRankHeaderViewHolder(view, context);
    }

    @Override
    protected IntegralFooterViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.recycleview_integral_footer, parent, false);
        return new IntegralFooterViewHolder(view);
    }

    @Override
    protected LiveGeneralRankItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.recycleview_trigger_general_rank_item, parent, false);
        return new LiveGeneralRankItemViewHolder(view, context);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(LiveGeneralRankHeaderViewHolder holder, int section) {

        // The lookup is by key, so a section index absent from mHeadData hands null to the holder.
        holder.bindData(mHeadData.get(section));
    }

    @Override
    protected void onBindSectionFooterViewHolder(IntegralFooterViewHolder holder, int section) {
        // Titles count from one, so section 0 reads "Footer 1".
        holder.bindTitle("Footer " + (section + 1));
    }

    @Override
    protected void onBindItemViewHolder(LiveGeneralRankItemViewHolder holder, int section, int itemPosition) {
        // The base class's click listener is attached only when one has been set.
        holder.bindData(section, itemPosition, mItemData.get(section).get(itemPosition));
        if (mItemClickLister != null) {
            holder.setState(mItemClickLister);
        }

    }

    /**
     * Stores both references as given and sends no change notification.
     */
    public void setData(SparseArray<List<String>> headTitles, SparseArray<List<TeamPlayerSecondScreenDataVo>> itemDatas) {
        this.mHeadData = headTitles;
        this.mItemData = itemDatas;
    }

}
