/*
 * Shows one team's card data for the current match: two totals and two point sets, in the yellow
 * and red card colours, plotted as labelled rectangles on a LineupView. The flow matches the
 * tackles fragment. initViewsAndEvents reads the game id and styles the view, and first visibility
 * runs a network-checked refresh through a PerStatPresenter created on demand. refreshListData
 * then rebuilds the chart from each response.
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
import com.quasator.football.bean.match.matchdata.Event1Point;
import com.quasator.football.bean.match.team.CardInMatchEntity;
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

public class TeamStatInMatchYellowCardFragment extends TeamBaseFragment implements PlayerPerStatView<CardInMatchEntity>, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.team_in_match_swip_layout)
    XSwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.image_team_avtar)
    ImageView mTeamImage;

    @BindView(R.id.lineup_goal)
    LineupView mLineUp;

    @BindView(R.id.txt_teamname)
    TextView mTextTeamName;

    @BindView(R.id.txt_stat_value)
    TextView mValue;
    @BindView(R.id.txt_stat_value2)
    TextView mValue2;

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }

    /**
     * Set from CurrentMatchData in initViewsAndEvents and reused for every request.
     */
    private String mGameId;

    @Override
    protected void initViewsAndEvents() {
        mGameId = CurrentMatchData.getInstance().getMatchExEntity().getGameId();
        mTextTeamName.setText(mTeamNameZh);

        ImageLoader.loadLogo(mContext, mTeamIcon, mTeamImage);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mLineUp.setSelfPadding(0, 10, 0, 10);
        // Rectangle points carry a text label drawn at size 20, with the first list in the yellow
        // card colour and the second in the red.
        mLineUp.setPointType(LineupView.POINT_RECT_WITH_STRING);
        mLineUp.setFirstPointPaintColor(getResources().getColor(R.color.yellow_card_color));
        mLineUp.setTextSize(20f);
        mLineUp.setSecondPointPaintColor(getResources().getColor(R.color.red_card_color));
    }

    @Override
    public void onClickRefresh() {
        // Data is requested only when a network is available; otherwise the error view is shown.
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


    @Override
    protected void onUserVisible() {
    }

    @Override
    protected void onUserInvisible() {
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {
    }

    @Override
    public void onRefresh() {
        // Created on the first refresh and reused for later ones.
        if (mStatPresent == null) {
            mStatPresent = new PerStatPresenter<>(mContext, this);
        }
        // This is the same request as in the tackles fragment except for the stat selector
        // argument, which is 15 here instead of 12.
        mStatPresent.onTeamMatchesLoaded(BaseLazyFragment.TAG_LOG, Constants.EVENT_REFRESH_DATA, mGameId, mTeamId, 0, 0, 15, false);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_teamstatyellowcard_inmatch;
    }

    @Override
    public void refreshListData(ResponsePerStatEntity<CardInMatchEntity> data) {
        if (data != null && data.getStatData() != null) {
            CardInMatchEntity entity = data.getStatData();
            // Views are null after unbind, so a late response stops here.
            if (mSwipeRefreshLayout == null) {
                return;
            }
            // Concatenation with "" converts each total to a String before setText.
            mValue.setText(entity.getNum1() + "");
            mValue2.setText(entity.getNum2() + "");
            List<Event1Point> points = entity.getYellow();
            // Cleared before adding so each response replaces the previous markers.
            mLineUp.clear();
            // A null or empty list draws nothing in that colour, while the other list still draws.
            if (points != null && points.size() > 0) {
                for (Event1Point point : points) {
                    // Axes are swapped as in the tackles chart, so x=10, y=40 becomes Point(40,
                    // 10), and each marker gets an empty label.
                    mLineUp.addPoint2FirstListWithDes(new Point((int) point.getY(), (int) point.getX()), "");
                }
            }
            List<Event1Point> pointsRed = entity.getRed();
            if (pointsRed != null && pointsRed.size() > 0) {
                for (Event1Point point : pointsRed) {
                    mLineUp.addPoint2SecondListWithDes(new Point((int) point.getY(), (int) point.getX()), "");
                }
            }
            // Redraws the chart; unlike the tackles chart, no average line is added.
            mLineUp.invalidate();
        }
    }
}
