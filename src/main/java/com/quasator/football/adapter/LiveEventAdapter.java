/*
 * Feeds a RecyclerView with live match events, choosing a view holder for each event from its
 * detail's type id, with an optional header view at position 0. Data comes in through the
 * constructor or setData and is kept by reference when it is already a List. The constructor adds
 * a scroll listener that records whether the list is scrolling and calls notifyDataSetChanged each
 * time scrolling stops. Changes from setData therefore appear at that point or on the caller's own
 * notify. Once a header is set, every non-header position reports TYPE_ITEM, which
 * onCreateViewHolder builds with its fallback yellow-card holder.
 */
package com.quasator.football.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.LiveChangeViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.LiveGoalViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.LiveHalfTimeViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.LiveRedCardViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.LiveShotViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.LiveTimeViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.LiveYCardViewHolder;
import com.quasator.football.bean.match.MatchLiveDetail;
import com.quasator.football.utils.Logger2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@Deprecated
public class LiveEventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

	public static final int TYPE_HEADER = 0;

	public static final int TYPE_GOAL = 1;

	public static final int TYPE_RED_CARD = 2;

	public static final int TYPE_YELLOW_CARD = 3;

	public static final int TYPE_CHANGE = 4;

	public static final int TYPE_TIME = 5;

	/**
	 * Returned for first-half and second-half markers as well as for half time itself.
	 */
	public static final int TYPE_HALF_TIME = 51;

	public static final int TYPE_EXTRA_FIRST = 6;

	public static final int TYPE_SHOT = 7;

	public static final int TYPE_EXTRA_SECOND = 8;

	/**
	 * Returned for every row after the header once a header is set; onCreateViewHolder has no
	 * branch for it and falls through to its last case.
	 */
	public static final int TYPE_ITEM = 100;

	protected static Logger2 log = Logger2.getLogger(LiveEventAdapter.class);

	private View headerView;

	protected List<MatchLiveDetail> details;

	/**
	 * Written by the scroll listener; true while the RecyclerView is in any state other than idle.
	 */
	protected boolean scrolling;

	/** 缓存Item的个数 */
	private int lastItemCount = 0;

	private ItemClickListener itemClickListener;

	protected Context context;

	public LiveEventAdapter(RecyclerView recyclerView, Collection<MatchLiveDetail> details2)
	{
		// A List argument is kept as is, so later edits the caller makes to it show through this
		// adapter; other collections are copied into a new ArrayList, and null becomes an empty
		// list.
		if (details2 == null)
		{
			details = new ArrayList<>();
		}
		else if (details2 instanceof List)
		{
			details = (List<MatchLiveDetail>) details2;
		}
		else
		{
			details = new ArrayList(details2);
		}
		// The context used to inflate rows is taken from the RecyclerView, which must therefore be
		// non-null.
		context = recyclerView.getContext();
		// 添加滚动的监听,停止滚动时刷新数据
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
		{
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState)
			{
				super.onScrollStateChanged(recyclerView, newState);
				scrolling = (newState != RecyclerView.SCROLL_STATE_IDLE);

				// The full refresh runs on every transition to idle, even if no data changed since
				// the last one.
				if (!scrolling)
					notifyDataSetChanged();
			}
		});

	}

	public LiveEventAdapter setData(Collection<MatchLiveDetail> details2)
	{
		// Uses the same null and List handling as the constructor but sends no notify, so the new
		// data shows only after a notify call or the next time scrolling stops.
		if (details2 == null)
		{
			details = new ArrayList<>();
		}
		else if (details2 instanceof List)
		{
			details = (List<MatchLiveDetail>) details2;
		}
		else
		{
			details = new ArrayList(details2);
		}
		// Returns this, so a notify call can be chained straight onto setData.
		return this;
	}

	public void setOnItemClickListener(ItemClickListener listener)
	{
		this.itemClickListener = listener;
	}

	public interface ItemClickListener
	{
		/**
		 * 点击回调回来的方法
		 * 
		 * @param view
		 *            点击的对象的view
		 * @param aDetail
		 *            点击的对象
		 * @param position
		 *            点击项在数据中的位置
		 */
		void onItemClick(View view, Object aDetail, int position);
	}

	public View getHeaderView()
	{
		return headerView;
	}

	@Override
	public int getItemCount()
	{
		// Example: three details with a header give 4, and without one they give 3; the result is
		// also stored in lastItemCount.
		int finalCount = headerView == null ? details.size() : details.size() + 1;
		lastItemCount = finalCount;
		return finalCount;
	}

	@Override
	public int getItemViewType(int position)
	{
		if (headerView == null)
		{
			// Without a header, position indexes details directly, and the type id goes through
			// the chain below.
			int type_id = details.get(position).getType_id();
			if (type_id == MatchLiveDetail.LIVE_YCARD_TYPE)
			{
				return TYPE_YELLOW_CARD;
			}
			else if (type_id == MatchLiveDetail.LIVE_REDCARD_TYPE)
			{
				return TYPE_RED_CARD;
			}
			else if (type_id == MatchLiveDetail.LIVE_CHANGE_TYPE)
			{
				return TYPE_CHANGE;
			}
			else if (type_id == MatchLiveDetail.LIVE_GOAL_TYPE)
			{
				return TYPE_GOAL;
			}
			else if (type_id == MatchLiveDetail.LIVE_FIRST_TIME || type_id == MatchLiveDetail.LIVE_LAST_TIME)
			{
				return TYPE_HALF_TIME;
			}
			else if (type_id == MatchLiveDetail.LIVE_HALF_TIME)
			{
				return TYPE_HALF_TIME;
			}
			else if (type_id == MatchLiveDetail.LIVE_SHOT)
			{
				return TYPE_SHOT;
			}
			else if (type_id == MatchLiveDetail.LIVE_GET_PENTLY)
			{
			}
			// A penalty type id, and any id not matched above, ends up as TYPE_GOAL.
			return TYPE_GOAL;
		}
		// With a header, only position 0 is told apart; every other row gets TYPE_ITEM regardless
		// of its detail.
		if (position == 0)
		{
			return TYPE_HEADER;
		}

		return TYPE_ITEM;
	}

	public View.OnClickListener getOnClickListener(final int position)
	{
		return new View.OnClickListener()
		{
			@Override
			public void onClick(@Nullable View view)
			{
				if (itemClickListener != null && view != null)
				{
					// details is read when the click happens, not when the listener was made, so
					// position must still be valid for the list at that moment.
					itemClickListener.onItemClick(view, details.get(position), position);
				}
			}
		};
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		if (getItemViewType(position) == TYPE_HEADER)
			return;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		if (headerView != null && viewType == TYPE_HEADER)
		{
			// The header holder wraps the single headerView instance passed to setHeaderView.
			return new ViewCacheHolder(headerView);
		}

		LayoutInflater inflater = LayoutInflater.from(context);

		if (viewType == TYPE_YELLOW_CARD)
		{
			final View itemView = inflater.inflate(R.layout.recycleview_trigger_ycard_item, parent, false);
			return new LiveYCardViewHolder(itemView, context);
		}
		else if (viewType == TYPE_RED_CARD)
		{
			// Red card, change, goal and shot rows share one general layout and differ only in
			// their holder class.
			final View itemView = inflater.inflate(R.layout.recycleview_trigger_general_item, parent, false);
			return new LiveRedCardViewHolder(itemView, context);
		}
		else if (viewType == TYPE_CHANGE)
		{
			final View itemView = inflater.inflate(R.layout.recycleview_trigger_general_item, parent, false);
			return new LiveChangeViewHolder(itemView, context);
		}
		else if (viewType == TYPE_GOAL)
		{
			final View itemView = inflater.inflate(R.layout.recycleview_trigger_general_item, parent, false);
			return new LiveGoalViewHolder(itemView, context);
		}
		else if (viewType == TYPE_TIME)
		{
			final View itemView = inflater.inflate(R.layout.recycleview_trigger_time_item, parent, false);
			return new LiveTimeViewHolder(itemView, context);
		}
		else if (viewType == TYPE_HALF_TIME)
		{
			final View itemView = inflater.inflate(R.layout.recycleview_trigger_halftime_item, parent, false);
			return new LiveHalfTimeViewHolder(itemView, context);
		}
		else if (viewType == TYPE_SHOT)
		{
			final View itemView = inflater.inflate(R.layout.recycleview_trigger_general_item, parent, false);
			return new LiveShotViewHolder(itemView, context);
		}
		else
		{
			// Fallback for TYPE_ITEM and any unlisted type; it uses the yellow-card layout and
			// holder.
			final View itemView = inflater.inflate(R.layout.recycleview_trigger_ycard_item, parent, false);
			return new LiveYCardViewHolder(itemView, context);
		}
	}

	public void setHeaderView(View headerView)
	{
		this.headerView = headerView;
		// Announces one row inserted at position 0, which matches the count rising by one when a
		// header is first set.
		notifyItemInserted(0);
	}

}
