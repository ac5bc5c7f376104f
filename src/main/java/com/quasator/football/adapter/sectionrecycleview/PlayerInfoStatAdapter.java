/*
 * Lists season statistics rows, one per SparseArray entry, with an optional header view at
 * position 0. When a header is set, every data position moves down by one, so binding subtracts
 * one before looking up the entry. The constructor registers a scroll listener that redraws all
 * rows whenever scrolling settles. refresh swaps the data without notifying and returns the
 * adapter, so a notify call can follow it.
 */
package com.quasator.football.adapter.sectionrecycleview;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.adapter.RecyclerHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.player.PlayerInfoItemViewHolder;
import com.quasator.football.bean.SeasonStatisticsRankEntity;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.utils.Logger;

import java.util.List;

public class PlayerInfoStatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
	protected Context context = null;
	/**
	 * Entries are read with get(pos) and counted with size(), so keys are expected to be 0 to
	 * size()-1; null input is replaced with an empty array.
	 */
	private SparseArray<List<SeasonStatisticsRankEntity>> mListData = null;
	protected static Logger logger = Logger.getLogger(PlayerInfoStatAdapter.class);

	/**
	 * True while the list is being dragged or flung; kept up to date by the scroll listener.
	 */
	protected boolean isScrolling;

	public static final int TYPE_HEADER = 0;
	public static final int TYPE_NORMAL = 100;
	/**
	 * When non-null, it occupies position 0 and raises the item count by one.
	 */
	private View mHeaderView ;

	/**
	 * Handed to each item row before its data is bound.
	 */
	private ItemClickListener listener;

	public PlayerInfoStatAdapter(RecyclerView recyclerView, SparseArray<List<SeasonStatisticsRankEntity>> mListData) {
		if (mListData == null)
		{
			this.mListData = new SparseArray<List<SeasonStatisticsRankEntity>>();
		}
		else
		{
			this.mListData = mListData;
		}
		context = recyclerView.getContext();

		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				// Any state other than idle counts as scrolling; once scrolling stops, every row
				// is rebound.
				isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
				if (!isScrolling) {
					notifyDataSetChanged();
				}
			}

		});
	}
	/**
	 * Holds the last value that getItemCount returned.
	 */
	private int count = 0;

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The header type is honoured only while a header view exists; otherwise the item layout
		// is used.
		if(mHeaderView != null && viewType == TYPE_HEADER){
			return new RecyclerHolder(mHeaderView);
		}
		View view = LayoutInflater.from(context).inflate(R.layout.recycleview_teaminfo_item, parent, false);

		return new PlayerInfoItemViewHolder(view, context);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		// The header view is shown as given, so it has nothing to bind.
		if(getItemViewType(position) ==TYPE_HEADER)return;

		// With a header, position 3 reads entry 2; without one, it reads entry 3.
		final int pos = mHeaderView == null ? position : position - 1;

		if(viewHolder instanceof PlayerInfoItemViewHolder) {

			((PlayerInfoItemViewHolder) viewHolder).setState(listener);
			((PlayerInfoItemViewHolder) viewHolder).bindData(pos, pos, mListData.get(pos));
		}
	}


	@Override
	public int getItemCount() {

		count = (mHeaderView == null ? mListData.size() : mListData.size()+1);
		return count;
	}

	public void setOnItemClickListener(ItemClickListener listener) {
		this.listener = listener;
	}
	public PlayerInfoStatAdapter refresh(SparseArray<List<SeasonStatisticsRankEntity>> mListData) {

		if (mListData == null)
		{
			this.mListData = new SparseArray<List<SeasonStatisticsRankEntity>>();
		}
		else
		{
			this.mListData = mListData;
		}

		return this;
	}

	public void setHeaderView(View headerView) {
		mHeaderView = headerView;
		// Tells the list that a new row appeared at the top, which moves every data row down by
		// one.
		notifyItemInserted(0);
	}
	public View getHeaderView(){
		return  mHeaderView;
	}

	@Override
	public int getItemViewType(int position) {
		if(mHeaderView == null)return TYPE_NORMAL;
		// Only position 0 is the header; every other position is a data row.
		if(position == 0)return TYPE_HEADER;
		return TYPE_NORMAL;
	}
}
