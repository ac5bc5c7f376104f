/*
 * Shows a goalkeeper's shutout total and ranking for the current player's competition and season.
 * The content frame starts hidden; the first time the fragment becomes visible it asks
 * PerStatListPresenter for the data, and the presenter's callback, refreshListData, fills the two
 * text views and reveals the frame. The request reads mPlayerId and mPlayerInfo from
 * PlayerBaseFragment, so these must be set before the page is first shown.
 */
package com.quasator.football.ui.fragment.player.goalkeeper;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.player.ResponsePerStatEntity;
import com.quasator.football.bean.player.stat.PlayerShutoutStatEntity;
import com.quasator.football.presenter.statistics.PerStatListPresenter;
import com.quasator.football.ui.base.PlayerBaseFragment;
import com.quasator.football.utils.OrdinalUtil;
import com.quasator.football.view.PlayerPerStatView;
import com.github.obsessive.library.base.AppConstants;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

public class GoalKeeperStatDetailShutoutFragment extends PlayerBaseFragment implements PlayerPerStatView<PlayerShutoutStatEntity> {

    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.txt_rank1)
    TextView mRank;
    @BindView(R.id.txt_value1)
    TextView mValue;
    @BindView(R.id.framelayout)
    FrameLayout mFramelayout;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_goalkeeperstatdetail_shutout;
    }

    @Override
    protected void initViewsAndEvents() {
        // Hidden so that empty labels are not shown before data arrives; refreshListData is the
        // only place that makes the frame visible again.
        mFramelayout.setVisibility(View.GONE);
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return mScrollView;
    }

    @Override
    public void onClickRefresh() {
        // The presenter is created lazily on the first refresh and reused after that, so later
        // refreshes go through the same instance.
        if (mStatPresent == null) {
            mStatPresent = new PerStatListPresenter<>(mContext, this);
        }
        // When there is no network, no request is sent and the network error text is shown
        // instead, so the frame stays hidden.
        if (NetUtils.isNetworkAvailable(mContext)) {
            // The literal 16 is the only argument that differs from the matching calls in the
            // claim fragment (17) and the conceded fragment (5).
            mStatPresent.onTeamMatchesLoaded(AppConstants.TAG_LOG, Constants.EVENT_REFRESH_DATA, "0", mPlayerId,
                    mPlayerInfo.getCompetition_id(), mPlayerInfo.getSeason_id(), 16, false);
        } else {
            showError(mContext.getString(R.string.network_error));
        }
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected void onFirstUserVisible() {
        // Data is loaded only on first visibility; onUserVisible is empty, so returning to this
        // page later does not fetch again.
        onClickRefresh();
    }

    @Override
    public void refreshListData(ResponsePerStatEntity<PlayerShutoutStatEntity> shutout) {
        // A null response or null stat data leaves the view as it was, with the frame still
        // hidden.
        if (shutout != null && shutout.getStatData() != null) {
            PlayerShutoutStatEntity entity = shutout.getStatData();
            // unbind sets mFramelayout to null, so this check skips a result that arrives after
            // the view is gone.
            if (mFramelayout != null) {
                mFramelayout.setVisibility(View.VISIBLE);
                // Concatenating with an empty string turns the total into text, so a total of 7
                // shows as "7".
                mValue.setText("" + entity.getTotal());
                mRank.setText(OrdinalUtil.getOrdinal(entity.getRanking()));
            }
        }
    }
}
