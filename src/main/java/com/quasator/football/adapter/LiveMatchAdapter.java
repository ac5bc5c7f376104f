/*
 * Shows a match's live feed in a RecyclerView by filtering the full detail list into a visible
 * list and building a holder for each resolved view type, with an optional header at position 0.
 * resolveViewType maps each detail's data type and type id to a view type. refreshVisibleItems
 * keeps events, recommendations or both, according to the flags from setShowOptions, and then
 * notifies the whole list. Every position-based method reads visibleDetails, shifting by one when
 * a header exists. The visible list starts empty and is filled only by setData or by
 * setShowOptions changing a flag.
 */
package com.quasator.football.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.adapter.sectionrecycleview.live.PKViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.LiveDorgariViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.LiveHalfTimeViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.LiveRecommendViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.live.LiveViewHolder;
import com.quasator.football.bean.match.MatchLiveDetail;
import com.quasator.football.utils.Logger2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class LiveMatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

	/**
	 * Both flags start false, so no detail is visible until setShowOptions turns at least one on.
	 */
	private boolean showEvents;

	private boolean showAnalyze;

	protected boolean pendingRefresh;

	public static final int TYPE_HEADER = 0;

	public static final int TYPE_HALF_TIME = 51;

	public static final int TYPE_LIVE = 100;

	public static final int TYPE_RECOMMEND = 200;

	public static final int TYPE_DORGARI_INPLAY = 300;

	public static final int TYPE_PK = 150;

	protected static Logger2 log = Logger2.getLogger(LiveMatchAdapter.class);

	private View headerView;

	/**
	 * Unfiltered data as passed to the constructor or setData; it may be the caller's own List.
	 */
	protected List<MatchLiveDetail> allDetails;

	/**
	 * Filtered subset of allDetails, kept in the original order; rows and clicks read only from
	 * this list.
	 */
	protected List<MatchLiveDetail> visibleDetails;

	private ItemClickListener itemClickListener;

	protected Context context;

	public LiveMatchAdapter(RecyclerView recyclerView, Collection<MatchLiveDetail> details2)
	{
		if (details2 == null)
		{
			allDetails = new ArrayList<>();
		}
		else if (details2 instanceof List)
		{
			allDetails = (List<MatchLiveDetail>) details2;
		}
		else
		{
			allDetails = new ArrayList(details2);
		}
		visibleDetails = new ArrayList<>();
		// No filtering happens here, so there are no rows until setData or setShowOptions
		// refreshes the visible list.
		context = recyclerView.getContext();
	}

	private int resolveViewType(int type, String type_name)
	{
		int viewtype;
		// Data type "1" is split further by type id, "2" always maps to TYPE_RECOMMEND, and
		// anything else, null included, falls back to TYPE_LIVE. Example: data type "1" with type
		// id LIVE_PENTLY_ALL gives TYPE_PK, and data type "2" gives TYPE_RECOMMEND whatever the
		// type id.
		if ("1".equals(type_name))
		{

			if (type == MatchLiveDetail.LIVE_FIRST_TIME || type == MatchLiveDetail.LIVE_LAST_TIME
					|| type == MatchLiveDetail.LIVE_HALF_TIME)
			{
				viewtype = TYPE_HALF_TIME;
			}
			else if (type == MatchLiveDetail.LIVE_PENTLY_ALL)
			{
				viewtype = TYPE_PK;
			}
			else if (type == MatchLiveDetail.DORGARI_INPLAY_RECOMMEND)
			{
				viewtype = TYPE_DORGARI_INPLAY;
			}
			else
			{
				viewtype = TYPE_LIVE;
			}
		}
		else if ("2".equals(type_name))
		{
			viewtype = TYPE_RECOMMEND;
		}
		else
		{
			viewtype = TYPE_LIVE;
		}

		return viewtype;

	}

	public boolean isEmpty()
	{
		// Checks the filtered list, so it can be true while allDetails holds entries that the
		// current flags hide.
		return visibleDetails.isEmpty();
	}

	public LiveMatchAdapter setData(Collection<MatchLiveDetail> details2)
	{
		if (details2 == null)
		{
			allDetails = new ArrayList<>();
		}
		else if (details2 instanceof List)
		{
			allDetails = (List<MatchLiveDetail>) details2;
		}
		else
		{
			allDetails = new ArrayList(details2);
		}

		// Refiltering here also notifies the RecyclerView of the new data.
		refreshVisibleItems();

		return this;
	}

	public void setOnItemClickListener(ItemClickListener listener)
	{
		this.itemClickListener = listener;
	}

	public void refreshVisibleItems()
	{
		// Rebuilt from scratch each time; the two groups of view types do not overlap, so each
		// detail is added at most once and the order follows allDetails.
		visibleDetails.clear();
		for (MatchLiveDetail aDetail : allDetails)
		{
			int viewType = resolveViewType(aDetail.getType_id(), aDetail.getData_type());
			// Events are TYPE_LIVE, TYPE_HALF_TIME, TYPE_PK and TYPE_DORGARI_INPLAY. Example: with
			// showEvents true and showAnalyze false, a detail of data type "2" is dropped.
			if (showEvents)
			{
				if (TYPE_LIVE == viewType || TYPE_HALF_TIME == viewType || TYPE_PK == viewType
						|| TYPE_DORGARI_INPLAY == viewType)
				{
					visibleDetails.add(aDetail);
				}
			}
			if (showAnalyze)
			{
				if (TYPE_RECOMMEND == viewType)
				{
					visibleDetails.add(aDetail);
				}
			}
		}

		notifyDataSetChanged();
	}

	public void setShowOptions(boolean isShowEvent, boolean isShowAnalyze)
	{
		// Skips refiltering and logging when neither flag changes.
		if (showAnalyze == isShowAnalyze && showEvents == isShowEvent)
		{
			return;
		}
		this.showEvents = isShowEvent;
		this.showAnalyze = isShowAnalyze;
		log.log("isShowEvent = " + isShowEvent + " isShowAnalyze = " + isShowAnalyze);
		refreshVisibleItems();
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
		return headerView == null ? visibleDetails.size() : visibleDetails.size() + 1;
	}

	@Override
	public int getItemViewType(int position)
	{
		if (headerView == null)
		{
			// Without a header, position is the index into visibleDetails.
			int type_id = visibleDetails.get(position).getType_id();
			int viewType = resolveViewType(type_id, visibleDetails.get(position).getData_type());
			return viewType;
		}
		if (position == 0)
		{
			return TYPE_HEADER;
		}

		// 有头部时数据位置需要减一
		MatchLiveDetail detail = visibleDetails.get(position - 1);
		return resolveViewType(detail.getType_id(), detail.getData_type());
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
					// Reads visibleDetails at click time, so a refresh after binding can change
					// which detail is reported.
					itemClickListener.onItemClick(view, visibleDetails.get(position), position);
				}
			}
		};
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		if (getItemViewType(position) == TYPE_HEADER)
		{
			return;
		}
		// pos becomes the index into visibleDetails, and dataCount becomes its size once the
		// header row is taken off. Example: with a header and 5 details, adapter position 3 gives
		// pos 2 and dataCount 5.
		int pos = position;
		int dataCount = getItemCount();
		if (headerView != null)
		{
			// 点击项移位
			pos = position - 1;
			// 需要减去头的长度
			dataCount = dataCount - 1;
		}

		// True for every row position within getItemCount. Holders receive the adapter position
		// and dataCount, while the click listener gets the data index pos.
		if (pos < dataCount)
		{
			// The recommend holder is also told whether events and analysis are shown together.
			if (holder instanceof LiveViewHolder)
			{
				((LiveViewHolder) holder).bindDetail(position, dataCount, visibleDetails.get(pos));
			}
			else if (holder instanceof LiveHalfTimeViewHolder)
			{
				((LiveHalfTimeViewHolder) holder).bindDetail(position, dataCount, visibleDetails.get(pos));
			}
			else if (holder instanceof LiveRecommendViewHolder)
			{
				((LiveRecommendViewHolder) holder).bind(position, dataCount, visibleDetails.get(pos),
						(showEvents && showAnalyze));
			}
			else if (holder instanceof PKViewHolder)
			{
				((PKViewHolder) holder).bindData(position, dataCount, visibleDetails.get(pos));
			}
			// Set again on every bind, so a recycled view reports the index of its current row.
			holder.itemView.setOnClickListener(getOnClickListener(pos));
		}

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
		// Each view type gets its own layout; unknown types fall back to the live row at the end.
		if (viewType == TYPE_PK)
		{
			final View itemView = inflater.inflate(R.layout.item_pk_live, parent, false);
			return new PKViewHolder(itemView, context);
		}
		else if (viewType == TYPE_LIVE)
		{
			final View itemView = inflater.inflate(R.layout.recycleview_online_item, parent, false);
			return new LiveViewHolder(itemView, context);
		}
		else if (viewType == TYPE_HALF_TIME)
		{
			final View itemView = inflater.inflate(R.layout.recycleview_trigger_halftime_item, parent, false);
			return new LiveHalfTimeViewHolder(itemView, context);
		}

		else if (viewType == TYPE_DORGARI_INPLAY)
		{
			final View itemView = inflater.inflate(R.layout.recycleview_online_dorgari_inplay_item, parent, false);
			return new LiveDorgariViewHolder(itemView, context);
		}
		else if (viewType == TYPE_RECOMMEND)
		{
			final View itemView = inflater.inflate(R.layout.recycleview_online_recommend, parent, false);
			return new LiveRecommendViewHolder(itemView, context);
		}

		final View itemView = inflater.inflate(R.layout.recycleview_online_item, parent, false);
		return new LiveViewHolder(itemView, context);
	}

	public void setHeaderView(View headerView)
	{
		this.headerView = headerView;
		// Announces one row inserted at position 0, matching the count rising by one when a header
		// is first set.
		notifyItemInserted(0);
	}

}
