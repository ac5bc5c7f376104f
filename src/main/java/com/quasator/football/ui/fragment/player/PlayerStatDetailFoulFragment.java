/*
 * Shows a player's foul statistics: fouls committed and fouls suffered, each as a total/average
 * pair with an ordinal rank. The first time the fragment becomes visible it calls onClickRefresh.
 * That call lazily creates a PerStatListPresenter bound to this fragment and requests stats for
 * the inherited player id and the player's competition and season. Results come back through
 * refreshListData, the PlayerPerStatView callback. It reveals the frame layout that
 * initViewsAndEvents hid and fills the four text views.
 */
package com.quasator.football.ui.fragment.player;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.player.ResponsePerStatEntity;
import com.quasator.football.bean.player.stat.PlayerFoulStatEntity;
import com.quasator.football.presenter.statistics.PerStatListPresenter;
import com.quasator.football.ui.base.PlayerBaseFragment;
import com.quasator.football.utils.OrdinalUtil;
import com.quasator.football.view.PlayerPerStatView;
import com.github.obsessive.library.base.BaseLazyFragment;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

public class PlayerStatDetailFoulFragment extends PlayerBaseFragment implements
        PlayerPerStatView<PlayerFoulStatEntity> {

    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.framelayout)
    FrameLayout mFramelayout;
    @BindView(R.id.txt_value1)
    TextView mValue1;
    @BindView(R.id.txt_rank1)
    TextView mRank1;
    @BindView(R.id.txt_value2)
    TextView mValue2;
    @BindView(R.id.txt_rank2)
    TextView mRank2;

    private View mFoulHeader;
    private View mBeFoulHeader;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_playerstatdetail_foul;
    }

    @Override
    protected void onEventComming(EventCenter center) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returning false asks the base fragment not to register for event bus events, so the
        // empty onEventComming has nothing to handle.
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        // The scroll view is the view the base class uses for loading and error states, including
        // the network error passed to showError.
        return mScrollView;
    }

    @Override
    protected void initViewsAndEvents() {
        // The stats block stays hidden until refreshListData has real data, so empty text views
        // are never shown on their own.
        mFramelayout.setVisibility(View.GONE);
    }

    @Override
    public void onClickRefresh() {
        // The presenter is created on the first refresh and reused afterwards; passing this makes
        // the fragment the view that receives its results.
        if (mStatPresent == null) {
            mStatPresent = new PerStatListPresenter<>(mContext, this);
        }
        // The request is sent only when NetUtils.isNetworkAvailable returns true. Otherwise the loading view shows
        // the network error string and nothing is requested.
        if (NetUtils.isNetworkAvailable(mContext)) {
            // The integer 14 is the only argument that differs from the same call in the goal
            // fragment, which passes 3.
            mStatPresent.onTeamMatchesLoaded(BaseLazyFragment.TAG_LOG, Constants.EVENT_REFRESH_DATA, "0", mPlayerId,
                    mPlayerInfo.getCompetition_id(),
                    mPlayerInfo.getSeason_id(), 14, false);
        } else {
            showError(mContext.getString(R.string.network_error));
        }
    }

    @Override
    protected void onFirstUserVisible() {
        // Data loads only on the first visibility; onUserVisible is empty, so returning to the
        // fragment keeps the old figures until onClickRefresh runs again.
        onClickRefresh();
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void refreshListData(ResponsePerStatEntity<PlayerFoulStatEntity> responsePerStatEntity) {
        // A null response or null stat data changes nothing, so on the first load the frame layout
        // simply stays hidden.
        if (responsePerStatEntity != null && responsePerStatEntity.getStatData() != null) {
            PlayerFoulStatEntity dataEntity = responsePerStatEntity.getStatData();
            // The view fields are null after unbind; a response arriving after that returns here
            // instead of touching released views.
            if (mFramelayout == null) {
                return;
            }
            mFramelayout.setVisibility(View.VISIBLE);
            // Each pair is plain string concatenation: a total of 12 and an average of 1.2 give
            // "12/1.2".
            String totalA = dataEntity.getTotal() + "/" + dataEntity.getAvg_times();
            String totalB = dataEntity.getTotal_fouled() + "/" + dataEntity.getAvg_fouled();
            mValue1.setText(totalA);
            mRank1.setText(OrdinalUtil.getOrdinal(dataEntity.getRanking()));
            mValue2.setText(totalB);
            mRank2.setText(OrdinalUtil.getOrdinal(dataEntity.getRanking_fouled()));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
