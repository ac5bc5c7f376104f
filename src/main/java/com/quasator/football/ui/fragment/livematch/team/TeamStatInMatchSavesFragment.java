/*
 * Shows one team's stat for the current match as a count, a percentage and circle points on a
 * HalfLineupView. The flow matches the rescue screen. The game id is read from CurrentMatchData
 * when the views are set up. A load starts on first visibility, or on a swipe or refresh click
 * once connectivity is confirmed, through a PerStatPresenter that receives this fragment as its
 * view. refreshListData then replaces whatever was drawn before.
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
import com.quasator.football.bean.match.team.SaveInMatchEntity;
import com.quasator.football.bean.player.ResponsePerStatEntity;
import com.quasator.football.data.CurrentMatchData;
import com.quasator.football.presenter.team.PerStatPresenter;
import com.quasator.football.ui.base.TeamBaseFragment;
import com.quasator.football.ui.widget.HalfLineupView;
import com.quasator.football.utils.ImageLoader;
import com.quasator.football.view.PlayerPerStatView;
import com.github.obsessive.library.base.AppConstants;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;
import com.github.obsessive.library.widgets.XSwipeRefreshLayout;

import java.util.Iterator;
import java.util.List;

public class TeamStatInMatchSavesFragment extends TeamBaseFragment implements PlayerPerStatView<SaveInMatchEntity>,
        SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.txt_stat_value)
    TextView mValue;
    @BindView(R.id.txt_stat_value2)
    TextView mValue2;
    @BindView(R.id.txt_teamname)
    TextView mTextTeamName;
    @BindView(R.id.image_team_avtar)
    ImageView mTeamImage;
    @BindView(R.id.team_in_match_swip_layout)
    XSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.lineup_save)
    HalfLineupView mLineUp;

    /**
     * Filled in initViewsAndEvents; onRefresh sends whatever value it holds, so it must run after
     * setup.
     */
    private String mGameId;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_teamstatsaves_inmatch;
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
        // Throws if CurrentMatchData has no match entity yet, because getGameId is called on the
        // result directly.
        mGameId = CurrentMatchData.getInstance().getMatchExEntity().getGameId();
        mTextTeamName.setText(mTeamNameZh);
        ImageLoader.loadLogo(mContext, mTeamIcon, mTeamImage);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mLineUp.setSelfPadding(0, 10, 0, 10);
        mLineUp.setFirstPointPaintColor(getResources().getColor(R.color.piechar_green));
        // This screen draws circle points, and the rescue screen draws triangles.
        mLineUp.setPointType(HalfLineupView.POINT_CIRCLE);
    }

    @Override
    public void onClickRefresh() {
        // When there is no connection, an error message is shown and the presenter is never
        // called.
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
        // Created once and reused, so repeated swipes share one presenter.
        if (mStatPresent == null)
            mStatPresent = new PerStatPresenter<>(mContext, this);
        // This 13 is the only argument that differs from the rescue screen's 10 and the shot
        // screen's 6.
        mStatPresent.onTeamMatchesLoaded(AppConstants.TAG_LOG, Constants.EVENT_REFRESH_DATA, mGameId, mTeamId, 0, 0, 13, false);
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void onFirstUserVisible() {
        // Only the first time the fragment becomes visible loads data automatically; later
        // visibility callbacks are empty.
        onClickRefresh();
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    public void refreshListData(ResponsePerStatEntity<SaveInMatchEntity> data) {
        // With no response or no stat payload, the previous values and points stay on screen.
        if (data == null || data.getStatData() == null) return;
        SaveInMatchEntity saveEntity = data.getStatData();
        // unbind nulls this field, so a late result after the views are released returns here
        // without touching them.
        if (mSwipeRefreshLayout == null) return;
        // Appending an empty string passes setText a string whatever type getNum1 returns, so a
        // number is shown as itself rather than used as a resource id.
        mValue.setText(saveEntity.getNum1() + "");
        // The second value is shown with a percent sign appended; for example, 75 shows as "75%".
        mValue2.setText(saveEntity.getNum2() + "%");
        // Reads the payload again through data; it is the same stat object already checked for
        // null above.
        List<Event1Point> points = data.getStatData().getData();
        // Clearing before the loop makes each result replace the old points rather than add to
        // them.
        mLineUp.clear();
        if (points != null && points.size() > 0) {
            Iterator<Event1Point> iterator = points.iterator();
            while (iterator.hasNext()) {
                Event1Point singlePoint = iterator.next();
                // Each event's y becomes the drawn x and its x the drawn y, with fractions cut
                // off: an event at x 40.6, y 8.9 becomes Point(8, 40).
                mLineUp.addPoint2FirstList(new Point((int) singlePoint.getY(), (int) singlePoint.getX()));
            }
        }
        // Redraws even when no points were added, so an empty result shows an empty half-pitch.
        mLineUp.invalidate();
    }
}
