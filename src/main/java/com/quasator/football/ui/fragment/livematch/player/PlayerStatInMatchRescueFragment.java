/*
 * Shows one player's figure for the current match as a count in a label and as triangle markers on
 * a LineupView. initViewsAndEvents reads the game id from CurrentMatchData and sets up the header
 * and marker style. When the page first becomes visible, onClickRefresh checks the network and
 * onRefresh asks a PerStatPresenter, built on first use, for the data. The result arrives through
 * refreshListData, the PlayerPerStatView callback, which stops the spinner and redraws the
 * markers. mPlayerId, mPlayerNameZh, mPlayerIcon and mStatPresent are inherited, not declared
 * here.
 */
package com.quasator.football.ui.fragment.livematch.player;

import android.graphics.Point;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.match.matchdata.Event1Point;
import com.quasator.football.bean.match.team.CommonInMatchEntity;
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
 * 比赛中球员统计_解围
 */

public class PlayerStatInMatchRescueFragment extends PlayerBaseFragment implements PlayerPerStatView<CommonInMatchEntity>,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Game id read once in initViewsAndEvents and passed with every request.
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

    /**
     * Hands the swipe layout to the base class as the loading target view.
     */
    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    /**
     * If getMatchExEntity returns null, the chained call throws here. Registering this fragment as
     * the swipe listener means a pull gesture calls onRefresh directly and skips the network check
     * in onClickRefresh.
     */
    @Override
    protected void initViewsAndEvents() {
        mGameId = CurrentMatchData.getInstance().getMatchExEntity().getGameId();
        mTextPlayerName.setText(mPlayerNameZh);
        ImageLoader.loadImage(mContext, mPlayerIcon, mPlayerImage);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mLineUp.setSelfPadding(10, 10, 10, 10);
        mLineUp.setFirstPointPaintColor(getResources().getColor(R.color.piechar_green));
        mLineUp.setPointType(LineupView.POINT_TRIANGLE);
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
     * Creates the presenter lazily on the first refresh and reuses it afterwards. The request
     * passes the log tag, the refresh event code, the game id and the player id, followed by 0, 0,
     * 10 and false. Only the 10 differs from the sibling fragments here, which pass 6 for shots
     * and 12 for tackles.
     */
    @Override
    public void onRefresh() {
        if (mStatPresent == null) {
            mStatPresent = new com.quasator.football.presenter.statistics.PerStatPresenter<>(mContext, this);
        }
        mStatPresent.onTeamMatchesLoaded(BaseLazyFragment.TAG_LOG, Constants.EVENT_REFRESH_DATA, mGameId, mPlayerId, 0, 0, 10, false);
    }

    /**
     * The spinner is stopped before the payload is checked, so a null entity or null stat data
     * still ends the refresh and leaves the previous label and markers on screen. After unbind the
     * swipe layout is null, so the method returns before touching mValue or mLineUp. The label
     * shows getNum1, then the marker list is cleared and rebuilt so old points never mix with new
     * ones.
     */
    @Override
    public void refreshListData(ResponsePerStatEntity<CommonInMatchEntity> entity) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (entity != null && entity.getStatData() != null) {
            CommonInMatchEntity statData = entity.getStatData();
            if (mSwipeRefreshLayout == null) {
                return;
            }
            mValue.setText("" + statData.getNum1());
            mLineUp.clear();
            // 绘制时 x 与 y 坐标互换
            for (Event1Point point : statData.getData()) {
                // Both coordinates are truncated to int after the swap, so an event at x 30.7, y
                // 12.2 is plotted at (12, 30).
                mLineUp.addPoint2FirstList(new Point((int) point.getY(), (int) point.getX()));
            }
            // A single invalidate after the loop requests one redraw for all points.
            mLineUp.invalidate();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_playerstatrescue_inmatch;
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
     * The visibility hooks other than onFirstUserVisible are empty, so only the first visible
     * moment, a retry or a swipe loads data.
     */
    @Override
    protected void onUserVisible() {}
}
