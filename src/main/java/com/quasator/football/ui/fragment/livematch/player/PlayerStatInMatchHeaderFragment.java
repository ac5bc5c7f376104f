/*
 * Shows one player's headers in the current match as two counts and a pitch drawing. Each success
 * is a triangle in piechar_green and each failure a triangle in red_a700. The match id comes from
 * the current-match singleton during view setup. The first visibility, or a pull-to-refresh, sends
 * one presenter request. The presenter answers through refreshListData, which stops the spinner,
 * fills both counts, rebuilds the two point lists and redraws.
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
import com.quasator.football.bean.match.team.AerialInMatchEntity;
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

import java.util.List;

/**
 * 头球
 */
public class PlayerStatInMatchHeaderFragment extends PlayerBaseFragment
        implements PlayerPerStatView<AerialInMatchEntity>, SwipeRefreshLayout.OnRefreshListener {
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
     * Second count, filled from num2 next to num1.
     */
    @BindView(R.id.txt_stat_value2)
    TextView mValue2;

    /**
     * Match id sent with each request; set in initViewsAndEvents.
     */
    private String mGameId;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_playerstatheader_inmatch;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    /**
     * The swipe layout is the view the base class targets for loading and error states.
     */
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
        // 设置球场边界
        mLineUp.setSelfPadding(10, 10, 10, 10);
        // Successes go to the first point list and failures to the second, so the two colors set
        // here are what tell them apart.
        mLineUp.setFirstPointPaintColor(getResources().getColor(R.color.piechar_green));
        mLineUp.setSecondPointPaintColor(getResources().getColor(R.color.red_a700));
        // Triangle markers are used for the points of both lists.
        mLineUp.setPointType(LineupView.POINT_TRIANGLE);
    }

    /**
     * 点击事件处理
     */
    @Override
    public void onClickRefresh() {
        // Offline, the error text replaces the request.
        if (NetUtils.isNetworkAvailable(mContext)) {
            onRefresh();
        } else {
            showError(mContext.getString(R.string.network_error));
        }
    }

    /**
     * Empty, so returning to the page does not reload; loading happens on first visibility and on
     * pull-to-refresh.
     */
    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onUserVisible() {

    }


    @Override
    protected void onFirstUserVisible() {
        // The first load uses the same network check as a retry tap.
        onClickRefresh();
    }

    @Override
    public void onRefresh() {
        // The presenter is built once and reused by later refreshes.
        if (mStatPresent == null) {
            mStatPresent = new PerStatPresenter<>(mContext, this);
        }
        // Same call as the sibling fragments except for the literal 11.
        mStatPresent.onTeamMatchesLoaded(BaseLazyFragment.TAG_LOG, Constants.EVENT_REFRESH_DATA, mGameId, mPlayerId, 0, 0, 11, false);
    }

    @Override
    public void refreshListData(ResponsePerStatEntity<AerialInMatchEntity> responsePerStatEntity) {
        if (mSwipeRefreshLayout != null) {
            // The spinner stops whether or not the response carries data.
            mSwipeRefreshLayout.setRefreshing(false);
        }
        if (null == responsePerStatEntity || null == responsePerStatEntity.getStatData()) {
            return;
        }
        AerialInMatchEntity entity = responsePerStatEntity.getStatData();
        // Bindings cleared by unbind leave this null, so a response that arrives after the view is
        // gone is ignored.
        if (mSwipeRefreshLayout == null) {
            return;
        }
        // Empty-string concatenation turns each count into text.
        mValue.setText(entity.getNum1() + "");
        mValue2.setText(entity.getNum2() + "");
        // Clearing first makes each refresh replace both point lists instead of appending to them.
        mLineUp.clear();
        List<Event1Point> successList = entity.getSuccess();
        // A null or empty list is skipped, so a player with no failed headers shows only
        // first-list marks.
        if (null != successList && successList.size() > 0) {
            for (Event1Point point : successList) {
                // x and y are swapped and truncated: a point with x 30.9 and y 55.1 becomes
                // Point(55, 30).
                mLineUp.addPoint2FirstList(new Point((int) point.getY(), (int) point.getX()));
            }
        }
        List<Event1Point> failList = entity.getFail();
        if (null != failList && failList.size() > 0) {
            for (Event1Point point : failList) {
                mLineUp.addPoint2SecondList(new Point((int) point.getY(), (int) point.getX()));
            }
        }
        // Triggers a redraw with the rebuilt lists.
        mLineUp.invalidate();
    }
}
