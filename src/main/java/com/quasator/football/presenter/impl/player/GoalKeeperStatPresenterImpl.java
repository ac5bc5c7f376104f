/*
 * Loads a goalkeeper's statistics for one team and player into a PlayerStatListView. loadListData
 * resets the loading indicator, shows it unless silent, and calls GoalKeeperStatInteractorImpl,
 * which answers through this presenter's listener methods. A refresh result goes to the view's
 * list, errors and exceptions hide the indicator and show a message, and item clicks are passed to
 * the view's navigateToNewsDetail.
 */
package com.quasator.football.presenter.impl.player;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.player.ResponsePlayerStatEntity;
import com.quasator.football.bean.player.StatItemBase;
import com.quasator.football.interactor.StatListInteractor;
import com.quasator.football.interactor.impl.player.GoalKeeperStatInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.StatListPresenter;
import com.quasator.football.view.PlayerStatListView;

public class GoalKeeperStatPresenterImpl implements StatListPresenter<StatItemBase>,
        BaseMultiLoadedListener<ResponsePlayerStatEntity<StatItemBase>> {
    private StatListInteractor<StatItemBase> mCommonInteractor;
    private PlayerStatListView<StatItemBase> mCommonView;
    private Context mContext;

    public GoalKeeperStatPresenterImpl(Context context, PlayerStatListView<StatItemBase> commonView) {
        this.mContext = context;
        this.mCommonView = commonView;
        // The interactor is bound to this presenter so that its callbacks reach the view set on
        // the line above.
        mCommonInteractor = new GoalKeeperStatInteractorImpl(this);
    }

    @Override
    public void loadListData(String requestTag, int requestCode, String teamId,String playerId, boolean isSilent) {
        // Hiding first clears an indicator left by an earlier request; a silent call then skips
        // showing a new one.
        mCommonView.hideLoading();
        if (!isSilent)
            mCommonView.showLoading(mContext.getString(R.string.common_loading_message));
        // Only teamId and playerId go to the interactor; requestTag and requestCode are passed
        // through unchanged.
        mCommonInteractor.getStatListData(requestTag, requestCode, teamId,playerId);
    }

    @Override
    public void onItemClickListener(int position, StatItemBase item) {
        // Position and item are forwarded as given; no bounds or null check happens here.
        mCommonView.navigateToNewsDetail(position, item);
    }

    @Override
    public void onSuccess(int flag, ResponsePlayerStatEntity<StatItemBase> data) {
        mCommonView.hideLoading();
        // Results carrying any flag except EVENT_REFRESH_DATA are dropped after the indicator is
        // hidden.
        switch (flag) {
            case Constants.EVENT_REFRESH_DATA:
                mCommonView.refreshListData(data);
                break;
        }
    }

    @Override
    public void onError(String error) {
        mCommonView.hideLoading();
        mCommonView.showError(error);
    }

    @Override
    public void onException(String error) {
        mCommonView.hideLoading();
        mCommonView.showError(error);
    }
}
