/*
 * Shows one team's header figures for the current match: two counters and a pitch drawing of
 * success and fail event points. The game id is read from the shared CurrentMatchData singleton
 * during view setup, and the team fields come from TeamBaseFragment. The first time the fragment
 * is seen, onClickRefresh checks the network and calls onRefresh, which asks PerStatPresenter for
 * the data. The presenter answers through refreshListData, which fills the counters and replots
 * the points. Pull-to-refresh calls onRefresh directly, so that path skips the network check.
 */
package com.quasator.football.ui.fragment.livematch.team;

import android.graphics.Point;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.MatchEntity;
import com.quasator.football.bean.match.matchdata.Event1Point;
import com.quasator.football.bean.match.team.AerialInMatchEntity;
import com.quasator.football.bean.player.ResponsePerStatEntity;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.presenter.team.PerStatPresenter;
import com.quasator.football.ui.base.TeamBaseFragment;
import com.quasator.football.ui.widget.LineupView;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.view.PlayerPerStatView;
import com.github.obsessive.library.base.BaseLazyFragment;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

import java.util.List;

public class TeamStatInMatchHeaderFragment extends TeamBaseFragment implements PlayerPerStatView<AerialInMatchEntity>,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.lineup_goal)
    LineupView mLineUp;
    @BindView(R.id.txt_teamname)
    TextView mTextTeamName;
    @BindView(R.id.txt_stat_value)
    TextView mValue;
    @BindView(R.id.txt_stat_value2)
    TextView mValue2;
    @BindView(R.id.team_in_match_swip_layout)
    XSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.image_team_avtar)
    ImageView mTeamImage;
    /**
     * Set once in initViewsAndEvents and sent with every request, so it must be set before
     * onRefresh runs.
     */
    private String mGameId;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_teamstatheader_inmatch;
    }

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    @Override
    protected void initViewsAndEvents() {
        MatchEntity matchEntity = CurrentMatchData.getInstance().getMatchExEntity();
        mGameId = matchEntity.getGameId();
        mTextTeamName.setText(mTeamNameZh);
        ImageLoader.loadLogo(mContext, mTeamIcon, mTeamImage);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The style is set once, before any data arrives, so every later load uses the same
        // padding, green for the first point list, red for the second, and triangle markers.
        mLineUp.setSelfPadding(0, 10, 0, 10);
        mLineUp.setFirstPointPaintColor(getResources().getColor(R.color.piechar_green));
        mLineUp.setSecondPointPaintColor(getResources().getColor(R.color.red_a700));
        mLineUp.setPointType(LineupView.POINT_TRIANGLE);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    public void onClickRefresh() {
        // Only this path checks the network; a pull on the swipe layout goes straight to
        // onRefresh.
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
    protected void onUserInvisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onFirstUserVisible() {
        onClickRefresh();
    }

    @Override
    public void onRefresh() {
        // The presenter is built on the first refresh and reused, so repeated pulls share one
        // instance.
        if (mStatPresent == null) {
            mStatPresent = new PerStatPresenter<>(mContext, this);
        }
        // The numbers are passed as they stand; the pass fragment makes the same call with 7 where
        // this one sends 11.
        mStatPresent.onTeamMatchesLoaded(BaseLazyFragment.TAG_LOG, Constants.EVENT_REFRESH_DATA, mGameId, mTeamId, 0, 0, 11, false);
    }

    @Override
    public void refreshListData(ResponsePerStatEntity<AerialInMatchEntity> entity) {
        if (entity == null || entity.getStatData() == null) {
            return;
        }
        AerialInMatchEntity playerStat = entity.getStatData();
        // The view binding's unbind sets this field to null, so a response that arrives after the
        // views are released returns here without touching them.
        if (mSwipeRefreshLayout == null) {
            return;
        }
        // Appending "" turns each value into a String before it reaches setText.
        mValue.setText(playerStat.getNum1() + "");
        mValue2.setText(playerStat.getNum2() + "");
        List<Event1Point> successList = playerStat.getSuccess();
        mLineUp.clear();
        // A null or empty list adds no points; the points of an earlier load are cleared first.
        if (successList != null && successList.size() > 0) {
            for (Event1Point point : successList) {
                // The event's y becomes the point's x and its x the point's y, and the casts drop
                // any fraction: x 34.7 and y 60.2 give Point(60, 34).
                mLineUp.addPoint2FirstList(new Point((int) point.getY(), (int) point.getX()));
            }
        }

        List<Event1Point> failList = playerStat.getFail();
        if (failList != null && failList.size() > 0) {
            for (Event1Point point : failList) {
                mLineUp.addPoint2SecondList(new Point((int) point.getY(), (int) point.getX()));
            }
        }
        // The loops above only add points; invalidate makes the view redraw with them.
        mLineUp.invalidate();
    }
}
