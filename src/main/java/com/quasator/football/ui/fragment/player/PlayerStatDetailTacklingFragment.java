/*
 * Shows a player's tackling statistics as two text value-and-rank pairs, loaded through a
 * PerStatListPresenter. initViewsAndEvents hides the frame layout. On first visibility
 * onClickRefresh requests the data, passing this fragment to the presenter as its view.
 * refreshListData then shows the frame and writes total/average and rank for the main stat and for
 * the intercept stat. The view fields are filled and cleared by the matching ViewBinding class.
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
import com.quasator.football.bean.player.stat.PlayerTacklingStatEntity;
import com.quasator.football.presenter.statistics.PerStatListPresenter;
import com.quasator.football.ui.base.PlayerBaseFragment;
import com.quasator.football.utils.OrdinalUtil;
import com.quasator.football.view.PlayerPerStatView;
import com.github.obsessive.library.base.AppConstants;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

/**
 * Description: 铲断
 */

public class PlayerStatDetailTacklingFragment extends PlayerBaseFragment implements
        PlayerPerStatView<PlayerTacklingStatEntity> {

    /**
     * Set by PlayerStatDetailTacklingFragment_ViewBinding and set back to null by its unbind; the
     * 1 fields hold the main stat and the 2 fields hold the intercept stat.
     */
    @BindView(R.id.scrollView) NestedScrollView mScrollView;
    @BindView(R.id.framelayout) FrameLayout mFramelayout;
    @BindView(R.id.txt_value1) TextView mValue1;
    @BindView(R.id.txt_rank1) TextView mRank1;
    @BindView(R.id.txt_value2) TextView mValue2;
    @BindView(R.id.txt_rank2) TextView mRank2;

    @Override
    protected View getLoadingTargetView() {
        return mScrollView;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_playerstatdetail_tackling;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onFirstUserVisible() {
        // Only the first visibility loads data; later visibility callbacks are empty.
        onClickRefresh();
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void initViewsAndEvents() {
        // The frame stays hidden until refreshListData gets a non-null result.
        mFramelayout.setVisibility(View.GONE);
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
    public void onClickRefresh() {
        // The presenter is made once and reused on later refreshes.
        if (mStatPresent == null) {
            mStatPresent = new PerStatListPresenter<>(mContext, this);
        }
        if (!NetUtils.isNetworkAvailable(mContext)) {
            showError(mContext.getString(R.string.network_error));
        } else {
            // With no network an error is shown instead. mPlayerInfo must be set before this call.
            // The number passed is 12, where the shot fragment passes 6.
            mStatPresent.onTeamMatchesLoaded(AppConstants.TAG_LOG, Constants.EVENT_REFRESH_DATA, "0", mPlayerId, mPlayerInfo.getCompetition_id(), mPlayerInfo.getSeason_id(), 12, false);
        }
    }

    @Override
    public void refreshListData(ResponsePerStatEntity<PlayerTacklingStatEntity> responsePerStatEntity) {
        // A null response or null stat data leaves the frame hidden on the first load.
        if (responsePerStatEntity == null || responsePerStatEntity.getStatData() == null) {
            return;
        }
        PlayerTacklingStatEntity result = responsePerStatEntity.getStatData();
        // After unbind this field is null, so a late response is ignored.
        if (mFramelayout == null) {
            return;
        }
        mFramelayout.setVisibility(View.VISIBLE);
        // Each value is written as total/average; for example, 15 tackles and an average of 1 show
        // as "15/1". The rank text comes from OrdinalUtil.
        mValue1.setText(result.getTotal() + "/" + result.getAvg_times());
        mRank1.setText(OrdinalUtil.getOrdinal(result.getRanking()));
        mValue2.setText(result.getTotal_intercept() + "/" + result.getAvg_times_intercept());
        mRank2.setText(OrdinalUtil.getOrdinal(result.getRanking_intercept()));
    }

}
