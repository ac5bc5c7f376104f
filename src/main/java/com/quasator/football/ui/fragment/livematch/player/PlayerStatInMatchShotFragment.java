/*
 * Shows one player's figure for the current match as a count plus two groups of line segments on a
 * LineupView, one group from the hit list and one from the miss list. Setup reads the game id and
 * sets the header and the two line colours. The first time the page is visible, the network is
 * checked and a lazily built PerStatPresenter is asked for data, which arrives in refreshListData.
 * There each event's start and end points become one segment, with axes swapped, and the view is
 * redrawn.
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
import com.quasator.football.bean.match.team.ShotInMatchEntity;
import com.quasator.football.bean.player.ResponsePerStatEntity;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.ui.base.PlayerBaseFragment;
import com.quasator.football.ui.widget.LineupView;
import com.quasator.football.ui.widget.circleImage.CircleImageView;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.view.PlayerPerStatView;
import com.github.obsessive.library.base.BaseLazyFragment;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

/**
 * 比赛中球员统计_射门
 */

public class PlayerStatInMatchShotFragment extends PlayerBaseFragment implements PlayerPerStatView<ShotInMatchEntity>,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Game id read in initViewsAndEvents and sent with each request.
     */
    private String mGameId;
    @BindView(R.id.lineup_goal)
    LineupView mLineUp;
    @BindView(R.id.image_player_avtar)
    CircleImageView mPlayerImage;
    @BindView(R.id.player_in_match_swip_layout)
    XSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.txt_player_name)
    TextView mTextPlayerName;
    @BindView(R.id.txt_stat_value)
    TextView mValue;

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    /**
     * The chained CurrentMatchData call throws if no match entity is stored. The first and second
     * line paints take piechar_blue and piechar_red, matching the hit and miss lists filled in
     * refreshListData. The swipe listener calls onRefresh directly, without the network check.
     */
    @Override
    protected void initViewsAndEvents() {
        mGameId = CurrentMatchData.getInstance().getMatchExEntity().getGameId();
        mTextPlayerName.setText(mPlayerNameZh);
        ImageLoader.loadImage(mContext, mPlayerIcon, mPlayerImage);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mLineUp.setSelfPadding(10, 10, 10, 10);
        mLineUp.setFirstLinePaintColor(getResources().getColor(R.color.piechar_blue));
        mLineUp.setSecondLinePaintColor(getResources().getColor(R.color.piechar_red));
    }

    @Override
    public void onClickRefresh() {
        // A load starts only when NetUtils.isNetworkAvailable returns true. Otherwise the network error text is
        // shown and nothing is requested.
        if (NetUtils.isNetworkAvailable(mContext)) {
            onRefresh();
        } else {
            showError(mContext.getString(R.string.network_error));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected void onFirstUserVisible() {
        onClickRefresh();
    }

    /**
     * Builds the presenter on first use and reuses it. The fixed arguments 0, 0, 6 and false
     * follow the ids, and only the 6 differs from the sibling fragments.
     */
    @Override
    public void onRefresh() {
        if (mStatPresent == null) {
            mStatPresent = new com.quasator.football.presenter.statistics.PerStatPresenter<>(mContext, this);
        }
        mStatPresent.onTeamMatchesLoaded(BaseLazyFragment.TAG_LOG, Constants.EVENT_REFRESH_DATA, mGameId, mPlayerId, 0, 0, 6, false);
    }

    /**
     * The spinner is stopped even when the entity or its stat data is null, and in that case the
     * old drawing stays. After unbind the swipe layout is null, so the method returns without
     * touching the views. The label shows getNum1, and the view is cleared before both lists are
     * refilled, so segments from an earlier load do not survive a successful one.
     */
    @Override
    public void refreshListData(ResponsePerStatEntity<ShotInMatchEntity> entity) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (entity != null && entity.getStatData() != null) {
            ShotInMatchEntity statData = entity.getStatData();
            if (mSwipeRefreshLayout == null) {
                return;
            }
            mValue.setText("" + statData.getNum1());
            mLineUp.clear();
            // 射中与未射中分两组线条绘制，x 与 y 坐标互换
            if (statData.getHit() != null) {
                for (Event2Point point : statData.getHit()) {
                    // Start and end points are each swapped and truncated, so sx 5.9, sy 40.2, ex
                    // 20.0, ey 33.8 give a line from (40, 5) to (33, 20).
                    mLineUp.addLine2FirstList(new Point((int) point.getSy(), (int) point.getSx()),
                            new Point((int) point.getEy(), (int) point.getEx()));
                }
            }
            if (statData.getMiss() != null) {
                for (Event2Point point : statData.getMiss()) {
                    mLineUp.addLine2SecondList(new Point((int) point.getSy(), (int) point.getSx()),
                            new Point((int) point.getEy(), (int) point.getEx()));
                }
            }
            // One invalidate after both loops triggers a single redraw.
            mLineUp.invalidate();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_playerstatshot_inmatch;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter center) {}

    @Override
    protected void onUserInvisible() {}

    /**
     * Empty visibility hooks mean only the first visible moment, a retry or a swipe loads data.
     */
    @Override
    protected void onUserVisible() {}
}
