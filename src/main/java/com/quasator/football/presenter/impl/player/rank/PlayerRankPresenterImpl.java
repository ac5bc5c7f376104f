/*
 * Presents a player ranking as one title-and-rows entity. loadRankData sets the loading state and
 * asks the interactor for the ranking. The interactor reports back through onSuccess, onError or
 * onException on this same object. The view and interactor are fixed at construction and shared by
 * every call, and results reach the view only when the action code is the refresh event.
 */
package com.quasator.football.presenter.impl.player.rank;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.player.PlayerRankTitleInfoEntity;
import com.quasator.football.interactor.RankListInteractor;
import com.quasator.football.interactor.impl.player.rank.PlayerRankInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.HashRankListPresenter;
import com.quasator.football.view.CommonView;

public class PlayerRankPresenterImpl implements HashRankListPresenter<PlayerRankTitleInfoEntity>,
        BaseMultiLoadedListener<PlayerRankTitleInfoEntity> {

    private Context mContext = null;
    private CommonView<PlayerRankTitleInfoEntity> mHashListView = null;
    private RankListInteractor mCommonListInteractor = null;

    public PlayerRankPresenterImpl(Context context, CommonView<PlayerRankTitleInfoEntity> commonListView) {
        this.mContext = context;
        this.mHashListView = commonListView;
        // The interactor gets this presenter as its listener, so every result of getCommonListData
        // comes back to the callbacks below rather than to the caller.
        mCommonListInteractor = new PlayerRankInteractorImpl(this);
    }


    @Override
    public void onItemClickListener(String sTag, int type, PlayerRankTitleInfoEntity entity) {

    }


    @Override
    public void onSuccess(int actionCode, PlayerRankTitleInfoEntity responseEntity) {
        mHashListView.hideLoading();
        // Any other action code, such as a load-more code, is dropped after the indicator is
        // hidden, so the view keeps its current rows.
        if (actionCode == Constants.EVENT_REFRESH_DATA) {
            mHashListView.refreshListData(responseEntity);
        }
    }

    @Override
    public void onError(String errorInfo) {
        mHashListView.hideLoading();
        mHashListView.showError(errorInfo);
    }

    @Override
    public void onException(String exceptionInfo) {
        mHashListView.hideLoading();
        mHashListView.showError(exceptionInfo);
    }


    @Override
    public void loadRankData(String requestTag, int requestCode, int groupId, int statType, int teamType, int page, boolean
            userCache) {
        mHashListView.hideLoading();
        // With userCache true the indicator stays hidden by the call above, so a cached load runs
        // without a loading message.
        if (!userCache)
            mHashListView.showLoading(mContext.getString(R.string.common_loading_message));
        // statType is sent as its decimal text, so 5 becomes "5"; groupId, teamType and page pass
        // through as given.
        mCommonListInteractor.getCommonListData(requestTag, requestCode, groupId, statType + "", teamType, page);
    }


    @Override
    public void loadRankDataByPage(String season, int leagueId, int groupId, int page, boolean userCache) {
        mHashListView.hideLoading();
        if (!userCache)
            mHashListView.showLoading(mContext.getString(R.string.common_loading_message));
    }
}
