/*
 * Shows match statistics in sections, with one list of MatchDetailCompare rows per section held in
 * a SparseArray keyed by section index. The generic create and bind callbacks use the inherited
 * position tables to send each adapter position to the header, footer or item handler. Rows with
 * type_id 15 get the card layout and all other rows get the player compare layout. Headers get a
 * per-section label plus the league info given to the constructor. Rows get the shared item click
 * listener, and player rows also get the player listener; setListData only stores data and does
 * not notify the list.
 */
package com.quasator.football.adapter.sectionrecycleview;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.adapter.holder.DataViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.integral.IntegralFooterViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.matchdata.MatchDataHeaderViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.matchdata.MatchDataItemViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.matchdata.MatchDataItemViewHolder2;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.matchdata.MatchDataItemViewHolder3;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.matchdata.PlayerDataItemViewHolder;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.match.MatchDetailCompare;
import com.quasator.football.bean.player.MatchDetailPlayer;

import java.util.List;

public class PlayerDataInMatchAdapter extends
		SectionedRecyclerViewAdapter<MatchDataHeaderViewHolder, DataViewHolder<MatchDetailCompare>, IntegralFooterViewHolder>
{
	/**
	 * Used to inflate every layout and handed to each view holder this adapter creates.
	 */
	protected Context context = null;

	/**
	 * Rows are read with get(sectionIndex) while sections are counted with size(), so keys are
	 * expected to run from 0 to size()-1 for every counted section to find its list.
	 */
	private SparseArray<List<MatchDetailCompare>> mListData = null;
	
	/**
	 * Passed unchanged to every header bind.
	 */
	private LeaguesBaseInfoEntity mleaguesBaseInfoEntity;
	
	/**
	 * Item view codes returned by getSectionItemViewType and matched in onCreateItemViewHolder to
	 * pick a layout and holder.
	 */
	protected static final int TYPE_ITEM_CARD = -6;
	
	protected static final int TYPE_ITEM_CORNER = -7;
	
	/**
	 * Handed only to PlayerDataItemViewHolder rows, on every bind.
	 */
	private OnMatchPlayerOnItemListener monMatchPlayerOnItemListener;

	public PlayerDataInMatchAdapter(Context context, LeaguesBaseInfoEntity mleaguesBaseInfoEntity)
	{
		this.context = context;
		this.mleaguesBaseInfoEntity = mleaguesBaseInfoEntity;
	}

	@Override
	protected int getItemCountForSection(int sectionIndex)
	{
		// A section index past the array size, or a key holding null, counts as empty; e.g. size 3
		// and section 3 gives 0 rows.
		return sectionIndex < mListData.size() && mListData.get(sectionIndex) != null ? mListData
				.get(sectionIndex).size() : 0;
	}

	@Override
	protected int getSectionCount()
	{
		// Null or empty data yields zero sections, so no header or item positions exist.
		return mListData != null && mListData.size() > 0 ? mListData.size() : 0;
	}

	protected LayoutInflater getLayoutInflater()
	{
		return LayoutInflater.from(context);
	}

	@Override
	public MatchDataHeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType)
	{
		View view = getLayoutInflater()
				.inflate(R.layout.recycleview_livematchdata_header, parent, false);
		return new MatchDataHeaderViewHolder(view, context, 1);
	}

	@Override
	public IntegralFooterViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType)
	{
		View view = getLayoutInflater().inflate(R.layout.recycleview_integral_footer, parent, false);

		return new IntegralFooterViewHolder(view);
	}

	@Override
	public DataViewHolder<MatchDetailCompare> onCreateItemViewHolder(ViewGroup parent, int viewType)
	{
		// TYPE_ITEM: player compare item
		if (viewType == TYPE_ITEM)
		{
			View view = getLayoutInflater().inflate(R.layout.recycleview_playermatchdata_compare_item,
					parent, false);

			return new PlayerDataItemViewHolder(view, context);
		}
		else if(viewType == TYPE_ITEM_CORNER){
			View view = getLayoutInflater().inflate(R.layout.recycleview_livematchdata_corner_item,
					parent, false);
			return new MatchDataItemViewHolder2(view, context);
		}else if(viewType == TYPE_ITEM_CARD){
			View view = getLayoutInflater().inflate(R.layout.recycleview_livematchdata_card_item,
					parent, false);
			return new MatchDataItemViewHolder3(view, context);
		}
		else
		{
			// Any view type not matched above, including an unknown code, falls through to the
			// generic match compare layout and holder.
			View view = getLayoutInflater().inflate(R.layout.recycleview_livematchdata_compare_item,
					parent, false);
			return new MatchDataItemViewHolder(view, context);
		}

	}

	@Override
	protected void onBindSectionHeaderViewHolder(MatchDataHeaderViewHolder holder, int sectionIndex)
	{
		// Section 0 gets the first label, section 1 the second, and every later section the third;
		// the 0 argument is the same for every section.
		holder.bindHeader(
				sectionIndex,
				0,
				sectionIndex == 0 ?  "进攻": (sectionIndex == 1 ? "传控": "防守"),mleaguesBaseInfoEntity);
		// The header always receives the item click listener, even when it is null, whereas item
		// rows receive it only when it is set.
		holder.setState(mItemClickLister);
	}

	@Override
	protected void onBindSectionFooterViewHolder(IntegralFooterViewHolder holder, int sectionIndex)
	{
		// Labels the footer with the 1-based section number, e.g. section 0 reads Footer 1.
		holder.bindTitle("Footer " + (sectionIndex + 1));
	}

	@Override
	protected void onBindItemViewHolder(DataViewHolder<MatchDetailCompare> holder, int sectionIndex,
			int itemIndex)
	{
		// Indexes the same section and item that were counted, so this section's list is non-null
		// whenever a row is bound.
		holder.bindData(sectionIndex, itemIndex, mListData.get(sectionIndex).get(itemIndex));
		if(holder instanceof PlayerDataItemViewHolder){
			((PlayerDataItemViewHolder) holder).setMatchPlayerClickListener(monMatchPlayerOnItemListener);
		}
		if (mItemClickLister != null)
		{
			holder.setState(mItemClickLister);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		if (isSectionHeaderViewType(viewType))
		{
			return onCreateSectionHeaderViewHolder(parent, viewType);
		}
		else if (isSectionFooterViewType(viewType))
		{
			return onCreateSectionFooterViewHolder(parent, viewType);
		}
		else
		{
			// regular view type
			return onCreateItemViewHolder(parent, viewType);
		}
	}

	@SuppressWarnings(
			{ "unchecked", "rawtypes" })
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		// These tables are filled by getItemViewType, which RecyclerView calls for a position
		// before creating or binding its holder.
		final int sectionIndex = sectionForPosition[position];
		final int itemIndex = positionWithinSection[position];

		if (isSectionHeaderPosition(position))
		{
			onBindSectionHeaderViewHolder((MatchDataHeaderViewHolder) holder, sectionIndex);
		}
		else if (isSectionFooterPosition(position))
		{
			onBindSectionFooterViewHolder((IntegralFooterViewHolder) holder, sectionIndex);
		}
		else {
			onBindItemViewHolder((DataViewHolder) holder, sectionIndex, itemIndex);
		}
	}

	@Override
	public int getItemViewType(int position)
	{
		// Builds the tables lazily, but only when they are null, so this check alone does not
		// rebuild them after new data is set.
		if (sectionForPosition == null)
		{
			setupIndices();
		}

		int sectionIndex = sectionForPosition[position];
		int itemIndex = positionWithinSection[position];

		if (isSectionHeaderPosition(position))
		{
			return getSectionHeaderViewType(sectionIndex);
		}
		else if (isSectionFooterPosition(position))
		{
			return getSectionFooterViewType(sectionIndex);
		}
		else
		{
			return getSectionItemViewType(sectionIndex, itemIndex);
		}

	}

	@Override
	public int getSectionItemViewType(int section, int i)
	{
		// A null row falls back to TYPE_ITEM; e.g. a row with type_id 15 returns TYPE_ITEM_CARD
		// and is inflated with the card layout.
		if(mListData.get(section).get(i)!=null){
			if(mListData.get(section).get(i).getType_id()==15){
				return TYPE_ITEM_CARD;
			}
		}
		return TYPE_ITEM;
	}

	public SparseArray<List<MatchDetailCompare>> getListData()
	{
		return mListData;
	}

	public void setListData(SparseArray<List<MatchDetailCompare>> mListData)
	{
		this.mListData = mListData;
	}

	@Override
	protected boolean hasFooterInSection(int sectionIndex) {
		// Every section reports no footer, so footer positions and the footer holder methods are
		// not reached while this returns false.
		return false;
	}

	public OnMatchPlayerOnItemListener getOnPlayerOnItemListener() {
		return monMatchPlayerOnItemListener;
	}

	public void setOnPlayerOnItemListener(OnMatchPlayerOnItemListener monPlayerOnItemListener) {
		this.monMatchPlayerOnItemListener = monPlayerOnItemListener;
	}
	/**
	 * Adds a match player callback to the inherited player click interface; the adapter passes it
	 * to player rows.
	 */
	public interface OnMatchPlayerOnItemListener extends com.quasator.football.section.MatchPlayerDataAdapter.PlayerClickListener {
		void onMatchPlayerClick(MatchDetailPlayer semiPlayer);
	}
}
