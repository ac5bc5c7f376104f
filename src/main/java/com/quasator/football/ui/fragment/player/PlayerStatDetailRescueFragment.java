/*
 * Shows a player's defensive statistics as a totals line and an ordinal rank, with no chart. The
 * content frame starts hidden. On first visibility, onClickRefresh creates a PerStatListPresenter
 * and requests the data if the network is available. When the result arrives, refreshListData
 * reveals the frame and fills the two text views.
 */
package com.quasator.football.ui.fragment.player;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.player.ResponsePerStatEntity;
import com.quasator.football.bean.player.stat.BasePerStatInfoEntity;
import com.quasator.football.presenter.statistics.PerStatListPresenter;
import com.quasator.football.ui.base.PlayerBaseFragment;
import com.quasator.football.utils.OrdinalUtil;
import com.quasator.football.view.PlayerPerStatView;
import com.github.obsessive.library.base.BaseLazyFragment;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

/**
 * Describe:球员数据详情-防守数据
 */

public class PlayerStatDetailRescueFragment extends PlayerBaseFragment implements PlayerPerStatView<BasePerStatInfoEntity> {
    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    //    Chart
    @BindView(R.id.framelayout)
    FrameLayout mFramelayout;
    @BindView(R.id.txt_value)
    TextView mValue;
    @BindView(R.id.txt_rank)
    TextView mRank;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_playerstatdetail_rescue;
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
    protected void initViewsAndEvents() {

        // Stays hidden until refreshListData receives data.
        mFramelayout.setVisibility(View.GONE);
    }


    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }


    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void onFirstUserVisible() {
        // Loading waits for the first time the fragment is shown; onUserVisible does nothing, so
        // later visibility does not reload.
        onClickRefresh();
    }

    @Override
    public void onClickRefresh() {
        // Created on the first refresh and reused afterwards.
        if (mStatPresent == null) {
            mStatPresent = new PerStatListPresenter<BasePerStatInfoEntity>(mContext, this);
        }
        if (NetUtils.isNetworkAvailable(mContext)) {
            // The 10 is the only argument that differs from the two sibling fragments here, which
            // pass 11 and 7.
            mStatPresent.onTeamMatchesLoaded(BaseLazyFragment.TAG_LOG, Constants.EVENT_REFRESH_DATA, "0", mPlayerId,mPlayerInfo.getCompetition_id(),mPlayerInfo.getSeason_id(),10, false);
        } else {
            // Without a network no request is made; only the error text is shown.
            showError(mContext.getString(R.string.network_error));
        }

    }

    @Override
    public void refreshListData(ResponsePerStatEntity<BasePerStatInfoEntity> listData) {
        if (listData == null || listData.getStatData() == null) return;
        BasePerStatInfoEntity mStatEntity = listData.getStatData();
        // Null after unbinding, so a late result is ignored.
        if (mFramelayout == null) return;
        mFramelayout.setVisibility(View.VISIBLE);
        //========设置界面== =====
        mValue.setText(mStatEntity.getTotal()+"/"+mStatEntity.getAvg_times());
        mRank.setText( OrdinalUtil.getOrdinal(mStatEntity.getRanking()) );

    }


}
