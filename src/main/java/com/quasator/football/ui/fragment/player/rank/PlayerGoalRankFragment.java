/*
 * Shows a ranked list of players' goal counts in a pull-to-refresh layout with a list header.
 * initViewsAndEvents must run first to build the header and the row adapter; refreshListData then
 * relabels the header for the given position, stores that position and swaps the rows in. The
 * stored position is shared with the row holders: at position 0 they add a bracketed second count
 * after the total. Clicking a row passes its index and entity to onItemClickListener, and loading
 * and error calls only toggle the refresh spinner and the error view.
 */
package com.quasator.football.ui.fragment.player.rank;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.bean.player.PlayerRankCommonEntity;
import com.quasator.football.ui.base.BaseRankFragment;
import com.quasator.football.ui.widget.LoadMoreListView;
import com.quasator.football.utils.ViewBackgroundUtils;
import com.quasator.football.utils.ListViewUtils;
import com.bumptech.glide.Glide;
import com.github.obsessive.library.adapter.MultiItemRowAdapter;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderListAdapter;
import com.github.obsessive.library.adapter.ViewHolderFactory;
import com.github.obsessive.library.eventbus.EventCenter;

import java.util.List;

public class PlayerGoalRankFragment extends BaseRankFragment implements PullRefreshLayout.OnRefreshListener {
	@BindView(R.id.fragment_player_scorerank_list_view)
	LoadMoreListView mListView;
	@BindView(R.id.fragment_player_scorerank_swip_layout)
	PullRefreshLayout mSwipeRefreshLayout;


	/**
	 * Wrapper around mListViewAdapter; this, not mListViewAdapter itself, is the adapter the list
	 * view is given.
	 */
	private MultiItemRowAdapter mMultiItemRowListAdapter = null;
	private ViewHolderListAdapter<PlayerRankCommonEntity> mListViewAdapter = null;
	/**
	 * Last position passed to refreshListData, read by showData to choose how the total is
	 * written; starts at 0.
	 */
	private int mCurrentPosition=0;
	private View mListHeader;

	@Override
	protected View getLoadingTargetView() {
		return mSwipeRefreshLayout;
	}

	@Override
	protected int getContentViewLayoutID() {
		return R.layout.fragment_player_scorer_list;
	}

	@Override
	protected boolean isBindEventBusHere() {
		return false;
	}

	@Override
	protected void onEventComming(EventCenter eventCenter) {

	}



	/**
	 * Stops the spinner, sets the header label for the position, records the position and replaces
	 * the rows with the new data.
	 */
	@Override
	public void refreshListData(int position,List Datalist) {
		if(mSwipeRefreshLayout!=null){
			mSwipeRefreshLayout.setRefreshing(false);
		}
		if(mListHeader !=null){
			// Position 0 gets the label that includes the bracketed count, and any other position
			// the plain label.
			if(position == 0) {
				((TextView)mListHeader.findViewById(R.id.txt_total)).setText("进球数(点球数)");
			}else {
				((TextView)mListHeader.findViewById(R.id.txt_total)).setText("进球数");
			}
		}
		logger.debug("refreshListData---------1----------position ="+position);
		// Taken before mCurrentPosition is overwritten, so going from 0 to 1 gives true, while a
		// second call with 1 gives false.
		boolean positionChanged = mCurrentPosition != position;
		// Stored before notifyDataSetChanged, so rows drawn for the new data use the new
		// position's format.
		mCurrentPosition=position;
		// Null or empty data returns early and leaves the previous rows of the same position and
		// the visibility as they were; rows of another position are cleared.
		if(Datalist == null||Datalist.isEmpty()){
			if(positionChanged && mListViewAdapter!=null){
				mListViewAdapter.getDataList().clear();
				mListViewAdapter.notifyDataSetChanged();
			}
			return;
		}
		if(mListViewAdapter!=null){
			// The adapter's data list is emptied and refilled in place, then notifyDataSetChanged
			// makes the list redraw from it.
			mListViewAdapter.getDataList().clear();
			mListViewAdapter.getDataList().addAll(Datalist);
			logger.debug("refreshListData---------2----------position ="+position);
			mListViewAdapter.notifyDataSetChanged();
			if(mListView != null){
				logger.debug("refreshListData---------3----------position ="+position);
				// The height is taken from the first row after the data changes, then the list and
				// header are shown; until the first non-empty call both stay GONE.
				ListViewUtils.setListViewHeightByFirstItem(mListView);
				logger.debug("refreshListData---------4----------position ="+position);
				mListView.setVisibility(View.VISIBLE);
				setHeadViewVisibility(View.VISIBLE);
			}
		}
		logger.debug("refreshListData---------5--------position ="+position);
	}
	/**
	 * Shows the header with no padding, or hides it and sets a negative top padding equal to its
	 * current height, e.g. a 120-pixel header gets top padding -120; before layout the height is
	 * 0, so the padding is 0. It dereferences mListHeader, so it must not run before
	 * initViewsAndEvents.
	 */
	private void setHeadViewVisibility(int visibility){
		if(visibility == View.VISIBLE) {
			mListHeader.setVisibility(View.VISIBLE);
			mListHeader.setPadding(0,0,0,0);
		}else{
			int h = mListHeader.getHeight();
			mListHeader.setVisibility(View.GONE);
			mListHeader.setPadding(0,-h,0,0);
		}
	}

	@Override
	protected void onFirstUserVisible() {

	}

	@Override
	protected void onUserVisible() {

	}

	@Override
	protected void onUserInvisible() {

	}

	@Override
	protected void initViewsAndEvents() {
		logger.debug("initViewsAndEvents = " );
		// The header is inflated without a parent and added to the list before the adapter is set
		// further down.
		mListHeader=LayoutInflater.from(mContext).inflate(R.layout.list_header_player_rank_3common, null);
		mListView.addHeaderView(mListHeader);
		// List and header start hidden; refreshListData shows them once non-empty data arrives.
		setHeadViewVisibility(View.GONE);
		mListView.setVisibility(View.GONE);
		// Each holder inflates one row and keeps references to its views, and showData then fills
		// those views for whichever entity the row shows.
		mListViewAdapter = new ViewHolderListAdapter<PlayerRankCommonEntity>(
				new ViewHolderFactory<PlayerRankCommonEntity>() {
					@Override
					public ViewHolder<PlayerRankCommonEntity> createViewHolder(int viewType) {
						return new ViewHolder<PlayerRankCommonEntity>() {
							TextView mRank;
							ImageView mTeamLogo;
							TextView mPlayerName;
							TextView mTeamName;
							TextView mTotal;

							@Override
							public View createView(LayoutInflater layoutInflater, int viewType) {
								View view = layoutInflater.inflate(R.layout.list_item_player_rank_3common, null);
								mRank = (TextView) view.findViewById(R.id.txt_rank);
								mTeamLogo = (ImageView) view.findViewById(R.id.image_team_logo);
								mPlayerName = (TextView) view.findViewById(R.id.txt_player_name);
								mTeamName = (TextView) view.findViewById(R.id.txt_team_name);
								mTotal = (TextView) view.findViewById(R.id.txt_value);
								mRank.setTextColor(Color.BLACK);
								mTotal.setTextColor(Color.BLACK);
								mPlayerName.setTextColor(Color.BLACK);
								return view;
							}

							@Override
							public void showData(final int position, final PlayerRankCommonEntity entity) {
								// Rows alternate backgrounds by position: odd positions get the
								// grey color and even ones white, so position 0 is white and
								// position 1 grey.
								if(position % 2 == 1) {
									ViewBackgroundUtils.setBackground(mCurrentView,
											mContext.getResources().getDrawable(R.color.football_grey_color_5));
								}else {
									ViewBackgroundUtils.setBackground(mCurrentView,
											mContext.getResources().getDrawable(R.color.white));
								}
								// Glide loads the team icon into the logo view, fitting it to the
								// view and showing the default team image until the load finishes.
								Glide.with(mContext)
										.load(entity.getTeamIcon())
										.fitCenter()
										.placeholder(R.drawable.ic_default_team)
										.into(mTeamLogo);
								mPlayerName.setText(entity.getPlayerNameZh());
								mTeamName.setText(entity.getTeamNameZh());
								// At position 0 a positive getPara1 is shown in brackets after the
								// total, e.g. total 12 with 3 gives "12(3)", while zero or less
								// gives 12 followed by three spaces; other positions show the
								// total alone.
								if(mCurrentPosition == 0){
									if(entity.getPara1() > 0) {
										mTotal.setText(entity.getTotal()+ "(" + entity.getPara1() + ")");
									}else{
										mTotal.setText(entity.getTotal()+ "   ");
									}
								}else{
									mTotal.setText(entity.getTotal()+ "");
								}
								mRank.setText(entity.getRank()+"");
								mRank.setBackgroundColor(getResources().getColor(R.color.transparent));
								mRank.setTextColor(getResources().getColor(R.color.black));
								// Each bind sets a new listener on the row view, capturing the
								// position of this bind.
								mCurrentView.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View view) {
										if (mListViewAdapter != null) {
											// The captured position is checked against the current
											// data list, since the rows may have been replaced
											// after this bind; an out-of-range index does nothing.
											if (position >= 0 && position < mListViewAdapter.getDataList().size()) {
												onItemClickListener(position, mListViewAdapter.getDataList().get(position));

											}
										}
									}
								});
							}
						};
					}
				});
		// The list view shows the wrapping adapter, which draws rows through mListViewAdapter.
		mMultiItemRowListAdapter = new MultiItemRowAdapter(mContext, mListViewAdapter, 1, 0);
		mListView.setAdapter(mMultiItemRowListAdapter);

		// Four colors for the refresh indicator; this fragment is then registered to receive its
		// pull-to-refresh callbacks.
		mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.gplus_color_1),
				getResources().getColor(R.color.gplus_color_2), getResources().getColor(R.color.gplus_color_3),
				getResources().getColor(R.color.gplus_color_4));
		mSwipeRefreshLayout.setOnRefreshListener(this);

	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	/**
	 * Loading only starts the spinner; the null checks here and below cover calls made while the
	 * views are not bound, since unbind sets these fields to null.
	 */
	@Override
	public void showLoading(String title) {
		if(mSwipeRefreshLayout!=null){
			mSwipeRefreshLayout.setRefreshing(true);
		}
	}

	@Override
	public void hideLoading() {
		if(mSwipeRefreshLayout!=null){
			mSwipeRefreshLayout.setRefreshing(false);
		}
	}

	/**
	 * Stops the spinner, then has the base class show the error, passing a click listener whose
	 * body is empty.
	 */
	@Override
	public void showError(String error) {
		if(mSwipeRefreshLayout!=null){
			mSwipeRefreshLayout.setRefreshing(false);
		}
		toggleShowError(true, error, new View.OnClickListener() {
			@Override
			public void onClick(View v) {


			}
		});
	}

	@Override
	public void onRefresh() {
	}
}
