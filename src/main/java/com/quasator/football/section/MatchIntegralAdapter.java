/*
 * Lists integral ranking rows in one section, whose header holder is created but left unbound and
 * which has no footer. setIntegralMap stores a SparseArray of rows, getSectionItemCount takes its
 * size, and bindItem looks up each row by its item index, so the map must be set before the list
 * is shown.
 */
package com.quasator.football.section;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasator.football.R;
import com.quasator.football.adapter.sectionrecycleview.viewholders.integral.IntegralFooterViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.match.DateMatchViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.match.MatchIntegralItemViewHolder;
import com.quasator.football.bean.leagues.LeaguesIntegralRankEntity;

public class MatchIntegralAdapter extends SectionAdapter<DateMatchViewHolder, MatchIntegralItemViewHolder, IntegralFooterViewHolder> {

    protected Context context = null;

    /**
     * Rows are fetched with get(itemIndex) while the count uses size(), so the keys are expected
     * to run from 0 to size minus one; a missing key binds null.
     */
    private SparseArray<LeaguesIntegralRankEntity> integralMap = null;

    public MatchIntegralAdapter(Context context) {
        this.context = context;
    }

    protected LayoutInflater getInflater() {
        return LayoutInflater.from(context);
    }

    @Override
    protected void bindItem(MatchIntegralItemViewHolder holder, int sectionIndex, int itemIndex) {
        // The section index is ignored for the lookup, since there is only one section. The
        // listener is attached only when one has been set.
        holder.bindData(sectionIndex, itemIndex, integralMap.get(itemIndex));
        if (null != itemListener) {
            holder.setListener(itemListener);
        }
    }

    @Override
    protected void bindFooter(IntegralFooterViewHolder holder, int sectionIndex) {
        holder.bindTitle("Footer " + (sectionIndex + 1));
    }

    /**
     * Nothing is bound into the header, so it shows only what its inflated layout holds.
     */
    @Override
    protected void bindHeader(DateMatchViewHolder holder, int sectionIndex) {
    }

    @Override
    protected MatchIntegralItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.recycleview_match_integral_item, parent, false);
        return new MatchIntegralItemViewHolder(view, context);
    }

    @Override
    protected IntegralFooterViewHolder createFooterViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.recycleview_integral_footer, parent, false);
        return new IntegralFooterViewHolder(view);
    }

    @Override
    protected DateMatchViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.recycleview_match_integral_header, parent, false);
        return new DateMatchViewHolder(view, context);
    }

    public void setIntegralMap(SparseArray<LeaguesIntegralRankEntity> integralMap) {
        this.integralMap = integralMap;
    }

    @Override
    protected int getSectionItemCount(int section) {
        // A null map gives an empty section with only its header.
        if (null != integralMap) {
            return integralMap.size();
        } else {
            return 0;
        }
    }

    public SparseArray<LeaguesIntegralRankEntity> getIntegralMap() {
        return integralMap;
    }

    @Override
    protected boolean hasFooter(int section) {
        return false;
    }

    @Override
    protected int getSectionCount() {
        // Fixed at one section, so the whole map forms a single block under one header.
        return 1;
    }

}
