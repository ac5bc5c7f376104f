/*
 * Shows a ranked list of players' foul counts in a pull-to-refresh layout that wraps a list view
 * with an inflated header row. initViewsAndEvents must run first, because it builds the header and
 * the row adapter that later refreshListData calls fill. refreshListData stops the spinner,
 * records the tab position, replaces the adapter's rows and reveals the list and header. The
 * recorded position is shared with the row holders, and clicking a row passes its index and entity
 * to onItemClickListener. Loading and error calls only toggle the refresh spinner and the error
 * view.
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

public class PlayerFoulRankFragment extends BaseRankFragment implements PullRefreshLayout.OnRefreshListener {
	@BindView(R.id.fragment_player_scorerank_list_view)
	LoadMoreListView mListView;
	@BindView(R.id.fragment_player_scorerank_swip_layout)
	PullRefreshLayout mSwipeRefreshLayout;
	private View mListHeader;

	/**
	 * Wrapper around mListViewAdapter; this, not mListViewAdapter itself, is the adapter the list
	 * view is given.
	 */
	private MultiItemRowAdapter mMultiItemRowListAdapter = null;
	private ViewHolderListAdapter<PlayerRankCommonEntity> mListViewAdapter = null;

	/**
	 * Last position passed to refreshListData, read by the row holders while they inflate rows;
	 * starts at 0.
	 */
	private int mCurrentPosition=0;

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
	 * Null or empty data returns right after the header step, so the old rows and the current
	 * visibility of the list and header stay as they were.
	 */
	@Override
	public void refreshListData(int position,List Datalist) {
		if(mSwipeRefreshLayout!=null){
			mSwipeRefreshLayout.setRefreshing(false);
		}
		mCurrentPosition=position;
		// Header labels are set only for position 0 and only once the header exists; the rate
		// column label is set and then hidden, so only the total column is visible.
		if(mListHeader !=null && position==0) {
			((TextView)mListHeader.findViewById(R.id.txt_total)).setText("总犯规次数");
			((TextView)mListHeader.findViewById(R.id.txt_sucess_rate)).setText("场均犯规次数");
			((TextView)mListHeader.findViewById(R.id.txt_sucess_rate)).setVisibility(View.GONE);
		}
		if(Datalist == null||Datalist.isEmpty()){
			return;
		}
		// The adapter's data list is emptied and refilled in place, then notifyDataSetChanged
		// makes the list redraw from it.
		if(mListViewAdapter!=null){
			mListViewAdapter.getDataList().clear();
			mListViewAdapter.getDataList().addAll(Datalist);
			mListViewAdapter.notifyDataSetChanged();
			if(mListView != null){
				// The height is taken from the first row after the data changes, then the list and
				// header are shown; until the first non-empty call both stay GONE.
				ListViewUtils.setListViewHeightByFirstItem(mListView);
				mListView.setVisibility(View.VISIBLE);
				setHeadViewVisibility(View.VISIBLE);
			}
		}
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
		mListHeader=LayoutInflater.from(mContext).inflate(R.layout.list_header_player_rank_4common, null);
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
							TextView mSucessRate;

							@Override
							public View createView(LayoutInflater layoutInflater, int viewType) {
								View view = layoutInflater.inflate(R.layout.list_item_player_rank_4common, null);
								mRank = (TextView) view.findViewById(R.id.txt_rank);
								mTeamLogo = (ImageView) view.findViewById(R.id.image_team_logo);
								mPlayerName = (TextView) view.findViewById(R.id.txt_player_name);
								mTeamName = (TextView) view.findViewById(R.id.txt_team_name);
								mTotal = (TextView) view.findViewById(R.id.txt_value);
								mSucessRate =(TextView) view.findViewById(R.id.txt_sucess_rate);
								if(mCurrentPosition == 0) {
									mSucessRate.setVisibility(View.GONE);
								}else{
									mSucessRate.setVisibility(View.GONE);
								}
								mRank.setTextColor(Color.BLACK);
								mTotal.setTextColor(Color.BLACK);
								mPlayerName.setTextColor(Color.BLACK);
								mSucessRate.setTextColor(Color.BLACK);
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
								// String concatenation turns the numeric values into text before
								// setText.
								mTotal.setText(entity.getTotal()+"");
								mRank.setText(entity.getRank()+"");
								mSucessRate.setText(entity.getSucessRate()+"");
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
