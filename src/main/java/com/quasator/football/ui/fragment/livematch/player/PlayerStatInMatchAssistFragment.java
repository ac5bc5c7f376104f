/*
 * Shows one player's assist figure for the current match: a total in text and a set of lines drawn
 * on a LineupView. initViewsAndEvents fills the player name and avatar, styles the lineup and
 * registers the swipe listener. The first request is sent when the fragment first becomes visible,
 * and again on each swipe or retry. onRefresh lazily creates a PerStatPresenter with this fragment
 * as its view, and refreshListData takes the response, stops the spinner and redraws. The game id
 * read during setup is the state every request shares.
 */
package com.quasator.football.ui.fragment.livematch.player;

import android.graphics.Point;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.match.matchdata.Event2Point;
import com.quasator.football.bean.match.team.AssistInMatchEntity;
import com.quasator.football.bean.player.ResponsePerStatEntity;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.presenter.statistics.PerStatPresenter;
import com.quasator.football.ui.base.PlayerBaseFragment;
import com.quasator.football.ui.widget.LineupView;
import com.quasator.football.ui.widget.circleImage.CircleImageView;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.view.PlayerPerStatView;
import com.github.obsessive.library.base.BaseLazyFragment;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

public class PlayerStatInMatchAssistFragment extends
		PlayerBaseFragment implements
		PlayerPerStatView<AssistInMatchEntity>, SwipeRefreshLayout.OnRefreshListener {

	/**
	 * The five bound fields are set by PlayerStatInMatchAssistFragment_ViewBinding and nulled by
	 * its unbind, so they are only usable while the view is bound.
	 */
	@BindView(R.id.player_in_match_swip_layout)
	XSwipeRefreshLayout mSwipeRefreshLayout;
	@BindView(R.id.image_player_avtar)
	CircleImageView mPlayerImage;
	@BindView(R.id.lineup_goal)
	LineupView mLineUp;
	@BindView(R.id.txt_player_name)
	TextView mTextPlayerName;
	@BindView(R.id.txt_stat_value)
	TextView mValue;

	/**
	 * Captured once in initViewsAndEvents and reused by every onRefresh; null before that.
	 */
	private String mGameId;

	@Override
	protected View getLoadingTargetView() {
		return mSwipeRefreshLayout;
	}


	@Override
	protected boolean isBindEventBusHere() {
		return false;
	}

	@Override
	protected void onEventComming(EventCenter eventCenter) {

	}


	@Override
	protected void initViewsAndEvents() {
		// Requires CurrentMatchData to already hold the match entity when the view is built.
		mGameId = CurrentMatchData.getInstance().getMatchExEntity().getGameId();
		mTextPlayerName.setText(mPlayerNameZh);
		ImageLoader.loadCircleLogo(mContext, mPlayerIcon, mPlayerImage);
		mSwipeRefreshLayout.setOnRefreshListener(this);
		mLineUp.setSelfPadding(10, 10, 10, 10);
		// Only the first line list gets a colour, since this screen fills no other list.
		mLineUp.setFirstLinePaintColor(getResources().getColor(R.color.piechar_blue));

	}

	@Override
	public void onClickRefresh() {
		// When NetUtils.isNetworkAvailable returns false, no request is made and the network error text is shown
		// instead.
		if (NetUtils.isNetworkAvailable(mContext)) {
			onRefresh();
		} else {
			showError(mContext.getString(R.string.network_error));
		}
	}

	/**
	 * The first request waits until the fragment is first shown and passes through the same
	 * network check as a manual retry.
	 */
	@Override
	protected void onFirstUserVisible() {
		onClickRefresh();
	}


	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onRefresh() {
		// The presenter is built on the first refresh and then reused, so repeated swipes share
		// one instance.
		if (mStatPresent == null) {
			mStatPresent = new PerStatPresenter<>(mContext, this);
		}
		// Apart from the game and player ids the arguments are fixed; the literal 4 is the only
		// one that differs from the other fragments here, which pass 58, 8 and 9.
		mStatPresent.onTeamMatchesLoaded(BaseLazyFragment.TAG_LOG,
				Constants.EVENT_REFRESH_DATA, mGameId, mPlayerId, 0, 0, 4,
				false);
	}

	@Override
	public void refreshListData(ResponsePerStatEntity<AssistInMatchEntity> assistStatResponse) {

		// The spinner is stopped before any null check, so an empty or failed response still ends
		// the refresh animation.
		if (mSwipeRefreshLayout != null) {
			mSwipeRefreshLayout.setRefreshing(false);
		}
		// A null response or missing stat data leaves the previous total and lines on screen.
		if (assistStatResponse != null && assistStatResponse.getStatData() != null) {
			AssistInMatchEntity statData = assistStatResponse.getStatData();

			// unbind nulls all bound views together, so a null layout means the view is gone and
			// the other views must not be touched.
			if (mSwipeRefreshLayout == null) {
				return;
			}
			//更新界面
			mValue.setText(statData.getNum1() + "");
			// Clearing first makes each response replace the drawn lines instead of adding to
			// them.
			mLineUp.clear();
			if (statData.getData() != null) {
				// Each event becomes one line from start to end, with x and y swapped and
				// fractions dropped: sx 30.5 and sy 12.7 give the point (12, 30).
				for (Event2Point point : statData.getData()) {
					mLineUp.addLine2FirstList(
							new Point((int) point.getSy(), (int) point.getSx()),
							new Point((int) point.getEy(), (int) point.getEx())
					);
				}
			}
			mLineUp.invalidate();
		}


	}

	@Override
	protected void onUserInvisible() {

	}

	/**
	 * Later visibility changes do not reload; only the first showing, a swipe or a retry fetches
	 * data.
	 */
	@Override
	protected void onUserVisible() {

	}

	/**
	 * This layout must contain all five IDs bound by the ViewBinding class, or binding fails.
	 */
	@Override
	protected int getContentViewLayoutID() {
		return R.layout.fragment_playerstatassist_inmatch;
	}
}
