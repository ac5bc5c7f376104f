/*
 * Loads a team's squad for one competition and season into a list view. getPlayers sets the
 * loading state and passes the ids to the interactor, which replies through the listener methods
 * on this object. Only refresh replies are shown, as the whole response list entity.
 */
package com.quasator.football.presenter.impl.team;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.team.TeamMemberEntity;
import com.quasator.football.interactor.TeambaseInteractor;
import com.quasator.football.interactor.impl.team.TeamMemberInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.TeamBasePresenter;
import com.quasator.football.view.QtListView;

public class TeamMemberPresenterImpl implements
		TeamBasePresenter<TeamMemberEntity>,
		BaseMultiLoadedListener<ResponseListEntity<TeamMemberEntity>> {
	private Context mContext;
	private QtListView<TeamMemberEntity> mCommonView;
	private TeambaseInteractor<TeamMemberEntity> mCommonInteractor;

	public TeamMemberPresenterImpl(Context context,
								   QtListView<TeamMemberEntity> commonView) {
		this.mContext = context;
		this.mCommonView = commonView;
		// Creating the interactor with this makes every getPlayers request report back to this
		// presenter.
		mCommonInteractor = new TeamMemberInteractorImpl(this);
	}

	@Override
	public void onItemClickListener(int actionCode, TeamMemberEntity about) {

	}

	@Override
	public void onSuccess(int actionCode, ResponseListEntity<TeamMemberEntity> responseEntity) {
		mCommonView.hideLoading();// 隐藏显示加载框
		if (actionCode == Constants.EVENT_REFRESH_DATA) {
			// Replies with any other action code are dropped after the indicator is hidden.
			mCommonView.refreshListData(responseEntity);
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
	public void getPlayers(String requestTag, int requestCode, int teamId, int competitionId,
						   int seasonId, boolean useCache) {
		mCommonView.hideLoading();// 隐藏显示加载框
		// When useCache is true the loading message is skipped, leaving the indicator hidden by
		// the call above.
		if(!useCache)
			mCommonView.showLoading(mContext.getString(R.string.common_loading_message));
		// teamId, competitionId and seasonId go to the interactor in the order received.
		mCommonInteractor.getPlayers(requestTag, requestCode, teamId, competitionId, seasonId);
	}
}
