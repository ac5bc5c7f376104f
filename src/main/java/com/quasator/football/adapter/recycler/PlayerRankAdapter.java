/*
 * Shows a player ranking as at most one section. A non-null, non-empty list gives exactly one
 * section holding every player, and anything else gives none. The header inflates
 * list_coredata_player_header into a ClickableViewHolder and binds nothing. Footers are switched
 * off, although a footer holder and a footer title exist. Items bind players.get(position) and
 * attach the click listener when one is set. setPlayers and setLeaguesPlayerInfo only store their
 * values and do not refresh the list.
 */
package com.quasator.football.adapter.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasator.football.R;
import com.quasator.football.adapter.coredata.viewholder.player.ClickableViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.integral.IntegralFooterViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.player.PlayerItemViewHolder;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.LeaguesPlayerEntity;
import com.quasator.football.bean.PlayerRankEntity;
import com.quasator.football.section.SectionAdapter;

import java.util.List;

/**
 * 球员榜
 *
 */
public class PlayerRankAdapter extends SectionAdapter<ClickableViewHolder,PlayerItemViewHolder,IntegralFooterViewHolder> {

        protected Context context = null;
        private List<PlayerRankEntity> players=null;
        private LeaguesPlayerEntity leaguesPlayerInfo=null;
        private LeaguesBaseInfoEntity leagueInfo=null;

        public PlayerRankAdapter(Context context, LeaguesBaseInfoEntity leagueInfo) {
            this.leagueInfo=leagueInfo;
            this.context = context;
        }

        public List<PlayerRankEntity> getPlayers() {
            return players;
        }
        @Override
        protected void bindItem(PlayerItemViewHolder holder,int section, int position) {
            // With a single section, the index inside the section is the list index; section is
            // only passed through to the holder.
            holder.bindData(section,position,players.get(position));
            // The listener is attached only once one has been set.
            if (itemListener != null) {
                holder.setItemClickListener(itemListener);
            }
        }

        @Override
        protected void bindFooter(IntegralFooterViewHolder holder, int section) {
            // The title counts from 1, so section 0 is labelled "Footer 1".
            holder.bindTitle("Footer "+(section + 1));
        }

        @Override
        protected PlayerItemViewHolder createItemViewHolder(ViewGroup parent, int contentType) {
            View view = createInflater().inflate(R.layout.recycleview_item_player, parent, false);
            return new PlayerItemViewHolder(view,context);
        }

        @Override
        protected IntegralFooterViewHolder createFooterViewHolder(ViewGroup parent, int contentType) {
            View view = createInflater().inflate(R.layout.recycleview_integral_footer, parent, false);
            return new IntegralFooterViewHolder(view);
        }

        @Override
        protected ClickableViewHolder createHeaderViewHolder(ViewGroup parent, int contentType) {
            View view = createInflater().inflate(R.layout.list_coredata_player_header, parent, false);
            return new ClickableViewHolder(view);
        }

        @Override
        protected void bindHeader(ClickableViewHolder holder, int section) {
        }

        public void setLeaguesPlayerInfo(LeaguesPlayerEntity leaguesPlayerInfo) {
            this.leaguesPlayerInfo = leaguesPlayerInfo;
        }

        @Override
        protected boolean hasFooter(int section) {
            return false;
        }

        /**
         * Stores the list without refreshing, so the caller has to notify the adapter after
         * changing it.
         */
        public void setPlayers(List<PlayerRankEntity> players) {
            this.players = players;
        }

        @Override
        protected int getSectionItemCount(int section) {
            // The section argument is ignored, which matches getSectionCount reporting at most one
            // section.
            return players!=null&&!players.isEmpty()?players.size():0;
        }

        @Override
        protected int getSectionCount() {
            // A null or empty list gives zero sections; otherwise exactly one.
            return players!=null&&!players.isEmpty()?1:0;
        }

        protected LayoutInflater createInflater() {
            return LayoutInflater.from(context);
        }

}
