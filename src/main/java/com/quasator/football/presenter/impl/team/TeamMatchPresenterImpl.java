/*
 * Loads matches between two teams into a list view and supports both replacing and extending the
 * list. loadListData forwards the two team ids to the interactor, which reports through the
 * listener methods here. The action code of each reply decides whether the rows are replaced or
 * appended.
 */
package com.quasator.football.presenter.impl.team;

import android.content.Context;

import com.quasator.football.common.Constants;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.match.DateMatchVo;
import com.quasator.football.interactor.TeamMatchInteractor;
import com.quasator.football.interactor.impl.team.TeamMatchInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.TeamMatchPresenter;
import com.quasator.football.view.QtListView;

public class TeamMatchPresenterImpl implements TeamMatchPresenter,
        BaseMultiLoadedListener<ResponseListEntity<DateMatchVo>> {
    private Context mContext = null;
    private QtListView<DateMatchVo> mMatchesListView = null;
    private TeamMatchInteractor mTeamMatchInteractor;

    public TeamMatchPresenterImpl(Context context, QtListView<DateMatchVo> matchesList) {
        mContext = context;
        mMatchesListView = matchesList;
        // The interactor holds this presenter as its listener, so replies come back to onSuccess,
        // onError and onException.
        mTeamMatchInteractor = new TeamMatchInteractorImpl(this);
    }

    @Override
    public void onSuccess(int actionCode, ResponseListEntity<DateMatchVo> responseListEntity) {
        mMatchesListView.hideLoading();// 隐藏显示加载框
        // EVENT_REFRESH_DATA replaces the view's rows and EVENT_LOAD_MORE_DATA appends to them;
        // any other code only hides the indicator.
        if (actionCode == Constants.EVENT_REFRESH_DATA) {
            mMatchesListView.refreshListData(responseListEntity);
        } else if (actionCode == Constants.EVENT_LOAD_MORE_DATA) {
            mMatchesListView.addMoreListData(responseListEntity);
        }
    }

    @Override
    public void onError(String errorInfo) {
        mMatchesListView.hideLoading();// 隐藏显示加载框
        // Errors and exceptions both end in showError, so the view shows them the same way.
        mMatchesListView.showError(errorInfo);
    }

    @Override
    public void onException(String exceptionInfo) {
        mMatchesListView.hideLoading();// 隐藏显示加载框
        mMatchesListView.showError(exceptionInfo);
    }

    @Override
    public void loadListData(String requestTag, int requestCode, String homeTeamId, String awayTeamId) {
        // homeTeamId and awayTeamId are strings here. There is no cache flag and no loading message.
        mTeamMatchInteractor.getListData(requestTag, requestCode, homeTeamId, awayTeamId);
    }
}
