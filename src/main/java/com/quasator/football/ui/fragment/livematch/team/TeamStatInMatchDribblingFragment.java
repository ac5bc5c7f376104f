/*
 * Shows a team's dribbles in the current match: two values from the response and a pitch drawing
 * that separates successful from failed dribbles. A load starts on first visibility or
 * pull-to-refresh through the team presenter, and refreshListData writes the labels and the
 * markers. The game id is read from the current-match singleton at view setup. The team id, name,
 * icon and presenter field are inherited from the base fragment.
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
import com.quasator.football.bean.match.team.DribbleInMatchEntity;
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

public class TeamStatInMatchDribblingFragment extends TeamBaseFragment implements PlayerPerStatView<DribbleInMatchEntity>, SwipeRefreshLayout.OnRefreshListener {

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
        return R.layout.fragment_teamstatdribbling_inmatch;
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
        // This fails if the singleton holds no match entity, so a match must already be loaded.
        mGameId = CurrentMatchData.getInstance().getMatchExEntity().getGameId();
        mTextTeamName.setText(mTeamNameZh);
        ImageLoader.loadLogo(mContext, mTeamIcon, mTeamImage);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Markers are drawn as triangles, with the first list painted green and the second red.
        mLineUp.setSelfPadding(0, 10, 0, 10);
        mLineUp.setFirstPointPaintColor(getResources().getColor(R.color.green));
        mLineUp.setSecondPointPaintColor(getResources().getColor(R.color.piechar_red));
        mLineUp.setPointType(LineupView.POINT_TRIANGLE);

    }

    @Override
    public void onClickRefresh() {
        // With no connectivity, the network error is shown and no request is made.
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
        // Only the first showing triggers a load, because onUserVisible and onUserInvisible are
        // empty.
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
        // The presenter is created on the first refresh and reused after that.
        if (mStatPresent == null) {
            mStatPresent = new PerStatPresenter<DribbleInMatchEntity>(mContext, this);
        }
        // The game and team ids are sent with fixed numeric arguments, and the result comes back
        // through refreshListData.
        mStatPresent.onTeamMatchesLoaded(AppConstants.TAG_LOG, Constants.EVENT_REFRESH_DATA, mGameId, mTeamId, 0, 0, 9, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Adds nothing to the base class behaviour.
        super.onViewCreated(view, savedInstanceState);


    }

    @Override
    public void refreshListData(ResponsePerStatEntity<DribbleInMatchEntity> dribbleInMatchEntityResponsePerStatEntity) {
        if (dribbleInMatchEntityResponsePerStatEntity != null && dribbleInMatchEntityResponsePerStatEntity.getStatData() != null) {
            DribbleInMatchEntity result = dribbleInMatchEntityResponsePerStatEntity.getStatData();
            // Null means the views have been unbound, so a response arriving late is dropped.
            if (mSwipeRefreshLayout == null) {
                return;
            }
            mValue.setText(result.getNum1());
            mValue2.setText(result.getNum2());
            // The pitch is cleared whenever stat data is present, even if both lists are null, so
            // such a response leaves a blank pitch.
            mLineUp.clear();
            // successful dribbles go to the first list, failed ones to the second
            if (result.getSuccess() != null) {
                for (Event1Point bean : result.getSuccess()) {
                    // A dribble at x=20.5, y=60 becomes Point(60, 20) after the swap and int
                    // truncation.
                    mLineUp.addPoint2FirstList(new Point((int) bean.getY(), (int) bean.getX()));
                }
            }
            if (result.getFail() != null) {
                for (Event1Point bean : result.getFail()) {
                    mLineUp.addPoint2SecondList(new Point((int) bean.getY(), (int) bean.getX()));
                }
            }

            // One redraw after both lists are filled.
            mLineUp.invalidate();
        }
    }

}
