/*
 * Shows one player-rank table as a list with a single section: a header bound from the entity's
 * head, one row for each element of its data list, and no footer. The row count and both bind
 * methods check for a null entity and a null data list, so with either missing the list shows no
 * rows and the header is left unbound. setData swaps in a new entity and redraws the whole list.
 * Every view is inflated through getLayoutInflater, which is built from the context stored at
 * construction.
 */
package com.quasator.football.adapter.player;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasator.football.R;
import com.quasator.football.adapter.sectionrecycleview.SectionedRecyclerViewAdapter;
import com.quasator.football.adapter.sectionrecycleview.viewholders.EmptyViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.player.PlayerRankHeaderViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.player.PlayerRankItemViewHolder;
import com.quasator.football.bean.player.PlayerRankHeaderInfoEntity;

public class PlayerRankSectionAdapter extends SectionedRecyclerViewAdapter<PlayerRankHeaderViewHolder, PlayerRankItemViewHolder, EmptyViewHolder> {

    private Context mcontext;

    private PlayerRankHeaderInfoEntity mPlayerRankHeaderInfoEntity;

    public PlayerRankSectionAdapter(Context context, PlayerRankHeaderInfoEntity mPlayerRankHeaderInfoEntity) {
        mcontext = context;
        this.mPlayerRankHeaderInfoEntity = mPlayerRankHeaderInfoEntity;
    }

    @Override
    protected int getSectionCount() {
        // There is always exactly one section, so the section argument can be ignored below and a
        // row's position can be used directly as an index into the data list.
        return 1;
    }

    @Override
    protected int getItemCountForSection(int section) {
        if (mPlayerRankHeaderInfoEntity == null) {
            return 0;
        }
        // Example: data with 5 entries gives 5 rows; a null entity or a null data list gives 0
        // rows, so onBindItemViewHolder is never asked for a position.
        return mPlayerRankHeaderInfoEntity.getData() != null ? mPlayerRankHeaderInfoEntity.getData().size() : 0;
    }


    @Override
    protected boolean hasFooterInSection(int section) {
        // Footers are turned off for the one section, and the footer bind method below leaves its
        // EmptyViewHolder untouched.
        return false;
    }

    @Override
    protected PlayerRankHeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        final View view = getLayoutInflater().inflate(R.layout.adapter_player_rank_header, parent, false);
        return new PlayerRankHeaderViewHolder(view, mcontext);

    }

    @Override
    protected EmptyViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        final View view = getLayoutInflater().inflate(R.layout.adapter_empty, parent, false);
        return new EmptyViewHolder(view);
    }

    @Override
    protected PlayerRankItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        final View view = getLayoutInflater().inflate(R.layout.adapter_player_rank_item, parent, false);
        return new PlayerRankItemViewHolder(view, mcontext);

    }

    @Override
    protected void onBindSectionHeaderViewHolder(PlayerRankHeaderViewHolder holder, int section) {
        if (mPlayerRankHeaderInfoEntity != null) {
            // The header is filled only from the entity's head; with no entity the inflated header
            // keeps its layout defaults.
            holder.bindRankHeader(mPlayerRankHeaderInfoEntity.getHead(), section);
        }
    }

    @Override
    protected void onBindSectionFooterViewHolder(EmptyViewHolder holder, int section) {
    }

    @Override
    protected void onBindItemViewHolder(PlayerRankItemViewHolder holder, int section, int position) {
        if (mPlayerRankHeaderInfoEntity != null && mPlayerRankHeaderInfoEntity.getData() != null) {
            // Entries that are null in the data list are skipped, and the holder is bound with
            // nothing for that position.
            if (mPlayerRankHeaderInfoEntity.getData().get(position) != null) {
                holder.bindData(mPlayerRankHeaderInfoEntity.getData().get(position), position);
                // The click listener held by the base adapter is handed to the holder again on
                // every bind, so recycled holders use the current listener.
                holder.setState(mItemClickLister);
            }
        }
    }

    public void setData(PlayerRankHeaderInfoEntity mPlayerRankHeaderInfoEntity) {
        this.mPlayerRankHeaderInfoEntity = mPlayerRankHeaderInfoEntity;
        // A whole-list notify is used because the new entity can change both the header and the
        // number of rows.
        this.notifyDataSetChanged();
    }

    protected LayoutInflater getLayoutInflater() {
        // A fresh inflater is looked up from the stored context on each call rather than kept in a
        // field.
        return LayoutInflater.from(mcontext);
    }

}
