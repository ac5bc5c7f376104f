/*
 * Shows a competition's team rankings as swipeable tabs. getBundleExtras reads the rank type,
 * season, competition and data source. initViewsAndEvents then asks TeamRankTitlePresenter for the
 * tab titles: after 200 ms when the network is up, otherwise when the user taps the network-error
 * view. The presenter answers through refreshListData, which builds the pager adapter and links
 * the tab strip, or through showError. The isRefresing flag is shared by every request path and
 * both callbacks, so that only one title request is in flight at a time.
 */
package com.quasator.football.ui.activity.team.rank;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.baoyz.widget.PullRefreshLayout;
import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.adapter.TeamRankPagerAdapter;
import com.quasator.football.bean.LeaguesRankEntity;
import com.quasator.football.bean.team.TeamRankTitleInfoEntity;
import com.quasator.football.constant.LeaguesConstant;
import com.quasator.football.data.LeaguesInfo;
import com.quasator.football.presenter.team.TeamRankTitlePresenter;
import com.quasator.football.ui.base.RankBaseActivity;
import com.quasator.football.utils.Logger2;
import com.quasator.football.view.ListDataView;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.smartlayout.SmartTabLayout;
import com.github.obsessive.library.widgets.XViewPager;

/**
 * @Description 球队排行榜
 */

public class TeamRankActivity extends RankBaseActivity implements
		ListDataView<TeamRankTitleInfoEntity>, PullRefreshLayout.OnRefreshListener {

	private Logger2 logger = Logger2.getLogger(TeamRankActivity.class);

	@BindView(R.id.fragment_team_integralrank_smart)
	SmartTabLayout mSmartTabLayout;// Tab类,监听Viewpager
	@BindView(R.id.fragment_match_pager)
	XViewPager mViewPager;

	private TeamRankTitlePresenter mRankListPresenter = null;
	private TeamRankPagerAdapter mIntegralRankAdapter = null;
	/**
	 * Set true whenever a title request is issued and cleared by refreshListData or showError;
	 * while it is true, onRefresh ignores pulls.
	 */
	private boolean isRefresing = false;
	/**
	 * Read from the "RankType" extra, defaulting to 0, and passed unchanged to every presenter
	 * request.
	 */
	private int mRankType = 0;// 排名类型
	@BindView(R.id.rl_frame_content)
	RelativeLayout rl_frame_content;
	/**
	 * Stays the F24 value unless the extras carry a TeamInfo entity, in which case the
	 * competition's own data source replaces it.
	 */
	private int data_source = LeaguesConstant.F24.toInt();

	/**
	 * Spreads tabs evenly only for small sets: 3 tabs get equal widths, while 4 or more keep their
	 * own widths.
	 */
	private void setDistributeEvently(int size) {
		if (size < 4) {
			mSmartTabLayout.setDistributeEvenly(true);
		} else {
			mSmartTabLayout.setDistributeEvenly(false);
		}
	}

	private TeamRankTitleInfoEntity mTeamRankTitleInfoEntity;

	/**
	 * Runs on every successful load and builds a fresh adapter each time. The offscreen limit
	 * equals the tab count, so with 5 tabs every page stays alive whichever one is shown.
	 */
	private void setupViewPager(TeamRankTitleInfoEntity teamRankTitleInfoEntity) {
		mViewPager.setOffscreenPageLimit(teamRankTitleInfoEntity.getSize());
		mIntegralRankAdapter = new TeamRankPagerAdapter(getSupportFragmentManager(), teamRankTitleInfoEntity);
		mViewPager.setAdapter(mIntegralRankAdapter);
		mIntegralRankAdapter.notifyDataSetChanged();
		setDistributeEvently(teamRankTitleInfoEntity.getSize());
		// The tab strip is linked after the adapter is set so that it builds its tabs from the
		// adapter's pages.
		mSmartTabLayout.setViewPager(mViewPager);
		mSmartTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageSelected(int position) {
			}
		});
	}

	@Override
	protected void getBundleExtras(Bundle extras) {
		mRankType = extras.getInt("RankType", 0);
		LeaguesRankEntity teamInfoEntity = extras.getParcelable("TeamInfo");
		// Without TeamInfo, the season and competition ids keep the values already held by the
		// base class and data_source stays F24.
		if (teamInfoEntity != null) {
			mSeasonId = teamInfoEntity.getSeason_id();
			mCompetitionId = teamInfoEntity.getCompetition_id();
			// Assumes LeaguesInfo has an entry for this competition id, since getData_source is
			// called directly on the lookup result.
			data_source = LeaguesInfo.getInstance()
					.getLeaguesInfoById(mCompetitionId).getData_source();
		}
	}

	@Override
	protected View getLoadingTargetView() {
		return rl_frame_content;
	}

	@Override
	public void hideLoading() {
		toggleShowLoading(false, "加载中");
	}

	@Override
	protected void initViewsAndEvents() {
		mToolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(mToolbar);
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setTitle("");
		mRankListPresenter = new TeamRankTitlePresenter(mContext, this);

		// With a network, the first request is posted 200 ms later on the tab strip, but the flag
		// is raised at once so a pull during the delay does nothing. If the tab strip is null, no
		// request is made.
		if (NetUtils.isNetworkAvailable(mContext)) {
			if (mSmartTabLayout != null) {
				mSmartTabLayout.postDelayed(new Runnable() {
					@Override
					public void run() {
						mRankListPresenter.onScoreChanged(TAG_LOG, Constants.EVENT_REFRESH_DATA, data_source, mRankType, mCompetitionId, mSeasonId, false);
					}
				}, 200);
				isRefresing = true;
			}
		} else {
			// Without a network, the error view's click sends the same request the delayed
			// runnable would have sent.
			toggleNetworkError(true, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mRankListPresenter.onScoreChanged(TAG_LOG, Constants.EVENT_REFRESH_DATA, data_source, mRankType, mCompetitionId, mSeasonId, false);
					isRefresing = true;
				}
			});
		}
	}

	@Override
	protected int getContentViewLayoutID() {
		return R.layout.activity_leagues_integralrank;
	}

	@Override
	protected TransitionMode getOverridePendingTransitionMode() {
		return null;
	}

	@Override
	protected boolean toggleOverridePendingTransition() {
		return false;
	}

	@Override
	protected boolean isApplyStatusBarTranslucency() {
		return true;
	}

	@Override
	protected boolean isApplyKitKatTranslucency() {
		return true;
	}

	@Override
	protected boolean isBindEventBusHere() {
		return false;
	}

	@Override
	protected void onEventComming(EventCenter eventCenter) {

	}

	@Override
	protected void onNetworkConnected(
			com.github.obsessive.library.netstatus.NetUtils.NetType type) {

	}

	@Override
	protected void onNetworkDisConnected() {

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_choose_compare, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// 点击事件 finish
		if (id == android.R.id.home) {
			// The toolbar's up arrow just closes this screen.
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onRefresh() {
		// Drops a pull-to-refresh while an earlier request has not yet answered.
		if (isRefresing) {
			return;
		}
		mRankListPresenter.onScoreChanged(TAG_LOG, Constants.EVENT_REFRESH_DATA, data_source, mRankType, mCompetitionId, mSeasonId, false);
		isRefresing = true;
	}

	@Override
	public void showError(String message) {
		// Clearing the flag lets the next pull retry after a failure.
		super.showError(message);
		isRefresing = false;
	}

	@Override
	public void showLoading(String message) {
		// The presenter's message is ignored and the loader is shown with an empty text.
		toggleShowLoading(true, "");
	}

	@Override
	public void refreshListData(TeamRankTitleInfoEntity rankTitleList) {
		// Clears the flag before rebuilding the pager, so a new pull is accepted as soon as the
		// tabs appear.
		isRefresing = false;
		hideLoading();
		mTeamRankTitleInfoEntity = rankTitleList;

		setupViewPager(rankTitleList);
	}
}
