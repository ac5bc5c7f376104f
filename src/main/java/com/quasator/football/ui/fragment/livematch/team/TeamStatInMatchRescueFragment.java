/*
 * Shows one team's stat for the current match as a single value and a set of event points drawn as
 * triangles on a LineupView. initViewsAndEvents reads the game id from the shared CurrentMatchData
 * singleton and fills in the team name and logo from fields inherited from TeamBaseFragment. A
 * load starts the first time the fragment becomes visible, or on a swipe or refresh click, through
 * a PerStatPresenter created on first use. The fragment passes itself to the presenter as its
 * view, and refreshListData replaces whatever was drawn before with the new result.
 */
package com.quasator.football.ui.fragment.livematch.team;

import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.match.matchdata.Event1Point;
import com.quasator.football.bean.match.team.ClearInMatchEntity;
import com.quasator.football.bean.player.ResponsePerStatEntity;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.presenter.team.PerStatPresenter;
import com.quasator.football.ui.base.TeamBaseFragment;
import com.quasator.football.ui.widget.LineupView;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.view.PlayerPerStatView;
import com.github.obsessive.library.base.AppConstants;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

import java.util.Iterator;
import java.util.List;

public class TeamStatInMatchRescueFragment extends TeamBaseFragment implements PlayerPerStatView<ClearInMatchEntity>,
        SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.txt_stat_value)
    TextView mValue;
    @BindView(R.id.txt_teamname)
    TextView mTextTeamName;
    @BindView(R.id.image_team_avtar)
    ImageView mTeamImage;
    @BindView(R.id.team_in_match_swip_layout)
    XSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.lineup_goal)
    LineupView mLineUp;

    /**
     * Set in initViewsAndEvents, so onRefresh must not run before it; a request sent earlier would
     * carry a null game id.
     */
    private String mGameId;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_teamstatrescue_inmatch;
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
    protected void initViewsAndEvents() {
        // Expects CurrentMatchData to already hold a match entity; if getMatchExEntity returns
        // null, this line throws.
        mGameId = CurrentMatchData.getInstance().getMatchExEntity().getGameId();
        mTextTeamName.setText(mTeamNameZh);
        ImageLoader.loadLogo(mContext, mTeamIcon, mTeamImage);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mLineUp.setSelfPadding(0, 10, 0, 10);
        mLineUp.setFirstPointPaintColor(getResources().getColor(R.color.piechar_green));
        mLineUp.setPointType(LineupView.POINT_TRIANGLE);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    @Override
    public void onClickRefresh() {
        // Connectivity is checked before loading; when offline, only the network error message is
        // shown and no request is made.
        if (NetUtils.isNetworkConnected(mContext)) {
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
    public void onRefresh() {
        // The presenter is created on the first refresh and reused for later ones; mStatPresent is
        // not declared here, so it comes from TeamBaseFragment.
        if (mStatPresent == null)
            mStatPresent = new PerStatPresenter<>(mContext, this);
        // The arguments match the saves and shot screens except this 10, where those screens pass
        // 13 and 6.
        mStatPresent.onTeamMatchesLoaded(AppConstants.TAG_LOG, Constants.EVENT_REFRESH_DATA, mGameId, mTeamId, 0, 0, 10, false);
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void onFirstUserVisible() {
        // The first time the fragment becomes visible, it runs the same connectivity-checked load
        // as a manual refresh; later visibility changes do nothing.
        onClickRefresh();
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    public void refreshListData(ResponsePerStatEntity<ClearInMatchEntity> data) {
        // A missing response or a missing stat payload leaves the current display as it is.
        if (data == null || data.getStatData() == null) return;
        ClearInMatchEntity clearEntity = data.getStatData();
        // unbind nulls this field, so a result that arrives after the views are released is
        // dropped here before any view is touched.
        if (mSwipeRefreshLayout == null) return;
        mValue.setText(clearEntity.getNum1());
        // Clearing first makes each result replace the earlier points instead of drawing on top of
        // them.
        mLineUp.clear();
        // A null or empty point list draws no points.
        List<Event1Point> points = clearEntity.getData();
        if (points != null) {
            Iterator<Event1Point> iterator = points.iterator();
            while (iterator.hasNext()) {
                Event1Point singlePoint = iterator.next();
                // Point takes x then y, so each event's y becomes the drawn x and its x the drawn
                // y, and the int cast drops fractions: an event at x 30.7, y 12.2 is added as
                // Point(12, 30).
                mLineUp.addPoint2FirstList(new Point((int) singlePoint.getY(), (int) singlePoint.getX()));
            }
        }
        // Requests a redraw so the new points, or an empty pitch after clear, appear on screen.
        mLineUp.invalidate();
    }
}
