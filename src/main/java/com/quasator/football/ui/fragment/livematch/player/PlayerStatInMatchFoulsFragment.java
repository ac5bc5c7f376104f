/*
 * Shows one player's foul statistics for the current match as two numbers in text views and two
 * sets of positions drawn on a LineupView. Setup reads the match id from CurrentMatchData and
 * styles the pitch. The first time the fragment becomes visible it checks the network and calls
 * onRefresh, which asks a PerStatPresenter for the data. The presenter answers through
 * refreshListData, which fills the text views and redraws the points. Player id, name and icon
 * come from fields inherited from PlayerBaseFragment.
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
import com.quasator.football.bean.match.team.FoulInMatchEntity;
import com.quasator.football.bean.player.ResponsePerStatEntity;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.presenter.statistics.PerStatPresenter;
import com.quasator.football.ui.base.PlayerBaseFragment;
import com.quasator.football.ui.widget.LineupView;
import com.quasator.football.ui.widget.circleImage.CircleImageView;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.view.PlayerPerStatView;
import com.github.obsessive.library.base.AppConstants;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

import java.util.List;

public class PlayerStatInMatchFoulsFragment extends PlayerBaseFragment implements PlayerPerStatView<FoulInMatchEntity>, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.player_in_match_swip_layout)
    XSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.image_player_avtar)
    CircleImageView mPlayerImage;
    @BindView(R.id.lineup_goal)
    LineupView      mLineUp;
    /**
     * Id of the match held in CurrentMatchData, read once in initViewsAndEvents and sent with
     * every request.
     */
    private String  mGameId;
    @BindView(R.id.txt_player_name)
    TextView        mTextPlayerName;//球员名字
    @BindView(R.id.txt_stat_value)
    TextView        mValue;
    @BindView(R.id.txt_stat_value2)
    TextView        mValue2;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_playerstatfouls_inmatch;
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
        mGameId = CurrentMatchData.getInstance().getMatchExEntity().getGameId();
        mTextPlayerName.setText(mPlayerNameZh);
        ImageLoader.loadCircleLogo(mContext, mPlayerIcon, mPlayerImage);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Points from getData go to the first list and are drawn as red triangles; points from
        // getData2 go to the second list and are drawn green.
        mLineUp.setSelfPadding(10, 10, 10, 10);
        mLineUp.setPointType(LineupView.POINT_TRIANGLE);
        mLineUp.setFirstPointPaintColor(getResources().getColor(R.color.piechar_red));
        mLineUp.setSecondPointPaintColor(getResources().getColor(R.color.piechar_green));
    }

    @Override
    public void onClickRefresh() {
        // Without a connection no request is made and the network error text is shown instead.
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
    protected void onEventComming(EventCenter eventCenter) {
    }

    @Override
    protected void onFirstUserVisible() {
        // The first load happens here rather than in initViewsAndEvents, so nothing is fetched
        // until the page is actually shown.
        onClickRefresh();
    }

    @Override
    protected void onUserInvisible() {
    }

    @Override
    protected void onUserVisible() {
    }

    @Override
    public void onRefresh() {
        // The presenter is created on the first refresh and reused afterwards. The 14 passed below
        // is the same type id that PlayerStatInMatchFragment maps to this fragment.
        if (mStatPresent == null) {
            mStatPresent = new PerStatPresenter<>(mContext, this);
        }
        mStatPresent.onTeamMatchesLoaded(AppConstants.TAG_LOG, Constants.EVENT_REFRESH_DATA, mGameId, mPlayerId, 0, 0, 14, false);
    }

    @Override
    public void refreshListData(ResponsePerStatEntity<FoulInMatchEntity> responsePerStatEntity) {
        // The spinner is stopped before any check, so an empty response does not leave it running.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (responsePerStatEntity == null || responsePerStatEntity.getStatData() == null) {
            return;
        }
        FoulInMatchEntity info = responsePerStatEntity.getStatData();
        // A null swipe layout means unbind has already cleared the views, so a late response is
        // dropped instead of touching them.
        if (mSwipeRefreshLayout == null) {
            return;
        }
        // getNum1 is joined with an empty string to turn it into text; getNum2 is passed as it is.
        mValue.setText(info.getNum1() + "");
        mValue2.setText(info.getNum2());
        List<Event1Point> event1Points;
        event1Points = info.getData();
        // Old points are cleared first, so a refresh replaces the drawing rather than adding to
        // it.
        mLineUp.clear();
        for (Event1Point event1Point : event1Points) {
            // The event's Y becomes the point's x and its X becomes the point's y, so an event at
            // X 30.4, Y 70.9 is drawn at Point(70, 30); the int casts drop any fraction.
            mLineUp.addPoint2FirstList(new Point((int) event1Point.getY(), (int) event1Point.getX()));
        }
        event1Points = info.getData2();
        // The second list may be absent; then only the first set of points is drawn.
        if (event1Points != null) {
            for (Event1Point event1Point : event1Points) {
                mLineUp.addPoint2SecondList(new Point((int) event1Point.getY(), (int) event1Point.getX()));
            }
        }
        // Forces the LineupView to redraw with the new points.
        mLineUp.invalidate();

    }
}
