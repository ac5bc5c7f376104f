/*
 * Shows a team's fouls in the current match as one count label and a pitch drawing with a red
 * triangle for each foul location. A load starts on first visibility or pull-to-refresh through
 * the team presenter, and refreshListData fills the label and the markers. The game id is read
 * from the current-match singleton at view setup. The team id, name, icon and presenter field come
 * from the base fragment. Only one value is bound and only the first point list is used.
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
import com.quasator.football.bean.match.team.CommonInMatchEntity;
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

import java.util.List;

public class TeamStatInMatchFoulsFragment extends TeamBaseFragment implements PlayerPerStatView<CommonInMatchEntity>, SwipeRefreshLayout.OnRefreshListener {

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
    /**
     * Set in initViewsAndEvents and sent with every request.
     */
    private String mGameId;

    @Override
    protected View getLoadingTargetView() {
        return mSwipeRefreshLayout;
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_teamstatfouls_inmatch;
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
        // This fails if the singleton holds no match entity, so a match must be loaded first.
        mGameId = CurrentMatchData.getInstance().getMatchExEntity().getGameId();
        mTextTeamName.setText(mTeamNameZh);
        ImageLoader.loadLogo(mContext, mTeamIcon, mTeamImage);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Only the first point colour is set because only the first list is ever filled.
        mLineUp.setSelfPadding(0, 10, 0, 10);
        mLineUp.setPointType(LineupView.POINT_TRIANGLE);
        mLineUp.setFirstPointPaintColor(getResources().getColor(R.color.red_a700));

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
        // Only the first showing loads data, because later visibility hooks are empty.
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
        // The presenter is created lazily and reused on later refreshes.
        if (mStatPresent == null) {
            mStatPresent = new PerStatPresenter<CommonInMatchEntity>(mContext, this);
        }
        // The game and team ids are sent with fixed numeric arguments, and the reply arrives in
        // refreshListData.
        mStatPresent.onTeamMatchesLoaded(AppConstants.TAG_LOG, Constants.EVENT_REFRESH_DATA, mGameId, mTeamId, 0, 0, 14, false);
    }

    @Override
    public void refreshListData(ResponsePerStatEntity<CommonInMatchEntity> commonInMatchEntityResponsePerStatEntity) {
        if (commonInMatchEntityResponsePerStatEntity != null && commonInMatchEntityResponsePerStatEntity.getStatData() != null) {
            CommonInMatchEntity result = commonInMatchEntityResponsePerStatEntity.getStatData();
            // Null means unbind has cleared the views, so a late response is ignored.
            if (mSwipeRefreshLayout == null) {
                return;
            }
            // Appending "" passes the count as text instead of as a resource id.
            mValue.setText(result.getNum1() + "");
            List<Event1Point> results = result.getData();
            // The pitch is cleared before the null-or-empty check, so a response without foul
            // locations shows an empty pitch rather than old markers.
            mLineUp.clear();
            if (results != null && results.size() > 0) {
                for (Event1Point bean : results) {
                    // A foul at x=45, y=12 becomes Point(12, 45), with x and y swapped as in the
                    // other stat pages.
                    mLineUp.addPoint2FirstList(new Point((int) bean.getY(), (int) bean.getX()));
                }
            }
            mLineUp.invalidate();
        }
    }

}
