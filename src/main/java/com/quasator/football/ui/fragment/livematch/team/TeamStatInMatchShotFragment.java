/*
 * Shows one team's shot figures for the current match as three counts plus two sets of lines on a
 * LineupView: getHit goes to the first list, whose line colour is set to green, and getMiss to the
 * second, set to red. Setup, loading on first visibility, the connectivity check and the
 * PerStatPresenter created on first use follow the other team-stat screens. This screen also
 * overrides showLoading and hideLoading to drive the swipe spinner. Each result clears all lines,
 * adds both sets, then calls adjustComponent and invalidate.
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
import com.quasator.football.bean.match.team.ShotInMatchEntity;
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

public class TeamStatInMatchShotFragment extends TeamBaseFragment implements PlayerPerStatView<ShotInMatchEntity>, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.txt_stat_value)
    TextView mShotNum;

    @BindView(R.id.txt_stat_value2)
    TextView mShotInZone;

    @BindView(R.id.txt_stat_value3)
    TextView mShotInPenaltyBox;

    @BindView(R.id.txt_teamname)
    TextView mTextTeamName;

    @BindView(R.id.image_team_avtar)
    ImageView mTeamImage;

    @BindView(R.id.team_in_match_swip_layout)
    XSwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.lineup_goal)
    LineupView mLineUp;

    /**
     * Assigned in initViewsAndEvents; onRefresh passes it as is, so a request sent before setup
     * would carry null.
     */
    private String mGameId;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_teamstatshot_inmatch;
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
        // Throws if CurrentMatchData has no match entity when the views are set up.
        mGameId = CurrentMatchData.getInstance().getMatchExEntity().getGameId();

        mTextTeamName.setText(mTeamNameZh);
        ImageLoader.loadLogo(mContext, mTeamIcon, mTeamImage);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mLineUp.setSelfPadding(0, 10, 0, 10);
        // Line colours are set here rather than a point colour or type, because results are added
        // with addLine2FirstList and addLine2SecondList.
        mLineUp.setFirstLinePaintColor(getResources().getColor(R.color.piechar_green));
        mLineUp.setSecondLinePaintColor(getResources().getColor(R.color.piechar_red));
    }

    @Override
    public void onClickRefresh() {
        // Offline, the network error message is shown and no request is sent.
        if (NetUtils.isNetworkConnected(mContext)) {
            onRefresh();
        } else {
            showError(mContext.getString(R.string.network_error));
        }
    }

    /**
     * Progress is shown with the swipe layout's own spinner; the message argument is unused, and
     * the null check skips this once the views are unbound.
     */
    @Override
    public void showLoading(String s) {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        // Skipped once the views are unbound, so a late callback cannot touch a released view.
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onRefresh() {
        // Created on the first refresh and kept in the inherited mStatPresent for later refreshes.
        if (mStatPresent == null)
            mStatPresent = new PerStatPresenter<>(mContext, this);
        // Differs from the other two team-stat screens only in this 6, where they pass 10 and 13.
        mStatPresent.onTeamMatchesLoaded(AppConstants.TAG_LOG, Constants.EVENT_REFRESH_DATA, mGameId, mTeamId, 0, 0, 6, false);
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void onFirstUserVisible() {
        // The first visibility runs the connectivity-checked load; the later visibility callbacks
        // are empty.
        onClickRefresh();
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }


    @Override
    public void refreshListData(ResponsePerStatEntity<ShotInMatchEntity> data) {
        // A missing response or payload leaves the last counts and lines showing.
        if (data == null || data.getStatData() == null) return;
        ShotInMatchEntity shotEntity = data.getStatData();
        // unbind nulls this field, so a result arriving after the views are released is dropped
        // here.
        if (mSwipeRefreshLayout == null) return;
        // Appending an empty string makes each count reach setText as a string, so it is shown as
        // the number itself.
        mShotNum.setText(shotEntity.getNum1() + "");
        mShotInZone.setText(shotEntity.getNum2() + "");
        mShotInPenaltyBox.setText(shotEntity.getNum3() + "");
        List<Event2Point> first = shotEntity.getHit();
        // Clearing once before both loops makes a result replace the hit lines and the miss lines
        // together.
        mLineUp.clear();
        // One iterator is reused for both lists; it stays null when first is null and is
        // reassigned before the second loop uses it.
        Iterator<Event2Point> iterator = null;
        if (first != null) {
            iterator = first.iterator();
            while (iterator.hasNext()) {
                Event2Point single = iterator.next();
                // Each event becomes a line from start to end, with y as the drawn x and x as the
                // drawn y: start sx 20.9, sy 50.4 and end ex 5, ey 48 give Point(50, 20) to
                // Point(48, 5).
                mLineUp.addLine2FirstList(new Point((int)single.getSy(), (int) single.getSx()),
                        new Point((int)single.getEy(), (int) single.getEx()));
            }
        }

        // A null miss list is skipped on its own, so hit lines still draw when there are no
        // misses, and the reverse.
        List<Event2Point> second = shotEntity.getMiss();
        if (second != null) {
            iterator = second.iterator();
            while (iterator.hasNext()) {
                Event2Point single = iterator.next();
                mLineUp.addLine2SecondList(new Point((int)single.getSy(), (int) single.getSx()),
                        new Point((int)single.getEy(), (int) single.getEx()));
            }
        }
        // adjustComponent runs only after both lists are filled and before the redraw request.
        mLineUp.adjustComponent();
        mLineUp.invalidate();
    }
}
