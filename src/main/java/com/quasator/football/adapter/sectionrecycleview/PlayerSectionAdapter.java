/*
 * Shows a player ranking as a single section whose header is built from the first PlayerRankEntity
 * and whose rows are the remaining entries. Counting and binding both offset by one, so item index
 * i shows entry i+1. With fewer than two entries the section has no rows. setListData and
 * setLeaguesPlayerEntity only store values, and the header reads both on each bind.
 */
package com.quasator.football.adapter.sectionrecycleview;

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

public class PlayerSectionAdapter extends SectionedRecyclerViewAdapter<PlayerHeaderViewHolder, PlayerItemViewHolder, IntegralFooterViewHolder>
{
	
	protected Context context = null;
	/**
	 * Entry 0 feeds the header, and entries from index 1 onward feed the rows.
	 */
	private List<PlayerRankEntity> mListData = null;
	/**
	 * Passed with the first entry to the header bind; it may still be null if never set.
	 */
	private LeaguesPlayerEntity mLeaguesPlayerEntity = null;
	private LeaguesBaseInfoEntity mLeaguesBaseInfoEntity = null;

	public PlayerSectionAdapter(Context context, LeaguesBaseInfoEntity mLeaguesBaseInfoEntity)
	{
		this.mLeaguesBaseInfoEntity = mLeaguesBaseInfoEntity;
		this.context = context;
	}
	
	@Override
	protected int getItemCountForSection(int sectionIndex)
	{
		// Entry 0 goes to the header, so e.g. 5 entries give 4 rows, and 0 or 1 entries give none.
		return mListData != null && mListData.size() > 1 ? mListData.size()-1  : 0;
	}
	
	@Override
	protected int getSectionCount()
	{
		// Always exactly one section, so the header position exists even when the data is null.
		return 1;
	}
	
	protected LayoutInflater getLayoutInflater()
	{
		return LayoutInflater.from(context);
	}

	@Override
	protected boolean hasFooterInSection(int sectionIndex) {
		// The single section never has a footer.
		return false;
	}

	@Override
	protected PlayerHeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType)
	{
		View view = getLayoutInflater().inflate(R.layout.list_item_player_table, parent, false);
		return new PlayerHeaderViewHolder(view, context);
	}
	
	@Override
	protected IntegralFooterViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType)
	{
		View view = getLayoutInflater().inflate(R.layout.recycleview_integral_footer, parent, false);
		
		return new IntegralFooterViewHolder(view);
	}
	
	@Override
	protected PlayerItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType)
	{
		View view = getLayoutInflater().inflate(R.layout.recycleview_item_player, parent, false);
		
		return new PlayerItemViewHolder(view, context);
	}
	
	@Override
	protected void onBindSectionHeaderViewHolder(PlayerHeaderViewHolder holder, int sectionIndex)
	{
		// With no data, the header holder is left unbound.
		if (mListData == null || mListData.size() == 0)
		{
			return;
		}
		
		holder.bind(mListData.get(0),mLeaguesPlayerEntity);
		holder.setListener(mItemClickLister);
	}
	
	@Override
	protected void onBindSectionFooterViewHolder(IntegralFooterViewHolder holder, int sectionIndex)
	{
		// Labels the footer with the 1-based section number.
		holder.bindTitle("Footer " + (sectionIndex + 1));
	}
	
	@Override
	protected void onBindItemViewHolder(PlayerItemViewHolder holder, int sectionIndex, int itemIndex)
	{
		// Guards the +1 offset: item index 3 needs at least 5 entries before entry 4 is read.
		if (itemIndex+1< mListData.size()){
			holder.bindData(sectionIndex, itemIndex, mListData.get(itemIndex+1));
			if (mItemClickLister != null) {
				holder.setItemClickListener(mItemClickLister);
			}
		}

	}

	public List<PlayerRankEntity> getListData() {
		return mListData;
	}
	
	public void setLeaguesPlayerEntity(LeaguesPlayerEntity mLeaguesPlayerEntity)
	{
		this.mLeaguesPlayerEntity = mLeaguesPlayerEntity;
	}
	public void setListData(List<PlayerRankEntity> listData)
	{
		mListData = listData;
	}



}
