/*
 * Feeds a RecyclerView with MatchDetailCompare rows, with an optional single header view at
 * position 0. Every position lookup checks mHeaderView: getItemCount adds one slot for the header,
 * getItemViewType reports TYPE_HEADER at position 0, and onBindViewHolder moves the adapter
 * position back by one to reach realDatas. The constructor adds a scroll listener to the same
 * RecyclerView that rebinds every row once scrolling stops. Item clicks go to the single
 * OnItemClickListener set from outside.
 */
package com.quasator.football.adapter.live;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.adapter.RecyclerHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.LiveCompareViewHolder;
import com.quasator.football.bean.match.MatchDetailCompare;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class LiveCompareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * When the caller passes a List, this field holds that list itself, so later changes to it
	 * show up here. Any other collection is copied into a new ArrayList.
	 */
	protected List<MatchDetailCompare> realDatas;

	// 判断RecyclerView是否在滚动
	protected boolean isScrolling;
	protected Context cxt;

	/**
	 * 构造函数
	 */
	public LiveCompareAdapter(RecyclerView recyclerView,
			Collection<MatchDetailCompare> datas) {
		if (datas == null) {
			realDatas = new ArrayList<MatchDetailCompare>();
		} else if (datas instanceof List) {
			realDatas = (List<MatchDetailCompare>) datas;
		} else {
			realDatas = new ArrayList<MatchDetailCompare>(datas);
		}
		cxt = recyclerView.getContext();

		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);

				// Any state other than idle, such as dragging or settling, counts as scrolling.
				// The flag is protected so subclasses can read it while binding.
				isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;

				if (!isScrolling) {
					// Rebinding everything on each return to idle refreshes all visible rows after
					// a fling.
					notifyDataSetChanged();
				}
			}
		});
	}

	/**
	 * 子类可去覆盖
	 */
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
		// A header holder is only created while a header view is set, because getItemViewType
		// returns TYPE_HEADER (0) only in that case.
		if (mHeaderView != null && viewType == TYPE_HEADER) {
			return new RecyclerHolder(mHeaderView);
		}
		View view = LayoutInflater.from(cxt).inflate(R.layout.list_item_compare,
				parent, false);
		LiveCompareViewHolder hold = new LiveCompareViewHolder(view, cxt);
		return hold;
	}

	/**
	 * 子类可去覆盖
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

		if (getItemViewType(position) == TYPE_HEADER) {
			return;
		}

		// 有HeaderView时数据下标向前偏移一位
		final int pos = mHeaderView == null ? position : position - 1;

		// Skips binding for a position beyond the data, for example after refresh swapped in a
		// shorter list.
		if (pos < realDatas.size()) {
			if (holder instanceof LiveCompareViewHolder) {
				((LiveCompareViewHolder) holder).bindData(position, realDatas.get(pos));
			}

			// The listener captures the data index pos, not the adapter position, and reads
			// realDatas only at click time. After a refresh, the same index therefore points into
			// the new list.
			holder.itemView.setOnClickListener(getOnClickListener(pos));
		}

	}

	@Override
	public int getItemCount() {
		// For example, 5 compare rows plus a header give 6 positions, and position 3 binds
		// realDatas index 2.
		return mHeaderView == null ? realDatas.size() : realDatas.size() + 1;
	}

	public interface OnItemClickListener {

		/**
		 * 子类实现
		 */
		void onItemClick(View view, Object bean, int position);
	}

	/**
	 * 接口在外层实现，传递给adapter，adapter再传递给具体调用类
	 */
	private OnItemClickListener listener;

	/**
	 * Only one listener is kept, so a later call replaces the earlier one. Passing null turns
	 * clicks off, because onClick checks for it.
	 */
	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	/**
	 * 重新装载数据源，会清除原先的数据
	 * 
	 * @param datas
	 * @return
	 */
	public LiveCompareAdapter refresh(Collection<MatchDetailCompare> datas) {
		if (datas == null) {
			realDatas = new ArrayList<MatchDetailCompare>();
		} else if (datas instanceof List) {
			// Follows the same aliasing rule as the constructor. Nothing is notified here, so
			// callers chain a notify call on the returned adapter.
			realDatas = (List<MatchDetailCompare>) datas;
		} else {
			realDatas = new ArrayList<MatchDetailCompare>(datas);
		}

		return this;
	}


	public static final int TYPE_NORMAL = 100;
	public static final int TYPE_HEADER = 0;


	private View mHeaderView;

	/**
	 * 设置HeaderView
	 * 
	 * @param headerView
	 */
	public void setHeaderView(View headerView) {
		mHeaderView = headerView;
		// Tells the RecyclerView that a new row sits at position 0, so the existing rows move down
		// one place.
		notifyItemInserted(0);
	}

	/**
	 * 返回已经添加的HeaderView
	 * 
	 * @return
	 */
	public View getHeaderView() {
		return mHeaderView;
	}

	@Override
	public int getItemViewType(int position) {

		if (mHeaderView == null) {
			return TYPE_NORMAL;
		}
		if (position == 0) {
			return TYPE_HEADER;
		}
		return TYPE_NORMAL;
	}

	/**
	 * 获取点击item监听
	 * 
	 * @param position
	 * @return
	 */
	public View.OnClickListener getOnClickListener(final int position) {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null && v != null) {
					listener.onItemClick(v, realDatas.get(position), position);
				}
			}
		};
	}
}
