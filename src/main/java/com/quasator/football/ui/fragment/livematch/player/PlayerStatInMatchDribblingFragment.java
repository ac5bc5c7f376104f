/*
 * Shows one player's dribbling figures for the current match: two values in text and triangle
 * markers on a LineupView, green for successes and red for failures. initViewsAndEvents sets the
 * name, avatar, marker colours and shape and registers the swipe listener. Data is requested when
 * the fragment is first shown, on a swipe or on a retry. onRefresh lazily builds a
 * PerStatPresenter with this fragment as its view, and refreshListData writes num1 and num2,
 * rebuilds both marker lists and redraws.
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
import com.quasator.football.bean.match.team.DribbleInMatchEntity;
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

/**
 * 比赛中个人统计-突破
 */

public class PlayerStatInMatchDribblingFragment extends PlayerBaseFragment implements PlayerPerStatView<DribbleInMatchEntity>,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * These fields are set by the fragment's ViewBinding class and nulled by its unbind; unlike
     * the other fragments here, this one also binds a second value view.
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
    @BindView(R.id.txt_stat_value2)
    TextView mValue2;

    /**
     * Set once in initViewsAndEvents and sent with every request; null before that.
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
        // The success list is drawn green and the failure list red, both as triangles.
        mLineUp.setFirstPointPaintColor(getResources().getColor(R.color.piechar_green));
        mLineUp.setSecondPointPaintColor(getResources().getColor(R.color.piechar_red));
        mLineUp.setPointType(LineupView.POINT_TRIANGLE);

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
     * The first load waits until the fragment is visible and goes through the retry's network
     * check.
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
        // One presenter is created on the first refresh and reused afterwards.
        if (mStatPresent == null) {
            mStatPresent = new PerStatPresenter<>(mContext, this);
        }
        // The literal 9 is the only argument that differs from the other fragments' requests.
        mStatPresent.onTeamMatchesLoaded(BaseLazyFragment.TAG_LOG,
                Constants.EVENT_REFRESH_DATA, mGameId, mPlayerId, 0, 0, 9,
                false);
    }

    @Override
    public void refreshListData(ResponsePerStatEntity<DribbleInMatchEntity> statResponse) {

        // The spinner is stopped before the null checks, so an empty or failed response still ends
        // the refresh.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (statResponse != null && statResponse.getStatData() != null) {
            DribbleInMatchEntity statData = statResponse.getStatData();

            // unbind nulls every bound view together, so a null layout means both value views and
            // the lineup are gone.
            if (mSwipeRefreshLayout == null) {
                return;
            }
            //更新界面
            mValue.setText(statData.getNum1());
            mValue2.setText(statData.getNum2());
            // Both marker lists are cleared, so a list missing from the response shows nothing
            // instead of stale markers.
            mLineUp.clear();
            if (statData.getSuccess() != null) {
                // Each event is one point, with x and y swapped and truncated: x 40.2 and y 15.9
                // give the marker (15, 40).
                for (Event1Point point : statData.getSuccess()) {
                    mLineUp.addPoint2FirstList(
                            new Point((int) point.getY(), (int) point.getX())
                    );

                }
            }
            // Failures fill the second, red list in the same way; a null list is skipped on its
            // own.
            if (statData.getFail() != null) {
                for (Event1Point point : statData.getFail()) {
                    mLineUp.addPoint2SecondList(
                            new Point((int) point.getY(), (int) point.getX())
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
     * Becoming visible again does not reload; only the first showing, a swipe or a retry fetches
     * data.
     */
    @Override
    protected void onUserVisible() {

    }

    /**
     * The layout must contain every ID bound by the ViewBinding class, including the second value
     * view.
     */
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_playerstatdribbling_inmatch;
    }


}
