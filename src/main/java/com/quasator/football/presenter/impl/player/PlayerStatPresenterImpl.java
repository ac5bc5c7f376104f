/*
 * Loads a player's statistics for one statistics id into a PlayerStatListView. loadListData resets
 * the loading indicator, shows it unless silent, and calls PlayerStatInteractorImpl, which replies
 * through the listener methods here. A refresh result updates the view's list, errors and
 * exceptions hide the indicator and show a message, and item clicks go to the view's
 * navigateToNewsDetail.
 */
package com.quasator.football.presenter.impl.player;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.player.ResponsePlayerStatEntity;
import com.quasator.football.bean.player.StatItemBase;
import com.quasator.football.interactor.StatListInteractor;
import com.quasator.football.interactor.impl.player.PlayerStatInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.StatListPresenter;
import com.quasator.football.view.PlayerStatListView;

public class PlayerStatPresenterImpl implements StatListPresenter<StatItemBase>,
        BaseMultiLoadedListener<ResponsePlayerStatEntity<StatItemBase>> {
    private StatListInteractor<StatItemBase> mCommonInteractor;
    private PlayerStatListView<StatItemBase> mCommonView;
    private Context mContext;

    public PlayerStatPresenterImpl(Context context, PlayerStatListView<StatItemBase> commonView) {
        this.mContext = context;
        this.mCommonView = commonView;
        // The interactor is bound to this presenter so its replies reach the view set above.
        mCommonInteractor = new PlayerStatInteractorImpl(this);
    }

    @Override
    public void loadListData(String requestTag, int requestCode, String statisticsId,String playerId, boolean isSilent) {
        // Hiding before the optional show keeps a single indicator when loads repeat; a silent
        // call leaves it hidden.
        mCommonView.hideLoading();
        if (!isSilent)
            mCommonView.showLoading(mContext.getString(R.string.common_loading_message));
        // requestTag and requestCode travel with the ids unchanged.
        mCommonInteractor.getStatListData(requestTag, requestCode, statisticsId,playerId);
    }

    @Override
    public void onItemClickListener(int position, StatItemBase item) {
        // Forwards the clicked position and item as given, with no checks.
        mCommonView.navigateToNewsDetail(position, item);
    }

    @Override
    public void onSuccess(int flag, ResponsePlayerStatEntity<StatItemBase> data) {
        mCommonView.hideLoading();
        // Flags other than EVENT_REFRESH_DATA are ignored after the indicator is hidden.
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
