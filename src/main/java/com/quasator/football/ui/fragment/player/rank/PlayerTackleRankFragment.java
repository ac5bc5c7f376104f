/*
 * Shows a ranked player list (rank, team logo, player name, team name, total) in a pull-to-refresh
 * list under one header row. initViewsAndEvents builds the header and the list, keeps both hidden,
 * and wraps a per-row view-holder adapter in a MultiItemRowAdapter. refreshListData is the only
 * path by which rows arrive. It stops the refresh indicator, relabels the header's total column
 * for the given position, and replaces the rows, which makes the list and header visible.
 * showLoading, hideLoading and showError only switch the refresh indicator, and showError also
 * shows the error view.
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
import com.quasator.football.utils.ListViewUtils;
import com.quasator.football.utils.ViewBackgroundUtils;
import com.bumptech.glide.Glide;
import com.github.obsessive.library.adapter.ViewHolderListAdapter;
import com.github.obsessive.library.adapter.MultiItemRowAdapter;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderFactory;
import com.github.obsessive.library.eventbus.EventCenter;

import java.util.List;

public class PlayerTackleRankFragment extends BaseRankFragment  implements
	PullRefreshLayout.OnRefreshListener{

	@BindView(R.id.fragment_player_scorerank_swip_layout)
	PullRefreshLayout mSwipeRefreshLayout;
	@BindView(R.id.fragment_player_scorerank_list_view)
	LoadMoreListView mListView;
	/**
	 * Inflated once in initViewsAndEvents and added as the list header. It stays null before that,
	 * which is why refreshListData checks it.
	 */
	private View mListHeader;
	private MultiItemRowAdapter mMultiItemRowListAdapter = null;
	private ViewHolderListAdapter<PlayerRankCommonEntity> mListViewAdapter = null;
	/**
	 * Position from the last refreshListData call, starting at 0. So a first call with position 0
	 * does not count as a change.
	 */
	private int mCurrentPosition = 0;
	
	@Override
	protected int getContentViewLayoutID() {
		return R.layout.fragment_player_scorer_list;
	}

	@Override
	protected boolean isBindEventBusHere() {
		return false; 
	}

	@Override
	protected View getLoadingTargetView() {
		return mSwipeRefreshLayout;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * 显示或隐藏列表头
	 * @param visibility View.VISIBLE 显示，其他值隐藏
	 */
	private void setHeadViewVisibility(int visibility){
		// Any value other than VISIBLE, INVISIBLE included, takes the hide branch. The negative
		// top padding is the header's measured height, which is 0 before layout, so the first hide
		// from initViewsAndEvents pads by 0.
		if(visibility == View.VISIBLE){
			mListHeader.setVisibility(View.VISIBLE);
			mListHeader.setPadding(0,0,0,0);
		}else{
			mListHeader.setVisibility(View.GONE);
			mListHeader.setPadding(0,-mListHeader.getHeight(),0,0);
		}
	}

	@Override
	protected void initViewsAndEvents() {
		logger.debug("initViewsAndEvents = ");
		mListHeader = LayoutInflater.from(mContext).inflate(
				R.layout.list_header_player_rank_3common, null);
		// The header is added before setAdapter below, because older Android ListView versions
		// reject headers added after an adapter is set.
		mListView.addHeaderView(mListHeader);
		setHeadViewVisibility(View.GONE);
		// The list stays hidden until refreshListData receives a non-empty list.
		mListView.setVisibility(View.GONE);
		mListViewAdapter = new ViewHolderListAdapter<PlayerRankCommonEntity>(
			new ViewHolderFactory<PlayerRankCommonEntity>() {

				@Override
				public ViewHolder<PlayerRankCommonEntity> createViewHolder(int type) {
					return new ViewHolder<PlayerRankCommonEntity>() {

						// Filled once in createView and reused by showData each time this holder's
						// view is bound again.
						TextView mRank;
						ImageView mTeamLogo;
						TextView mPlayerName;
						TextView mTeamName;
						TextView mTotal;

						@Override
						public View createView(LayoutInflater inflater,
								int type) {
							View view = inflater.inflate(R.layout.list_item_player_rank_3common,
									null);
							mRank = (TextView)view.findViewById(R.id.txt_rank);
							mTeamLogo = (ImageView) view.findViewById(R.id.image_team_logo);
							mPlayerName = (TextView)view.findViewById(R.id.txt_player_name);
							mTeamName = (TextView)view.findViewById(R.id.txt_team_name);
							mTotal = (TextView)view.findViewById(R.id.txt_value);
							mRank.setTextColor(Color.BLACK);
							mTotal.setTextColor(Color.BLACK);
							mPlayerName.setTextColor(Color.BLACK);
							return view;
						}

						// position indexes the adapter's data list. Even rows get white and odd
						// rows grey, so position 0 is white and position 3 is grey.
						@Override
						public void showData(int position, final PlayerRankCommonEntity data) {
							// 奇偶行交替背景色
							if (position % 2 == 1) {
								ViewBackgroundUtils.setBackground(mCurrentView, mContext.getResources().getDrawable(R.color.football_grey_color_5));
							} else {
								ViewBackgroundUtils.setBackground(mCurrentView, mContext.getResources().getDrawable(R.color.white));
							}
							// Glide loads the icon asynchronously and shows the default team
							// drawable until it arrives.
							Glide.with(mContext).load(data.getTeamIcon()).fitCenter().placeholder(R.drawable.ic_default_team).into(mTeamLogo);

							mPlayerName.setText(data.getPlayerNameZh());
							mTeamName.setText(data.getTeamNameZh());
							// Concatenating with an empty string turns the number into a String,
							// so setText does not treat it as a string resource id.
							mTotal.setText(""+data.getTotal());
							mRank.setText(""+data.getRank());
							mRank.setBackgroundColor(getResources().getColor(R.color.transparent));
							// The listener is set again on every bind and captures this bind's
							// position. The bounds check guards against the data list having been
							// cleared or shortened since then.
							mCurrentView.setOnClickListener(new View.OnClickListener() {
								 
								 @Override 
								 public void onClick(View v) {
									 if (mListViewAdapter != null) {
										 if (position >= 0 && position < mListViewAdapter.getDataList().size()) {
											 onItemClickListener(position, mListViewAdapter.getDataList()
													 .get(position));
										 }
									 }
								 }
							});
						}
					};
				}
			});
		// The 1 puts one data item in each list row.
		mMultiItemRowListAdapter = new MultiItemRowAdapter(mContext,
				mListViewAdapter, 1, 0);
		mListView.setAdapter(mMultiItemRowListAdapter);
    	
		mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.gplus_color_1), getResources().getColor(R.color.gplus_color_2), getResources().getColor(R.color.gplus_color_3), getResources().getColor(R.color.gplus_color_4));
        // onRefresh has an empty body, so a pull only shows the indicator until hideLoading,
        // showError or refreshListData turns it off.
        mSwipeRefreshLayout.setOnRefreshListener(this);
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
	protected void onEventComming(EventCenter eventCenter) {
		
		
	}

	@Override
	public void onRefresh() {
		
	}

	@Override
	public void showError(String error) {
		if (mSwipeRefreshLayout != null) {
			mSwipeRefreshLayout.setRefreshing(false);
		}
		// The click listener passed here has an empty body, so tapping the error view does
		// nothing.
		toggleShowError(true, error, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});
	}

	@Override
	public void showLoading(String msg) {
    	if (mSwipeRefreshLayout != null) {
     		mSwipeRefreshLayout.setRefreshing(true);
     	}
	}

	@Override
	public void hideLoading() {
    	if (mSwipeRefreshLayout != null) {
     		mSwipeRefreshLayout.setRefreshing(false);
     	}
	}

	/**
	 * position selects the header label and list is expected to hold PlayerRankCommonEntity items.
	 * The raw List is added straight into the typed adapter list.
	 */
	@Override
	public void refreshListData(final int position,
			List list) {
		if (mSwipeRefreshLayout != null) {
     		mSwipeRefreshLayout.setRefreshing(false);
     	}
		// Compared before mCurrentPosition is overwritten. For example, a previous 0 and a new 2
		// give true.
		boolean positionChanged = mCurrentPosition != position;
		mCurrentPosition = position;
		if(null != mListHeader){
			// Positions 0, 1 and 2 each set their own label; any other position leaves the
			// previous label in place.
			if(mCurrentPosition == 0){
				((TextView)mListHeader.findViewById(R.id.txt_total)).setText("抢断拦截");
			}else if(mCurrentPosition == 1){
				((TextView)mListHeader.findViewById(R.id.txt_total)).setText("抢断次数");
			}
			else if(mCurrentPosition == 2){
				((TextView)mListHeader.findViewById(R.id.txt_total)).setText("拦截次数");
			}
		}
		
		// A null or empty list keeps the previous rows of the same position, header and
		// visibility as they are; rows of another position are cleared.
		if(null != list && !list.isEmpty()){
			if(null != mListViewAdapter){
				// Clearing before addAll replaces rows rather than appending them: 20 old rows and
				// 10 new rows leave 10.
				mListViewAdapter.getDataList().clear();
				mListViewAdapter.getDataList().addAll(list);
				mListViewAdapter.notifyDataSetChanged();
				if(null != mListView){
					// Resizes the list after the data change, basing the height on the first item
					// through ListViewUtils.
					ListViewUtils.setListViewHeightByFirstItem(mListView);
					mListView.setVisibility(View.VISIBLE);
					setHeadViewVisibility(View.VISIBLE);
				}
			}
		}else if(positionChanged && null != mListViewAdapter){
			// Reached when the list is null or empty and the position differs, so rows from the
			// old position are not shown under the new header label.
			mListViewAdapter.getDataList().clear();
			mListViewAdapter.notifyDataSetChanged();
		}
		
	}
}
