/*
 * Shows a points table as one section: a header, then one row per entry in a SparseArray, with no
 * footer. Rows bind the entry found by using the row index as the key. A click listener is
 * attached to each row when one is set. Data arrives through setCupIntegralData, and each bind
 * reads it.
 */
package com.quasator.football.adapter.sectionrecycleview;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasator.football.R;
import com.quasator.football.adapter.sectionrecycleview.viewholders.integral.IntegralFooterViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.match.MatchIntegralHeaderViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.match.MatchIntegralItemViewHolder;
import com.quasator.football.bean.leagues.LeaguesIntegralRankEntity;

public class MatchIntegralSectionAdapter extends SectionedRecyclerViewAdapter<MatchIntegralHeaderViewHolder, MatchIntegralItemViewHolder, IntegralFooterViewHolder> {

    protected Context context = null;

    private SparseArray<LeaguesIntegralRankEntity> mMapData = null;

    public MatchIntegralSectionAdapter(Context context) {
        this.context = context;
    }


    @Override
    protected int getSectionCount() {
        return 1;
    }

    @Override
    protected int getItemCountForSection(int section) {
        // The row count is the number of entries, not the highest key. For example, keys 0, 1 and
        // 5 give three rows, and row 2 then looks up key 2.
        return mMapData != null ? mMapData.size() : 0;
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    protected LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(context);
    }

    @Override
    protected MatchIntegralHeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.recycleview_match_integral_header, parent, false);
        return new MatchIntegralHeaderViewHolder(view,context);
    }

    @Override
    protected IntegralFooterViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.recycleview_integral_footer, parent, false);
            return new IntegralFooterViewHolder(view);
    }

    @Override
    protected MatchIntegralItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.recycleview_match_integral_item, parent, false);
        return new MatchIntegralItemViewHolder(view,context);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(MatchIntegralHeaderViewHolder holder, int section) {

    }

    @Override
    protected void onBindSectionFooterViewHolder(IntegralFooterViewHolder holder, int section) {
        // Labels the footer with the 1-based section number, so section 0 reads Footer 1.
        holder.bindTitle("Footer " + (section + 1));
    }

    @Override
    protected void onBindItemViewHolder(MatchIntegralItemViewHolder holder, int section, int position) {
        // SparseArray.get looks up by key, so rows assume keys 0..size()-1. A missing key passes
        // null to bindData.
        holder.bindData(section, position, mMapData.get(position));
        // When no listener is set, the holder is left with whatever listener it already had.
        if (mItemClickLister != null)
            holder.setListener(mItemClickLister);

    }
    public SparseArray<LeaguesIntegralRankEntity> getIntegralData() {
        return mMapData;
    }

    /**
     * Only the reference is replaced. Nothing here notifies the view, so the caller refreshes the
     * adapter after setting data.
     */
    public void setCupIntegralData(SparseArray<LeaguesIntegralRankEntity> mapData) {
        mMapData = mapData;
    }

}
