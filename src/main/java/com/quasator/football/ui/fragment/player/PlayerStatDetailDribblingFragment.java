/*
 * Shows a player's dribbling statistic as a single total-over-average headline plus a ranking,
 * with no chart. Setup hides the content frame. On first visibility, onClickRefresh lazily creates
 * a PerStatListPresenter and requests the data. refreshListData reveals the frame and fills the
 * two texts when a payload arrives.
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
import com.quasator.football.bean.player.stat.BasePerStatInfoEntity;
import com.quasator.football.presenter.statistics.PerStatListPresenter;
import com.quasator.football.ui.base.PlayerBaseFragment;
import com.quasator.football.utils.OrdinalUtil;
import com.quasator.football.view.PlayerPerStatView;
import com.github.obsessive.library.base.AppConstants;
import com.github.obsessive.library.eventbus.EventCenter;
import com.github.obsessive.library.netstatus.NetUtils;

/**
 * Typed on BasePerStatInfoEntity, of which only the total, the average and the ranking are read.
 */
public class PlayerStatDetailDribblingFragment extends PlayerBaseFragment implements PlayerPerStatView<BasePerStatInfoEntity> {


    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.framelayout)
    FrameLayout mFramelayout;
    @BindView(R.id.txt_value)
    TextView mValue;
    @BindView(R.id.txt_rank)
    TextView mRank;

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_playerstatdetail_dribbling;
    }

    @Override
    protected void onFirstUserVisible() {
        // Data loads only on first visibility, because onUserVisible is empty.
        onClickRefresh();
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected void initViewsAndEvents() {
        // There is no chart to style, so setup only hides the frame until data arrives.
        mFramelayout.setVisibility(View.GONE);
    }

    @Override
    public void onClickRefresh() {
        if (null == mStatPresent) {
            mStatPresent = new PerStatListPresenter<>(mContext, this);
        }

        // When there is no network, the error text is shown and nothing is requested. The argument
        // 9 is the value that differs from the chance (58) and crossing (8) requests.
        if (NetUtils.isNetworkAvailable(mContext)) {
            mStatPresent.onTeamMatchesLoaded(AppConstants.TAG_LOG,
                    Constants.EVENT_REFRESH_DATA, "0",
                    mPlayerId, mPlayerInfo.getCompetition_id(),
                    mPlayerInfo.getSeason_id(), 9, false);
        } else {
            showError(mContext.getString(R.string.network_error));
        }
    }


    @Override
    protected View getLoadingTargetView() {
        return mScrollView;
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
    public void refreshListData(ResponsePerStatEntity<BasePerStatInfoEntity> data) {
        // A null response or payload returns early and leaves the frame hidden.
        if (null == data || null == data.getStatData()) return;
        BasePerStatInfoEntity entity = data.getStatData();
        // Guards against a response that arrives after the bound views have been released.
        if (null == mFramelayout) return;
        mFramelayout.setVisibility(View.VISIBLE);


        // The headline joins total and average with a slash, so 15 and 2 read "15/2".
        mValue.setText(entity.getTotal() + "/" + entity.getAvg_times());
        mRank.setText(OrdinalUtil.getOrdinal(entity.getRanking()));
    }
}
