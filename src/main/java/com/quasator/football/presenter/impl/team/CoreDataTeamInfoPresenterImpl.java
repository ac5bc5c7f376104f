/*
 * Fetches core data about a club team and shows it in a common view. loadData forwards its
 * arguments to the interactor unchanged, and the interactor answers through the listener methods
 * on this object. Unlike the list presenters, loadData itself neither clears nor shows a loading
 * indicator.
 */
package com.quasator.football.presenter.impl.team;

import android.content.Context;

import com.quasator.football.common.Constants;
import com.quasator.football.bean.team.ResponseTeamInfoEntity;
import com.quasator.football.interactor.TeamInfoInteractor;
import com.quasator.football.interactor.impl.team.CoreDataTeamInfoInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.TeamInfoPresenter;
import com.quasator.football.view.CommonView;

public class CoreDataTeamInfoPresenterImpl implements TeamInfoPresenter, BaseMultiLoadedListener<ResponseTeamInfoEntity> {

    private Context mContext;
    private TeamInfoInteractor mCommonInteractor;
    private CommonView<ResponseTeamInfoEntity> mCommonView;

    public CoreDataTeamInfoPresenterImpl(Context context, CommonView<ResponseTeamInfoEntity> commonListView) {
        this.mContext = context;
        // Constructing the interactor with this makes the presenter its listener for every
        // request.
        mCommonInteractor = new CoreDataTeamInfoInteractorImpl(this);
        this.mCommonView = commonListView;
    }

    @Override
    public void onSuccess(int actionCode, ResponseTeamInfoEntity responseTeamInfoEntity) {
        mCommonView.hideLoading();// 隐藏显示加载框
        // Results with any other action code are discarded after the indicator is hidden.
        if (actionCode == Constants.EVENT_REFRESH_DATA) {
            mCommonView.refreshListData(responseTeamInfoEntity);
        }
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
    public void loadData(String requestTag, int requestCode, String type, int clubTeamId, int page, String userId) {
        // The call is delegated as is, so the indicator keeps whatever state the view already had
        // when the request starts.
        mCommonInteractor.getCommonListData(requestTag, requestCode, type, clubTeamId, page, userId);
    }
}
