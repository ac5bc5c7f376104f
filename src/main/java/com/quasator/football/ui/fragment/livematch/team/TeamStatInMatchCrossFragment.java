/*
 * Shows a team's crosses in the current match: a count, a second value displayed as a percentage,
 * and a pitch drawing where each cross adds a start point and an end point. A load starts on first
 * visibility or on pull-to-refresh through the team presenter. refreshListData then fills the
 * labels and the pitch from the response. The game id comes from the current-match singleton at
 * view setup. The team id, name, icon and presenter field come from the base fragment.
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
import com.quasator.football.bean.match.matchdata.Event2Point;
import com.quasator.football.bean.match.team.CrossInMatchEntity;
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

public class TeamStatInMatchCrossFragment extends TeamBaseFragment implements PlayerPerStatView<CrossInMatchEntity>, SwipeRefreshLayout.OnRefreshListener {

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

    private String mGameId;

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_teamstatcross_inmatch;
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
        // This fails if no match entity is loaded in the singleton, so the page needs a selected
        // match.
        mGameId = CurrentMatchData.getInstance().getMatchExEntity().getGameId();
        mTextTeamName.setText(mTeamNameZh);
        ImageLoader.loadLogo(mContext, mTeamIcon, mTeamImage);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Start points are drawn as green circles and end points as blue circles.
        mLineUp.setSelfPadding(0, 10, 0, 10);
        mLineUp.setFirstPointPaintColor(getResources().getColor(R.color.piechar_green));
        mLineUp.setSecondPointPaintColor(getResources().getColor(R.color.piechar_blue));
        mLineUp.setPointType(LineupView.POINT_CIRCLE);

    }

    @Override
    public void onClickRefresh() {
        // With no connectivity, an error is shown and no request is made.
        if (NetUtils.isNetworkAvailable(mContext)) {
            this.onRefresh();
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
        this.onClickRefresh();
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    public void onRefresh() {
        // Created on the first refresh and kept for the later ones.
        if (mStatPresent == null) {
            mStatPresent = new PerStatPresenter<CrossInMatchEntity>(mContext, this);
        }
        // The game and team ids are sent with fixed numeric arguments, and the result returns
        // through refreshListData.
        mStatPresent.onTeamMatchesLoaded(AppConstants.TAG_LOG, Constants.EVENT_REFRESH_DATA, mGameId, mTeamId, 0, 0, 8, false);
    }

    @Override
    public void refreshListData(ResponsePerStatEntity<CrossInMatchEntity> crossInMatchEntityResponsePerStatEntity) {
        if (crossInMatchEntityResponsePerStatEntity != null && crossInMatchEntityResponsePerStatEntity.getStatData() != null) {
            CrossInMatchEntity result = crossInMatchEntityResponsePerStatEntity.getStatData();
            // Null means unbind has run, so a response that arrives late is ignored.
            if (mSwipeRefreshLayout == null) {
                return;
            }
            mValue.setText(result.getNum1() + "");
            // The second value gets a percent sign, so 42 is shown as "42%".
            mValue2.setText(result.getNum2() + "%");
            // When the cross list is null, the pitch is neither cleared nor redrawn, so points
            // from the previous response stay on screen.
            if (result.getData() != null) {
                mLineUp.clear();
                // start points go to the first list, end points to the second, with x and y swapped
                for (Event2Point bean : result.getData()) {
                    // Both points of a cross are added in the same pass, so index i in each list
                    // belongs to the same cross. A cross from (10, 40) to (55, 80) gives Point(40,
                    // 10) in the first list and Point(80, 55) in the second.
                    mLineUp.addPoint2FirstList(new Point((int) bean.getSy(), (int) bean.getSx()));
                    mLineUp.addPoint2SecondList(new Point((int) bean.getEy(), (int) bean.getEx()));
                }
                mLineUp.invalidate();
            }
        }
    }

}
