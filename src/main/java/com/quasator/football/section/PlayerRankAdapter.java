/*
 * Shows a player ranking as a single section of the shared section adapter. The first ranking
 * entry is bound into the header together with the player entity, and each later entry becomes one
 * item row. Callers set the list and player through the setters and must then notify the adapter,
 * since the base class only recounts positions when a change is reported. Item clicks go to the
 * base class's listener, which is passed to the header as well as to each row.
 */
package com.quasator.football.section;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasator.football.R;
import com.quasator.football.adapter.sectionrecycleview.viewholders.integral.IntegralFooterViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.player.PlayerHeaderViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.player.PlayerItemViewHolder;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.LeaguesPlayerEntity;
import com.quasator.football.bean.PlayerRankEntity;

import java.util.List;

public class PlayerRankAdapter extends SectionAdapter<PlayerHeaderViewHolder, PlayerItemViewHolder, IntegralFooterViewHolder>
{
    protected Context context = null;
    private List<PlayerRankEntity>         rankList        = null;
    private LeaguesPlayerEntity            playerEntity    = null;
    private LeaguesBaseInfoEntity          baseInfo        = null;

    public List<PlayerRankEntity> getRankList() {
        return rankList;
    }

    public PlayerRankAdapter(Context context, LeaguesBaseInfoEntity baseInfo) {
        this.baseInfo = baseInfo;
        this.context = context;
    }

    @Override
    protected int getSectionCount() {
        return 1;
    }

    @Override
    protected int getSectionItemCount(int section) {
        // the first entry is shown in the header
        if(null != rankList && rankList.size() > 1){
            // For example, five entries give four item rows: entry 0 sits in the header and
            // entries 1 to 4 follow. A list of one entry gives only the header.
            return rankList.size() - 1;
        }
        return 0;
    }

    @Override
    protected boolean hasFooter(int section) {
        return false;
    }

    @Override
    protected PlayerHeaderViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(
                R.layout.list_item_player_table, parent, false);
        return new PlayerHeaderViewHolder(view,context);
    }

    @Override
    protected IntegralFooterViewHolder createFooterViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(
                R.layout.recycleview_integral_footer, parent, false);
        return new IntegralFooterViewHolder(view);
    }

    @Override
    protected PlayerItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.recycleview_item_player, parent, false);

        return new PlayerItemViewHolder(view,context);
    }

    @Override
    protected void bindHeader(PlayerHeaderViewHolder holder, int sectionIndex) {
        if(rankList != null && rankList.size() != 0){
            // The header gets the top entry and the player entity, which is still null if
            // setPlayerEntity has not been called.
            holder.bind(rankList.get(0),playerEntity);
            holder.setListener(itemListener);
        }
    }

    @Override
    protected void bindFooter(IntegralFooterViewHolder holder, int sectionIndex) {
        holder.bindTitle("Footer " + (sectionIndex + 1));
    }

    @Override
    protected void bindItem(PlayerItemViewHolder holder, int sectionIndex, int itemIndex) {
        // items start after the entry shown in the header
        int pos = itemIndex +1;
        // itemIndex 0 maps to entry 1, so the last row reads the final entry. The bounds check
        // skips binding when the position points past the current list.
        if (pos < rankList.size()) {
            holder.bindData(sectionIndex, itemIndex, rankList.get(pos));
            if (itemListener != null) {
                holder.setItemClickListener(itemListener);
            }
        }
    }

    public void setRankList(List<PlayerRankEntity> rankList) {
        // Stores the caller's list itself. The row count does not change until the adapter is
        // notified and the base class rebuilds its position tables.
        this.rankList = rankList;
    }

    public void setPlayerEntity(LeaguesPlayerEntity playerEntity) {
        this.playerEntity = playerEntity;
    }


    protected LayoutInflater getInflater() {
        // Builds the inflater from the stored context on each call.
        return LayoutInflater.from(context);
    }
}
