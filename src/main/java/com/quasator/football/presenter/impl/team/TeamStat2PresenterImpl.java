/*
 * Loads seasonal team statistics for a common view. loadListData sets the loading state and
 * forwards the request, and the interactor replies through the listener methods on this object.
 * The presenter and interactor are typed on SeasonStatisticsRankEntity, while the listener and
 * view work with SeasonTeamInfoEntity. A refresh reply therefore reaches the view as one
 * SeasonTeamInfoEntity.
 */
package com.quasator.football.presenter.impl.team;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.SeasonStatisticsRankEntity;
import com.quasator.football.bean.team.SeasonTeamInfoEntity;
import com.quasator.football.interactor.Stat2ListInteractor;
import com.quasator.football.interactor.impl.team.TeamStat2InteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.Stat2ListPresenter;
import com.quasator.football.view.CommonView;

public class TeamStat2PresenterImpl implements
        Stat2ListPresenter<SeasonStatisticsRankEntity>,
        BaseMultiLoadedListener<SeasonTeamInfoEntity> {
    private Context mContext;
    private CommonView<SeasonTeamInfoEntity> mCommonView;
    private Stat2ListInteractor<SeasonStatisticsRankEntity> mCommonInteractor;

    public TeamStat2PresenterImpl(Context context,
                                  CommonView<SeasonTeamInfoEntity> commonListView) {
        this.mContext = context;
        this.mCommonView = commonListView;
        // The interactor is given this presenter as its listener, so it delivers its replies to
        // the callbacks below.
        mCommonInteractor = new TeamStat2InteractorImpl(this);
    }

    @Override
    public void loadListData(String requestTag, int requestCode, String matchDay,
                             int areaId, int page, int flag, boolean cacheShow) {
        mCommonView.hideLoading();// 隐藏显示加载框


        // cacheShow acts as the cache flag: when it is true, no loading message appears and the
        // indicator stays hidden.
        if (!cacheShow) {
            mCommonView.showLoading(mContext
                    .getString(R.string.common_loading_message));
        }

        // matchDay goes as a string; areaId, page and flag pass through unchanged.
        mCommonInteractor.getStatListData(requestTag, requestCode, matchDay,
                areaId, page, flag);
    }

    @Override
    public void onItemClickListener(int position, SeasonStatisticsRankEntity entity) {

    }

    @Override
    public void onError(String errorInfo) {
        mCommonView.hideLoading();// 隐藏显示加载框
        mCommonView.showError(errorInfo);
    }

    @Override
    public void onException(String exceptionInfo) {
        mCommonView.hideLoading();// 隐藏显示加载框
        mCommonView.showError(exceptionInfo);
    }

    @Override
    public void onSuccess(int actionCode, SeasonTeamInfoEntity seasonTeamInfoEntity) {
        mCommonView.hideLoading();// 隐藏显示加载框
        if (actionCode == Constants.EVENT_REFRESH_DATA) {
            // Replies with any other action code are dropped after the indicator is hidden.
            mCommonView.refreshListData(seasonTeamInfoEntity);
        }
    }
}
