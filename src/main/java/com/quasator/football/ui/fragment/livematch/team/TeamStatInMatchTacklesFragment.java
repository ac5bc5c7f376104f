/*
 * Shows one team's tackle and interception data for the current match: two totals in text views
 * and two point sets on a LineupView, plus a dotted horizontal line for an average length.
 * initViewsAndEvents must run first, since it reads the game id and styles the LineupView. The
 * first time the fragment becomes visible, onClickRefresh checks the network and onRefresh asks a
 * PerStatPresenter for the data, passing this fragment as its view. refreshListData then redraws
 * the whole chart from each response.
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
import com.quasator.football.bean.match.team.InterceptInMatchEntity;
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

/**
 * 球队铲球，拦截
 *
 */

public class TeamStatInMatchTacklesFragment extends TeamBaseFragment implements PlayerPerStatView<InterceptInMatchEntity>, SwipeRefreshLayout.OnRefreshListener {

    /**
     * These view fields are assigned by TeamStatInMatchTacklesFragment_ViewBinding and set back to
     * null by its unbind.
     */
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
     * Read once from CurrentMatchData in initViewsAndEvents and sent with every request, so a
     * refresh before that call would send null.
     */
    private String mGameId;

    @Override
    protected void initViewsAndEvents() {
        mGameId = CurrentMatchData.getInstance().getMatchExEntity().getGameId();
        mTextTeamName.setText(mTeamNameZh);

        ImageLoader.loadLogo(mContext, mTeamIcon, mTeamImage);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The first point list is drawn as green triangles and the second as blue ones, and the
        // highlight paint uses the main yellow colour.
        mLineUp.setSelfPadding(0, 10, 0, 10);
        mLineUp.setPointType(LineupView.POINT_TRIANGLE);
        mLineUp.setFirstPointPaintColor(getResources().getColor(R.color.piechar_green));
        mLineUp.setSecondPointPaintColor(getResources().getColor(R.color.piechar_blue));
        mLineUp.setHightLightPaintColor(getResources().getColor(R.color.main_yellow_color));
    }

    @Override
    public void onClickRefresh() {
        // Without a network the error view is shown instead and no request is made.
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
        // The presenter is built on the first refresh and reused afterwards, so repeated pulls
        // share one instance.
        if (mStatPresent == null) {
            mStatPresent = new PerStatPresenter<>(mContext, this);
        }
        // Only the game id and team id come from this fragment's state; the numeric arguments are
        // the same on every refresh.
        mStatPresent.onTeamMatchesLoaded(BaseLazyFragment.TAG_LOG, Constants.EVENT_REFRESH_DATA, mGameId, mTeamId, 0, 0, 12, false);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_teamstattackles_inmatch;
    }

    @Override
    public void refreshListData(ResponsePerStatEntity<InterceptInMatchEntity> data) {
        if (data != null && data.getStatData() != null) {
            InterceptInMatchEntity entity = data.getStatData();
            // A response that arrives after unbind finds the views nulled and is dropped here,
            // before any view is touched.
            if (mSwipeRefreshLayout == null) {
                return;
            }
            mValue.setText(entity.getNum1());
            mValue2.setText(entity.getNum2());
            List<Event1Point> points = entity.getTackle();
            // Clearing first makes each response replace the chart rather than add to earlier
            // points.
            mLineUp.clear();
            // Either list may be absent on its own, and the other list is still drawn.
            if (points != null) {
                for (Event1Point point : points) {
                    // The event's y becomes the point's x and its x becomes y, both truncated to
                    // int, so an event at x=30, y=70 is plotted at Point(70, 30).
                    mLineUp.addPoint2FirstList(new Point((int) point.getY(), (int) point.getX()));
                }
            }
            List<Event1Point> interceptpoints = entity.getIntercept();
            if (interceptpoints != null) {
                for (Event1Point point : interceptpoints) {
                    mLineUp.addPoint2SecondList(new Point((int) point.getY(), (int) point.getX()));
                }
            }
            // Uses one decimal and a metre suffix, so an average of 34.56 gives the label 34.6m.
            String desc = String.format("%.1fm", entity.getAvg_length());
            // The line spans the full width from 0 to 100 at height 100 minus the truncated
            // average, so 34.56 puts it at y=66.
            mLineUp.addDotLine(new Point(0, 100 - (int) entity.getAvg_length()), new Point(100, 100 - (int) entity.getAvg_length()));
            mLineUp.setDotLineDes("\u6062\u590d\u7403\u6743\u5e73\u5747\u9ad8\u5ea6", desc);
            // Requests a redraw so the new points, line and label appear.
            mLineUp.invalidate();
        }
    }
}
