/*
 * Loads a team's info for one competition and season and shows it in a common view. loadData
 * passes its arguments to the interactor, which answers through the listener methods here. A
 * successful refresh reply is unwrapped from its response entity before it reaches the view.
 */
package com.quasator.football.presenter.impl.team;

import android.content.Context;

import com.quasator.football.common.Constants;
import com.quasator.football.bean.ResponseEntity;
import com.quasator.football.bean.team.ResponseTeamInfoEntity;
import com.quasator.football.interactor.TeamInfoInteractor;
import com.quasator.football.interactor.impl.team.TeamInfoInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.TeamInfoPresenter;
import com.quasator.football.view.CommonView;

public class TeamInfoPresenterIml implements TeamInfoPresenter, BaseMultiLoadedListener<ResponseEntity<ResponseTeamInfoEntity>> {
	private Context mContext;
	private TeamInfoInteractor teamInfoInteractor;
	private CommonView<ResponseTeamInfoEntity> mCommonView;

	public TeamInfoPresenterIml(Context context, CommonView<ResponseTeamInfoEntity> commonListView) {
		this.mContext = context;
		// Passing this registers the presenter as the interactor's listener.
		teamInfoInteractor = new TeamInfoInteractorImpl(this);
		this.mCommonView = commonListView;
	}

	@Override
	public void onSuccess(int actionCode, ResponseEntity<ResponseTeamInfoEntity> responsePerStatEntity) {
		if (actionCode == Constants.EVENT_REFRESH_DATA) {
			// getEntity extracts the ResponseTeamInfoEntity the view is typed on; other action
			// codes leave the view untouched.
			mCommonView.refreshListData(responsePerStatEntity.getEntity());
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
		// Exceptions go to showException, so the view can treat them apart from the errors routed
		// to showError above.
		mCommonView.showException(exceptionInfo);
	}

	@Override
	public void loadData(String requestTag, int requestCode, String teamId, int competitionId, int seasonId, String userId) {
		teamInfoInteractor.getCommonListData(requestTag, requestCode, teamId, competitionId, seasonId, userId);
	}
}
