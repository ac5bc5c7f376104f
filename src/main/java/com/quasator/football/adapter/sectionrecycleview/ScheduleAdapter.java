/*
 * Lists dated matches with one DateMatchVo per row, plus an optional header view at position 0
 * that moves every data position down by one. A List passed to the constructor or to refresh is
 * used as given, so the adapter and caller share it. Other collections are copied into a new
 * ArrayList. The isCup flag from the constructor goes to every item holder created, a scroll
 * listener redraws all rows once scrolling settles, and refresh swaps the data without notifying.
 */
package com.quasator.football.adapter.sectionrecycleview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.adapter.RecyclerHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.schedule.ScheduleItemViewHolder;
import com.quasator.football.bean.match.DateMatchVo;
import com.quasator.football.listener.ItemClickListener;
import com.quasator.football.utils.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ScheduleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
	protected Context context = null;
	/**
	 * Never null: null input is replaced with an empty list.
	 */
	private List<DateMatchVo> mListData = null;
	protected static Logger logger = Logger.getLogger(ScheduleAdapter.class);

	protected boolean isScrolling;
	/**
	 * Fixed at construction and passed to each new item holder, so it cannot change for holders
	 * that already exist.
	 */
	private boolean mIsCup = false;

	public static final int TYPE_HEADER = 0;
	public static final int TYPE_NORMAL = 100;
	private View mHeaderView ;

	private ItemClickListener listener;

	public ScheduleAdapter(RecyclerView recyclerView, Collection<DateMatchVo> collection,boolean isCup) {
		if (collection == null)
		{
			this.mListData = new ArrayList<>();
		}
		else
		{
			// A List is kept by reference, so later changes the caller makes to it appear here at
			// the next bind.
			if(collection instanceof List){
				mListData =   ((List<DateMatchVo>) collection);
			}else {
				this.mListData = new ArrayList<>(collection);
			}
		}
		this.mIsCup = isCup;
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
		// The header type is honoured only while a header view exists; otherwise the schedule item
		// layout is used.
		if(mHeaderView != null && viewType == TYPE_HEADER){
			return new RecyclerHolder(mHeaderView);
		}
		View view = LayoutInflater.from(context).inflate(R.layout.recycleview_schedule_item, parent, false);

		return new ScheduleItemViewHolder(view, context,mIsCup);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		if(getItemViewType(position) ==TYPE_HEADER)return;

		// With a header, position 3 reads entry 2; without one, it reads entry 3.
		final int pos = mHeaderView == null ? position : position - 1;

		if(viewHolder instanceof ScheduleItemViewHolder) {

			((ScheduleItemViewHolder) viewHolder).setItemClickListener(listener);
			((ScheduleItemViewHolder) viewHolder).bindData(pos, pos, mListData.get(pos));
		}
	}


	@Override
	public int getItemCount() {

		// The header, when present, adds one row to the data count.
		count = (mHeaderView == null ? mListData.size() : mListData.size()+1);
		return count;
	}

	public void setOnItemClickListener(ItemClickListener listener) {
		this.listener = listener;
	}
	public ScheduleAdapter refresh(Collection<DateMatchVo> collection) {

		if (collection == null)
		{
			// Null input leaves an empty list, not null, so counting and binding still work.
			this.mListData = new ArrayList<>();
		}
		else
		{
			if(collection instanceof List){
				// Unless it is the list passed in, clear() empties the previous list object, which
				// is the caller's own list if a List was passed in earlier.
				if (this.mListData != collection) {
					this.mListData.clear();
				}
				this.mListData =   ((List<DateMatchVo>) collection);
			}else {
				this.mListData.clear();
				// The copy keeps later changes to the given collection out of this adapter.
				this.mListData = new ArrayList<>(collection);
			}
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
		if(position == 0)return TYPE_HEADER;
		return TYPE_NORMAL;
	}
}
