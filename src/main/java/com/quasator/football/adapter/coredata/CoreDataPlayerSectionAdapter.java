/*
 * Sectioned adapter for a player ranking list. When data is set it shows one section made of a
 * header layout, one row per PlayerRankEntity and an integral footer; with null or empty data
 * there are no sections. PlayerItemViewHolder fills the rows in list order, and the base class's
 * click listener is passed to each row. setListData only replaces the reference, so the caller
 * refreshes the adapter afterwards.
 */
package com.quasator.football.adapter.coredata;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasator.football.R;
import com.quasator.football.adapter.coredata.viewholder.player.CoreDataPlayerHeaderViewHolder;
import com.quasator.football.adapter.sectionrecycleview.SectionedRecyclerViewAdapter;
import com.quasator.football.adapter.sectionrecycleview.viewholders.integral.IntegralFooterViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.player.PlayerItemViewHolder;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.LeaguesPlayerEntity;
import com.quasator.football.bean.PlayerRankEntity;

import java.util.List;

/**
 * Title: - 射手排行榜等
 */
public class CoreDataPlayerSectionAdapter extends
        SectionedRecyclerViewAdapter<CoreDataPlayerHeaderViewHolder, PlayerItemViewHolder, IntegralFooterViewHolder> {

    /**
     * Ranked entries in display order, all of them shown in the single section.
     */
    private List<PlayerRankEntity> mListData = null;
    private LeaguesPlayerEntity mLeaguesPlayerEntity = null;
    private LeaguesBaseInfoEntity mLeaguesBaseInfoEntity = null;

    public CoreDataPlayerSectionAdapter(Context context, LeaguesBaseInfoEntity mLeaguesBaseInfoEntity) {
        this.mLeaguesBaseInfoEntity = mLeaguesBaseInfoEntity;

        this.context = context;

    }

    protected Context context = null;

    @Override
    protected int getItemCountForSection(int section) {
        // Every section reports the full list size, which holds up because getSectionCount never
        // reports more than one.
        if (mListData == null || mListData.isEmpty())
            return 0;

        return mListData.size();
    }

    @Override
    protected int getSectionCount() {
        // One section when there is data, none otherwise.
        if (mListData == null || mListData.isEmpty())
            return 0;

        return 1;
    }

    protected LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(context);
    }

    @Override
    protected CoreDataPlayerHeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {

        // The header layout is inflated but never bound, so its content stays as laid out.
        View view = getLayoutInflater().inflate(R.layout.list_coredata_player_header, parent, false);

        return new CoreDataPlayerHeaderViewHolder(view);
    }

    @Override
    protected IntegralFooterViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {

        View view = getLayoutInflater().inflate(R.layout.recycleview_integral_footer, parent, false);

        return new IntegralFooterViewHolder(view);
    }

    @Override
    protected PlayerItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {

        View view = getLayoutInflater().inflate(R.layout.recycleview_item_player, parent, false);

        return new PlayerItemViewHolder(view, context);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(CoreDataPlayerHeaderViewHolder holder, int section) {
    }

    @Override
    protected void onBindSectionFooterViewHolder(IntegralFooterViewHolder holder, int section) {
        // The footer title is 1-based, so section 0 shows "Footer 1".
        holder.bindTitle("Footer " + (section + 1));
    }

    @Override
    protected void onBindItemViewHolder(PlayerItemViewHolder holder, int section, int positionInSection) {
        // The section is not used for lookup; positionInSection indexes the list directly because
        // only section 0 exists.
        holder.bindData(section, positionInSection, mListData.get(positionInSection));
        // The listener is attached only while the base class holds one.
        if (mItemClickLister != null) holder.setOnItemClickListener(mItemClickLister);
    }

    public List<PlayerRankEntity> getListData() {
        return mListData;
    }

    public void setLeaguesPlayerEntity(LeaguesPlayerEntity leaguesPlayerEntity) {
        this.mLeaguesPlayerEntity = leaguesPlayerEntity;
    }

    public void setListData(List<PlayerRankEntity> data) {
        this.mListData = data;
    }
}
