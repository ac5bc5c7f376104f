/*
 * Shows a team ranking table as one section: a header bound from the entity's head and one row per
 * entry in its data list, with no footer rows. The entity comes from the constructor or setData,
 * which replaces it and refreshes the whole list. A null entity or a null data list gives zero
 * item rows and leaves the header unbound.
 */
package com.quasator.football.adapter.team;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasator.football.R;
import com.quasator.football.adapter.sectionrecycleview.SectionedRecyclerViewAdapter;
import com.quasator.football.adapter.sectionrecycleview.viewholders.EmptyViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.team.TeamRankHeaderViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.team.TeamRankItemViewHolder;
import com.quasator.football.bean.team.TeamRankHeaderInfoEntity;

public class TeamRankSectionAdapter
		extends
		SectionedRecyclerViewAdapter<TeamRankHeaderViewHolder, TeamRankItemViewHolder, EmptyViewHolder> {

	private Context mcontext;
	/**
	 * May be null; each read below checks for that.
	 */
	private TeamRankHeaderInfoEntity mTeamRankHeaderInfoEntity;

	public TeamRankSectionAdapter(Context context,
			TeamRankHeaderInfoEntity mTeamRankHeaderInfoEntity) {
		this.mcontext = context;
		this.mTeamRankHeaderInfoEntity = mTeamRankHeaderInfoEntity;
	}

	@Override
	protected int getItemCountForSection(int section) {
		if (mTeamRankHeaderInfoEntity == null) {
			return 0;
		}
		return mTeamRankHeaderInfoEntity.getData() != null ? mTeamRankHeaderInfoEntity
				.getData().size() : 0;
	}

	@Override
	protected boolean hasFooterInSection(int section) {
		return false;
	}

	@Override
	protected int getSectionCount() {
		return 1;
	}

	protected LayoutInflater getLayoutInflater() {
		return LayoutInflater.from(mcontext);
	}

	@Override
	protected TeamRankHeaderViewHolder onCreateSectionHeaderViewHolder(
			ViewGroup parent, int viewType) {
		View view = getLayoutInflater().inflate(
				R.layout.adapter_team_rank_header, parent, false);
		return new TeamRankHeaderViewHolder(view, mcontext);
	}

	@Override
	protected EmptyViewHolder onCreateSectionFooterViewHolder(ViewGroup parent,
			int viewType) {
		View view = getLayoutInflater().inflate(R.layout.adapter_blank_space,
				parent, false);
		return new EmptyViewHolder(view);
	}

	@Override
	protected TeamRankItemViewHolder onCreateItemViewHolder(ViewGroup parent,
			int viewType) {
		View view = getLayoutInflater().inflate(R.layout.adapter_team_rank_item,
				parent, false);
		return new TeamRankItemViewHolder(view, mcontext);
	}

	@Override
	protected void onBindSectionHeaderViewHolder(
			TeamRankHeaderViewHolder holder, int section) {
		// Header binding is skipped when no entity is set, so the header keeps whatever its views
		// last showed.
		if(mTeamRankHeaderInfoEntity!=null)
		holder.bindRanks(mTeamRankHeaderInfoEntity.getHead(),section);
	}

	@Override
	protected void onBindSectionFooterViewHolder(EmptyViewHolder holder,
			int section) {

	}

	@Override
	protected void onBindItemViewHolder(TeamRankItemViewHolder holder,
			int section, int position) {
		// With a single section the relative position is the index into the data list, e.g.
		// position 2 is the third ranked entry; mItemClickLister is handed over on each bind.
		if(mTeamRankHeaderInfoEntity!=null && mTeamRankHeaderInfoEntity.getData()!=null){
			holder.bind(mTeamRankHeaderInfoEntity
					.getData().get(position), position);
			holder.setState(mItemClickLister);
		}
	}
	public void setData(TeamRankHeaderInfoEntity entity){
		this.mTeamRankHeaderInfoEntity = entity;
		// Swapping the entity changes every row count, so the whole list is refreshed rather than
		// single items.
		notifyDataSetChanged();
	}

}
