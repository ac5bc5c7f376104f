/*
 * Feeds a RecyclerView a list of date groups, each drawn as a header row, one row per history
 * match and a footer row, followed by one extra load-more row at the end. Position-to-section
 * lookup uses the inherited index arrays; this class overrides the top-level count, view-type,
 * create and bind methods so the final position is the load-more row and every other position goes
 * to the section callbacks. Match data enters through setMatchingData, while showLoadMore,
 * showNoMore and updateItem change rows already on screen.
 */
package com.quasator.football.adapter.team;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasator.football.R;
import com.quasator.football.adapter.sectionrecycleview.SectionedRecyclerViewAdapter;
import com.quasator.football.adapter.sectionrecycleview.viewholders.team.TeamMatchFooterViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.team.TeamMatchHeaderViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.team.TeamMatchPreItemViewHolder;
import com.quasator.football.adapter.sectionrecycleview.viewholders.team.TeamMatchingItemViewHolder;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.bean.match.DateMatchVo;
import com.quasator.football.bean.match.MatchMessage;
import com.quasator.football.utils.Logger;
import com.github.obsessive.library.progress.CircularProgressBar;

import java.util.ArrayList;
import java.util.List;

public class TeamMatchSectionAdapter
		extends
		SectionedRecyclerViewAdapter<TeamMatchHeaderViewHolder, RecyclerView.ViewHolder, TeamMatchFooterViewHolder> {

	/**
	 * Adds a click callback carrying both the section index and the item index within it; header
	 * holders receive it in onBindSectionHeaderViewHolder.
	 */
	public interface RecyclerHeaderItemClickListener<T> extends TeamMatchAdapter.SectionItemClickListener<T> {
		void onItemClick(View view, int sectionPosition, int itemPosition,
		                 T obj);
	}
	/**
	 * Views of the load-more row, filled in when that row's holder is created and null until then;
	 * if the row is created again, these point at the newest copy.
	 */
	private RelativeLayout mLoadLayout;
	private TextView mLabLoadMore;
	private CircularProgressBar mProgressBarLoadMore;

	public class FootViewHolder extends RecyclerView.ViewHolder {
		public FootViewHolder(View itemView) {
			super(itemView);
		}
	}

	protected static Logger logger = Logger.getLogger(TeamMatchSectionAdapter.class);
	protected Context context = null;
	/**
	 * One DateMatchVo per section, its history matches giving that section's items; stays null
	 * until setMatchingData is first called, and getSectionCount reports 0 meanwhile.
	 */
	private List<DateMatchVo> mData;
	protected RecyclerHeaderItemClickListener mrecyclerHeaderItemClickListener;
	protected static final int TYPE_ITEM_2 = -4;
	/**
	 * View type of the trailing load-more row, checked in onCreateViewHolder before any section
	 * type.
	 */
	protected static final int TYPE_FOOTER = -5;

	public TeamMatchSectionAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Sections past the end of the list have no items; for example with two groups, section 2
	 * gives 0.
	 */
	protected int getItemCountForSection(int section) {
		return section < mData.size() ? mData.get(section).getHistoryMatch()
				.size() : 0;
	}

	@Override
	protected boolean hasFooterInSection(int section) {
		return true;
	}

	protected int getSectionCount() {
		if (mData != null)
			return mData.size();
		return 0;
	}

	protected LayoutInflater getLayoutInflater() {
		return LayoutInflater.from(context);
	}

	@Override
	protected TeamMatchHeaderViewHolder onCreateSectionHeaderViewHolder(
			ViewGroup parent, int viewType) {
		View view = getLayoutInflater().inflate(
				R.layout.recycleview_team_match_header, parent, false);
		return new TeamMatchHeaderViewHolder(view, context);
	}

	@Override
	protected TeamMatchFooterViewHolder onCreateSectionFooterViewHolder(
			ViewGroup parent, int viewType) {
		View view = getLayoutInflater().inflate(
				R.layout.recycleview_team_match_footer, parent, false);
		return new TeamMatchFooterViewHolder(view);
	}

	protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent,
			int viewType) {
		View view = getLayoutInflater().inflate(
				R.layout.recycleview_team_match_item, parent, false);
		return new TeamMatchingItemViewHolder(view, context);
	}

	protected void onBindSectionHeaderViewHolder(
			TeamMatchHeaderViewHolder holder, int section) {
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("组");
		// The listener is read at bind time, so a listener set later reaches a header only once it
		// is bound again.
		holder.setClickListener(this.mrecyclerHeaderItemClickListener);
		holder.bindDate(mData.get(section));
	}

	protected void onBindSectionFooterViewHolder(
			TeamMatchFooterViewHolder holder, int section) {
		// Footer labels are 1-based: section 0 renders "Footer 1".
		holder.render("Footer " + (section + 1));
	}

	@Override
	protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int section,
	                                    int position) {
		// position is relative to the section, so it indexes straight into that group's history
		// list.
		MatchExEntity matchExVo = mData.get(section)
				.getHistoryMatch().get(position);
		if (holder instanceof TeamMatchingItemViewHolder) {
			TeamMatchingItemViewHolder itemViewHolder = (TeamMatchingItemViewHolder) holder;
			itemViewHolder.bind(section, position, mData.get(section)
					.getHistoryMatch().size(), matchExVo);
			itemViewHolder.setListener(mItemClickLister);
		} else if (holder instanceof TeamMatchPreItemViewHolder) {
			TeamMatchPreItemViewHolder itemViewHolder = (TeamMatchPreItemViewHolder) holder;
			itemViewHolder.bindMatch(section, position, this.mData.get(section)
					.getHistoryMatch().size(), matchExVo);
			// Unlike the branch above, the listener is set only when one exists, so a null
			// listener leaves whatever the holder already had.
			if (mItemClickLister != null)
				itemViewHolder.setItemClickListener(mItemClickLister);

		}

	}

	@Override
	protected int getSectionItemViewType(int section, int position) {
		// Every item reports the same type (TYPE_ITEM), distinct from TYPE_FOOTER (-5), so
		// onCreateItemViewHolder always builds a TeamMatchingItemViewHolder.
		return TYPE_ITEM;
	}

	public List<DateMatchVo> getMatchingData() {
		return mData;
	}

	/**
	 * Copies the given groups into this adapter's own list rather than keeping the caller's
	 * reference; it does not notify observers itself.
	 */
	public void setMatchingData(List<DateMatchVo> data) {
		if(mData!=null){
			// Passing the list already held, such as the one returned by getMatchingData, returns
			// early, since clearing it first would also empty the source before addAll.
			if (mData == data) {
				return;
			}
			mData.clear();
		}else{
			mData = new ArrayList<DateMatchVo>();
		}
		mData.addAll(data);
	}
	/**
	 * 创建HeaderView，FooterView 以及item
	 */
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// The load-more row is built here and never reaches the section callbacks; its views are
		// stored in fields and it starts hidden until showLoadMore or showNoMore makes it visible.
		if (TYPE_FOOTER == viewType) {
			View mFooterView = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.common_load_more_footer, parent, false);
			mLoadLayout = (RelativeLayout)mFooterView.findViewById(R.id.common_load_more_footer_container);
			mLabLoadMore = (TextView)mFooterView.findViewById(R.id.common_load_more_footer_msg);
			mProgressBarLoadMore =
					(CircularProgressBar)mFooterView.findViewById(R.id.common_load_more_footer_progress);
			mLoadLayout.setVisibility(View.GONE);
			RecyclerView.ViewHolder holder = new FootViewHolder(mFooterView);
			return holder;
		}
		if (isSectionHeaderViewType(viewType)) {
			return onCreateSectionHeaderViewHolder(parent, viewType);
		}

		if (isSectionFooterViewType(viewType)) {
			return onCreateSectionFooterViewHolder(parent, viewType);
		}
		return onCreateItemViewHolder(parent, viewType);
	}

	/**
	 * 绑定View
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The load-more row has no entry in the section index arrays and its look is set only
		// through the visibility methods, so binding skips it.
		if (!(holder instanceof FootViewHolder)) {
			int section = this.sectionForPosition[position];
			int relativePosition = this.positionWithinSection[position];

			if (isSectionHeaderPosition(position)) {
				onBindSectionHeaderViewHolder((TeamMatchHeaderViewHolder)holder, section);
			} else if (isSectionFooterPosition(position)) {
				onBindSectionFooterViewHolder((TeamMatchFooterViewHolder)holder, section);
			} else {
				onBindItemViewHolder(holder, section, relativePosition);
			}
		}
	}

	/**
	 * 添加一个加载更多 ＋ １
	 */
	@Override
	public int getItemCount() {
		// One more than the inherited section row count: the extra last row is the load-more
		// footer.
		return this.count + 1;
	}

	/**
	 * 添加 itemType 判断是否是 FooterView
	 */
	@Override
	public int getItemViewType(int position) {
		// Checked before the index arrays because those only cover the section rows; with count
		// 10, getItemCount is 11 and position 10 returns TYPE_FOOTER.
		if ((position + 1) == getItemCount()) {
			return TYPE_FOOTER;
		}
		// Builds the index arrays lazily when a view type is asked for before they exist.
		if (this.sectionForPosition == null) {
			setupIndices();
		}

		int section = this.sectionForPosition[position];
		int relativePosition = this.positionWithinSection[position];

		if (isSectionHeaderPosition(position)) {
			return getSectionHeaderViewType(section);
		}
		if (isSectionFooterPosition(position)) {
			return getSectionFooterViewType(section);
		}
		return getSectionItemViewType(section, relativePosition);
	}

	/**
	 * Does nothing before the load-more row has been created; true shows the spinner with the
	 * message hidden, false hides the whole row.
	 */
	public void showLoadMore(boolean show) {
		if(mLoadLayout!=null){
			if (show) {
				mLoadLayout.setVisibility(View.VISIBLE);
				mProgressBarLoadMore.setVisibility(View.VISIBLE);
				mLabLoadMore.setVisibility(View.GONE);
			} else {
				mLoadLayout.setVisibility(View.GONE);
				mProgressBarLoadMore.setVisibility(View.GONE);
				mLabLoadMore.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Shows the row with its message and without the spinner; expects onCreateViewHolder to have
	 * built the load-more row first.
	 */
	public void showNoMore() {
		mLoadLayout.setVisibility(View.VISIBLE);
		mProgressBarLoadMore.setVisibility(View.GONE);
		mLabLoadMore.setVisibility(View.VISIBLE);
	}
	/**
	 * Pushes a live MatchMessage into a holder already on screen without rebinding it; holders of
	 * any other type are left alone.
	 */
	public void updateItem(RecyclerView.ViewHolder holder, MatchMessage matchMessage) {
		if (holder instanceof TeamMatchingItemViewHolder) {
			((TeamMatchingItemViewHolder)holder).showMatchMessage(matchMessage);
		} else if (holder instanceof TeamMatchPreItemViewHolder) {
			((TeamMatchPreItemViewHolder)holder).highlightMatchChange(matchMessage);
		}
	}

	public RecyclerHeaderItemClickListener getHeaderItemClickListener() {
		return mrecyclerHeaderItemClickListener;
	}

	public void setHeaderItemClickListener(RecyclerHeaderItemClickListener mrecyclerHeaderItemClickListener) {
		this.mrecyclerHeaderItemClickListener = mrecyclerHeaderItemClickListener;
	}
}
