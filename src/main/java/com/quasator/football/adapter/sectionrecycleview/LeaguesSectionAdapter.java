/*
 * Shows a league ranking table as a single section. The header binds the first ranking entry along
 * with an optional player entity, and the rows bind the remaining entries. Callers set the ranking
 * list and the player entity through setters, and every bind reads them, so both should be in
 * place before the view is refreshed. Row positions are shifted by one so that row 0 shows list
 * entry 1, and no footer is requested.
 */
package com.quasator.football.adapter.sectionrecycleview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasator.football.R;
import com.quasator.football.adapter.holder.DataViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.integral.IntegralFooterViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.leagues.LeaguesHeaderViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.leagues.LeaguesItemViewHolder;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.LeaguesPlayerEntity;
import com.quasator.football.bean.LeaguesRankEntity;

import java.util.List;

public class LeaguesSectionAdapter extends SectionedRecyclerViewAdapter<DataViewHolder<LeaguesRankEntity>, LeaguesItemViewHolder, IntegralFooterViewHolder> {

    protected Context context = null;

    private List<LeaguesRankEntity> mListData = null;
    private LeaguesPlayerEntity mleaguesPlayerEntity = null;
    private LeaguesBaseInfoEntity mLeaguesBaseInfoEntity = null;

    public LeaguesSectionAdapter(Context context,LeaguesBaseInfoEntity mLeaguesBaseInfoEntity) {
        this.context = context;
        this.mLeaguesBaseInfoEntity = mLeaguesBaseInfoEntity;
    }


    @Override
    protected int getSectionCount() {
        // The table is one section, so only section 0 exists for the other callbacks.
        return 1;
    }

    @Override
    protected int getItemCountForSection(int section) {
        // Entry 0 belongs to the header, so there is one row fewer than there are entries. For
        // example, 20 entries give 19 rows, and a one-entry list gives no rows while the header
        // still binds that entry.
        if(mListData != null && mListData.size() > 1) {
            return mListData.size() - 1;
        }
        return 0;
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    protected LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(context);
    }

    @Override
    protected DataViewHolder<LeaguesRankEntity> onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.list_item_leagues_table, parent, false);
        return new LeaguesHeaderViewHolder(view,context);
    }

    @Override
    protected IntegralFooterViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.recycleview_integral_footer, parent, false);
        return new IntegralFooterViewHolder(view);
    }

    @Override
    protected LeaguesItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.recycleview_item_leagues, parent, false);
        return new LeaguesItemViewHolder(view,context);
    }


    @Override
    protected void onBindSectionHeaderViewHolder(DataViewHolder<LeaguesRankEntity> holder, int section) {
        // With a null or empty list the header is left unbound instead of reading entry 0.
        if(mListData == null || mListData.size() == 0){
            return;
        }
        // The player entity is handed to the header before bindData, so it is present when entry 0
        // is rendered. Other DataViewHolder types skip this step.
        if(holder instanceof LeaguesHeaderViewHolder){
            ((LeaguesHeaderViewHolder) holder).setPlayerEntity(mleaguesPlayerEntity);
        }
        holder.bindData(0,section,mListData.get(0));
        holder.setState(mItemClickLister);

    }


    @Override
    protected void onBindSectionFooterViewHolder(IntegralFooterViewHolder holder, int section) {
        holder.bindTitle("Footer " + (section + 1));
    }

    @Override
    protected void onBindItemViewHolder(LeaguesItemViewHolder holder, int section, int position) {
        // entry 0 is shown in the header, items start at entry 1
        int dataPosition = position + 1;
        // In a 20-entry list, row 18 maps to entry 19, the last one. This check keeps a row
        // position beyond the list from reaching get.
        if(dataPosition < mListData.size()) {
            holder.bindData(section, position, mListData.get(dataPosition));
            if (mItemClickLister != null)
                holder.setListener(mItemClickLister);
        }
    }


    public List<LeaguesRankEntity> getListData() {
        return mListData;
    }

    /**
     * Only the reference is replaced. Nothing here notifies the view, so the caller refreshes the
     * adapter after setting data.
     */
    public void setListData(List<LeaguesRankEntity> listData) {
        mListData = listData;
    }

    public void setLeaguesPlayerEntity(LeaguesPlayerEntity leaguesPlayerEntity) {
        this.mleaguesPlayerEntity = leaguesPlayerEntity;
    }
}
