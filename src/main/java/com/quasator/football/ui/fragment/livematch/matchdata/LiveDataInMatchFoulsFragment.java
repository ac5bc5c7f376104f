/*
 * Shows the foul statistics of one match. On first visibility the fragment creates a
 * MatchDataStatPresenter and, 200 ms later, asks it to load stat type 14 for mMatchEntity. The
 * presenter answers through refreshListData, which keeps the entity, plots the chosen team's foul
 * positions on the LineupView and fills the home/away comparison list. home_away, set by the
 * segment control (1 for home, 2 for away), decides which team's points are drawn, and both
 * mMatchEntity and the bound views must exist before initViewsAndEvents runs.
 */
package com.quasator.football.ui.fragment.livematch.matchdata;

import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.CompareDataEntity;
import com.quasator.football.bean.match.matchdata.Event1Point;
import com.quasator.football.bean.match.matchdata.MatchFoul;
import com.quasator.football.bean.match.matchdata.MatchFoulEntity;
import com.quasator.football.bean.match.matchdata.ResponseMatchDataStatEntity;
import com.quasator.football.presenter.MatchDataStatPresenter;
import com.quasator.football.ui.base.MatchDataBaseFragment;
import com.quasator.football.ui.widget.LineupView;
import com.quasator.football.ui.widget.segment.SegmentControl;
import com.quasator.football.utils.ListViewUtils;
import com.quasator.football.view.MatchDataStatView;
import com.github.obsessive.library.adapter.MultiItemRowAdapter;
import com.github.obsessive.library.adapter.ViewHolder;
import com.github.obsessive.library.adapter.ViewHolderFactory;
import com.github.obsessive.library.adapter.ViewHolderListAdapter;
import com.github.obsessive.library.eventbus.EventCenter;

import java.util.List;

/**
 * 比赛犯规数据界面
 */
public class LiveDataInMatchFoulsFragment
		extends
		MatchDataBaseFragment
		implements MatchDataStatView<MatchFoulEntity> {

	/**
	 * 对比数据适配器
	 */
	private ViewHolderListAdapter<CompareDataEntity> mCompareListViewAdapter;
	/**
	 * 对比数据多列适配器
	 */
	private MultiItemRowAdapter mTeamMultiItemRowListAdapter;

	/**
	 * Latest stat data, null until the first refreshListData; segment taps redraw from it without
	 * fetching again.
	 */
	private MatchFoulEntity mDataEntity;

	@BindView(R.id.framelayout)
	FrameLayout mFramelayout;

	@BindView(R.id.listview)
	ListView mListView;

	@BindView(R.id.lineup_foul)
	LineupView mLineUp;

	@BindView(R.id.segment_control)
	SegmentControl mSegmentControl;

	public LiveDataInMatchFoulsFragment() {
		mCompareListViewAdapter = null;
		mTeamMultiItemRowListAdapter = null;
	}

	/**
	 * Clears the old points and adds one per foul, using y as the horizontal and x as the vertical
	 * coordinate, each truncated: (x=30.7, y=12.2) becomes Point(12, 30).
	 */
	private void setLineup(MatchFoul data) {
		if (data == null)
			return;
		mLineUp.clear();
		List<Event1Point> list = data.getFoul();
		if (list != null && list.size() > 0) {
			for (Event1Point point : list) {
				mLineUp.addPoint2FirstList(new Point((int) point.getY(), (int) point.getX()));
			}
			mLineUp.adjustComponent();
			mLineUp.invalidate();
		}

	}

	@Override
	protected View getLoadingTargetView() {
		return mFramelayout;
	}

	@Override
	protected void initViewsAndEvents() {
		super.initViewsAndEvents();
		// Foul points are drawn as red triangles inside a 10-pixel padding.
		mLineUp.setSelfPadding(10, 10, 10, 10);
		mLineUp.setFirstPointPaintColor(getResources().getColor(
				R.color.piechar_red));
		mLineUp.setPointType(LineupView.POINT_TRIANGLE);
		mCompareListViewAdapter = new ViewHolderListAdapter<CompareDataEntity>(
				new ViewHolderFactory<CompareDataEntity>() {
					@Override
					public ViewHolder<CompareDataEntity> createViewHolder(
							int viewType) {
						return new ViewHolder<CompareDataEntity>() {
							ProgressBar progressBar;
							TextView leftText, rightText, showText;

							@Override
							public View createView(LayoutInflater inflater,
									int pos) {
								View view = inflater.inflate(
										R.layout.list_item_compare, null);
								progressBar = view
										.findViewById(R.id.progree_compare);
								leftText = view.findViewById(R.id.txt_team1_value);
								rightText = view.findViewById(R.id.txt_team2_value);
								showText = view
										.findViewById(R.id.txt_compare_type);
								return view;
							}

							@Override
							public void showData(int pos, CompareDataEntity data) {

								// Values are scaled by 100 before truncating, so the bar keeps two
								// decimals while the labels show whole numbers: 3.5 against 2.25
								// gives max 575 and progress 350, with labels "3" and "2".
								int ratio_left = (int) (data.getValue1() * 100);
								int ratio_right = (int) (data.getValue2() * 100);
								progressBar
										.setProgressDrawable(mContext
												.getResources()
												.getDrawable(
														R.drawable.compare_progress_bar_drawable));
								leftText.setText((int) data.getValue1() + "");
								rightText.setText((int) data.getValue2() + "");

								// When both sides are zero the bar is set to 1 of 2, so it shows
								// half full and never gets a max of 0.
								if (ratio_left + ratio_right == 0) {
									ratio_left = 1;
									ratio_right = 1;
								}
								showText.setText(data.getTypeName());
								progressBar.setMax(ratio_left + ratio_right);
								progressBar.setProgress(ratio_left);
							}
						};
					}
				});
		// The list shows rows through this wrapper, and new data reaches it only through
		// mCompareListViewAdapter's data list.
		mTeamMultiItemRowListAdapter = new MultiItemRowAdapter(mContext,
				mCompareListViewAdapter, 1, 0);
		mListView.setAdapter(mTeamMultiItemRowListAdapter);
		// Reads team names from mMatchEntity, so that must already be set here.
		setupSwitchView();
	}

	@Override
	public void onClickRefresh() {
		// The presenter is made once and reused on every later refresh.
		if (mMatchDataPresent == null)
			mMatchDataPresent = new MatchDataStatPresenter<MatchFoulEntity>(
					mContext, this);
		// The request runs on the UI thread 200 ms later, posted through the frame layout.
		mFramelayout.postDelayed(new Runnable() {
			@Override
			public void run() {
				mMatchDataPresent
						.onMatchUpdated(
								TAG_LOG,
								Constants.EVENT_REFRESH_DATA,
								mMatchEntity,
								14,
								false);
			}
		}, 200);
	}

	@Override
	public void refreshListData(ResponseMatchDataStatEntity<MatchFoulEntity> data) {
		// A null response or null stat data leaves the screen as it was.
		if (data == null || data.getStatData() == null) return;
		// A null frame layout means the views are no longer bound, so nothing is drawn.
		if (mFramelayout == null) return;
		MatchFoulEntity statData = data.getStatData();
		mDataEntity = statData;
		// Any value other than 1, including before a tap, draws the away team.
		if (home_away == 1) {
			setLineup(statData.getHome());
		} else {
			setLineup(statData.getAway());
		}
		// The comparison rows are replaced, not appended, and the list height is recomputed before
		// the adapter is told of the change.
		if (mCompareListViewAdapter != null) {
			mCompareListViewAdapter.getDataList().clear();
			mCompareListViewAdapter.getDataList().addAll(
					mDataEntity.getCompare());
			if (mListView != null) {
				ListViewUtils.setListViewHeightBasedOnChildren(mListView);
				mCompareListViewAdapter.notifyDataSetChanged();
			}
		}

	}

	@Override
	protected int getContentViewLayoutID() {
		return R.layout.fragment_livedatafouls_inmatch;
	}

	@Override
	protected boolean isBindEventBusHere() {
		// No events are received, so onEventComming is never reached through the bus.
		return false;
	}

	@Override
	protected void onEventComming(EventCenter eventCenter) {
	}

	@Override
	protected void onUserInvisible() {
	}

	@Override
	protected void onUserVisible() {
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	protected void onFirstUserVisible() {
		// The only automatic load happens here; later visibility changes do not reload.
		onClickRefresh();
	}

	private void setupSwitchView() {
		mSegmentControl.setText(mMatchEntity.getHomeTeamNameZh(),
				mMatchEntity.getAwayTeamNameZh());
		mSegmentControl
				.setOnSegmentControlClickListener(new SegmentControl.OnSegmentControlClickListener() {
					@Override
					public void onSegmentControlClick(int index) {// 按钮点击
						// Segment 0 is the home team and any other index the away team.
						if (index == 0) {
							home_away = 1;
							// 数据未加载时只记录选择
							if (mDataEntity != null) {
								setLineup(mDataEntity.getHome());
							}

						} else {
							home_away = 2;
							if (mDataEntity != null) {
								setLineup(mDataEntity.getAway());
							}

						}
					}
				});
	}
}
