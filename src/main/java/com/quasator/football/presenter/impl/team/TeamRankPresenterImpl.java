/*
 * Loads a team ranking for a common view. loadRankData sets the loading state and asks the
 * interactor for one ranking page, and the interactor answers through the listener methods on this
 * object. The whole title-and-rows entity is passed to the view, but only for refresh replies.
 */
package com.quasator.football.presenter.impl.team;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.team.TeamRankTitleInfoEntity;
import com.quasator.football.interactor.RankListInteractor;
import com.quasator.football.interactor.impl.team.TeamRankInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.StatisticsPresenter;
import com.quasator.football.view.CommonView;

public class TeamRankPresenterImpl implements StatisticsPresenter,
        BaseMultiLoadedListener<TeamRankTitleInfoEntity> {

    private Context mContext = null;
    private CommonView<TeamRankTitleInfoEntity> mHashListView = null;
    private RankListInteractor mCommonListInteractor = null;

    public TeamRankPresenterImpl(Context context,
                                 CommonView<TeamRankTitleInfoEntity> commonListView) {
        this.mContext = context;
        this.mHashListView = commonListView;
        // The interactor keeps this presenter as its listener, so results never return to the
        // caller of loadRankData.
        mCommonListInteractor = new TeamRankInteractorImpl(this);
    }

    @Override
    public void onSuccess(int actionCode,
                          TeamRankTitleInfoEntity teamRankTitleInfoEntity) {
        mHashListView.hideLoading();// 隐藏显示加载框
        // Any other action code only hides the indicator, leaving the current ranking on screen.
        if (actionCode == Constants.EVENT_REFRESH_DATA) {
            mHashListView.refreshListData(teamRankTitleInfoEntity);
        }
    }

    @Override
    public void onError(String errorInfo) {
        mHashListView.hideLoading();// 隐藏显示加载框
        mHashListView.showError(errorInfo);
    }

    @Override
    public void onException(String exceptionInfo) {
        mHashListView.hideLoading();// 隐藏显示加载框
        mHashListView.showError(exceptionInfo);
    }

    @Override
    public void loadRankData(String requestTag, int requestCode, int index, int type,
                             int teamType, int page, boolean userCache) {
        mHashListView.hideLoading();// 隐藏显示加载框
        // Skipping this when userCache is true leaves the indicator hidden by the call above.
        if (!userCache) {
            mHashListView.showLoading(mContext
                    .getString(R.string.common_loading_message));
        }
        // type is turned into its decimal text before the call, so 2 becomes "2"; index, teamType
        // and page stay ints.
        mCommonListInteractor.getCommonListData(requestTag, requestCode, index, type
                + "", teamType, page);
    }

}
