/*
 * Shows a player's assist statistics for the current competition and season. The content frame
 * starts hidden. The first time the fragment becomes visible, onClickRefresh asks a
 * PerStatListPresenter for statistic type 4, the same id that opens this screen from
 * PlayerStat2Fragment. The presenter answers through refreshListData, which fills the
 * total-per-average value, the ordinal rank, the assist count and the indirect assist count, and
 * then reveals the frame.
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
import com.quasator.football.bean.player.stat.PlayerAssistStatEntity;
import com.quasator.football.presenter.statistics.PerStatListPresenter;
import com.quasator.football.ui.base.PlayerBaseFragment;
import com.quasator.football.utils.OrdinalUtil;
import com.quasator.football.view.PlayerPerStatView;
import com.github.obsessive.library.base.AppConstants;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

public class PlayerStatDetailAssistFragment extends PlayerBaseFragment implements PlayerPerStatView<PlayerAssistStatEntity> {
    @BindView(R.id.txt_assist_num)
    TextView mAssistNum;
    @BindView(R.id.framelayout)
    FrameLayout mFramelayout;
    @BindView(R.id.txt_rank)
    TextView mRank;
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.txt_secondassist_num)
    TextView mSecondAssistNum;
    @BindView(R.id.txt_value)
    TextView mValue;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_playerstatdetail_assist;
    }

    @Override
    protected View getLoadingTargetView() {
        return mScrollView;
    }

    @Override
    protected void initViewsAndEvents() {
        // Stays hidden until refreshListData has data, so the empty labels are never shown.
        mFramelayout.setVisibility(View.GONE);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void onFirstUserVisible() {
        // Loads only on first visibility; later visibility changes do not reload.
        onClickRefresh();
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    public void onClickRefresh() {
        // The presenter is created once and reused; mStatPresent is inherited from the base class
        // and is typed by this view.
        if (mStatPresent == null) {
            mStatPresent = new PerStatListPresenter<>(mContext, this);
        }
        if (NetUtils.isNetworkAvailable(mContext)) {
            // The request for stat type 4 is scoped to this player's competition and season.
            // Without a network the error state is shown instead and nothing is requested.
            mStatPresent.onTeamMatchesLoaded(AppConstants.TAG_LOG, Constants.EVENT_REFRESH_DATA,
                    "0", mPlayerId, mPlayerInfo.getCompetition_id(), mPlayerInfo.getSeason_id()
                    , 4, false);
        } else {
            showError(mContext.getString(R.string.network_error));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }


    @Override
    public void refreshListData(ResponsePerStatEntity<PlayerAssistStatEntity> items) {
        // A null response or missing stat data leaves the frame as it was.
        if (items == null || items.getStatData() == null) return;
        PlayerAssistStatEntity mStatEntity = items.getStatData();
        // The views are null after unbinding, so a response that arrives after the view is gone is
        // dropped.
        if (mFramelayout != null) {
            mFramelayout.setVisibility(View.VISIBLE);
            // Shown as total/average; for example, total 5 and avg_times 3 give 5/3.
            mValue.setText(mStatEntity.getTotal() + "/" + mStatEntity.getAvg_times());
            mRank.setText(OrdinalUtil.getOrdinal(mStatEntity.getRanking()));
            mAssistNum.setText(mStatEntity.getTotal() + "");
            mSecondAssistNum.setText(mStatEntity.getTotal_indirect_assist() + "");
        }
    }

}
