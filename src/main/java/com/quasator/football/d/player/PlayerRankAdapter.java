/*
 * Shows a player ranking as a single SectionAdapter section: a header bound from the entity's
 * head, then one row per entry of its data list, with no footer. The whole list reads one
 * PlayerRankHeaderInfoEntity; setHeaderInfo swaps it and refreshes everything. A null entity, a
 * null list or a null entry gives no rows or skips that bind, so the adapter can be created before
 * the data arrives and filled later.
 */
package com.quasator.football.d.player;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasator.football.R;
import com.quasator.football.section.SectionAdapter;
import com.quasator.football.adapter.holder.BlankSpaceViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.player.PlayerRankHeaderViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.player.PlayerRankItemViewHolder;
import com.quasator.football.bean.player.PlayerRankDetailEntity;
import com.quasator.football.bean.player.PlayerRankHeaderInfoEntity;

public class PlayerRankAdapter extends SectionAdapter<PlayerRankHeaderViewHolder, PlayerRankItemViewHolder, BlankSpaceViewHolder> {


    private Context context;
    private PlayerRankHeaderInfoEntity headerInfo;

    public PlayerRankAdapter(Context context, PlayerRankHeaderInfoEntity entity) {
        this.context = context;
        this.headerInfo = entity;
    }

    @Override
    protected int getSectionCount() {
        return 1;
    }

    @Override
    protected int getSectionItemCount(int section) {
        // A null entity or a null list gives zero rows, leaving only the section header.
        if (headerInfo == null) {
            return 0;
        }
        return headerInfo.getData() == null ? 0 : headerInfo.getData().size();
    }

    @Override
    protected boolean hasFooter(int section) {
        // The one section has no footer; the footer holder methods below still build a blank view
        // from adapter_empty.
        return false;
    }

    @Override
    protected PlayerRankHeaderViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.adapter_player_rank_header, parent, false);
        return new PlayerRankHeaderViewHolder(view, context);
    }

    @Override
    protected BlankSpaceViewHolder createFooterViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.adapter_empty, parent, false);
        return new BlankSpaceViewHolder(view);
    }

    @Override
    protected PlayerRankItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.adapter_player_rank_item, parent, false);
        return new PlayerRankItemViewHolder(view, context);
    }

    @Override
    protected void bindHeader(PlayerRankHeaderViewHolder holder, int section) {
        // With no entity the header holder is not bound.
        if (headerInfo != null) {
            holder.bindRankHeader(headerInfo.getHead(), section);
        }
    }

    @Override
    protected void bindItem(PlayerRankItemViewHolder holder, int section, int position) {
        // With a single section, position indexes the data list directly; a null entry returns
        // before the holder is bound.
        if (headerInfo == null || headerInfo.getData() == null || headerInfo.getData().get(position) == null) {
            return;
        }
        PlayerRankDetailEntity detailEntity = headerInfo.getData().get(position);
        holder.bindData(detailEntity, position);
        // itemListener comes from SectionAdapter and is attached again on every bind, after the
        // row data.
        holder.setState(itemListener);

    }

    @Override
    protected void bindFooter(BlankSpaceViewHolder holder, int section) {

    }



    public void setHeaderInfo(PlayerRankHeaderInfoEntity headerInfo) {
        this.headerInfo = headerInfo;
        // A full refresh, since the new entity can change the row count as well as the contents.
        notifyDataSetChanged();
    }

    protected LayoutInflater getInflater() {
        // Looked up from the context on every call rather than kept in a field.
        return LayoutInflater.from(context);
    }
}
