/*
 * Connects a ListDataView of TeamRankTitleInfoEntity to a TeamRankLoader. onScoreChanged clears
 * any loading message, shows it again only when isShowLoading is false, and starts a fetch. The
 * ResultCallback methods hide loading and then refresh the list or show an error.
 */
package com.quasator.football.rank.presenter;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.team.TeamRankTitleInfoEntity;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.model.CompetitionNumberService;
import com.quasator.football.ranking.remote.TeamRankLoader;
import com.quasator.football.listener2.ScoreCallback;
import com.quasator.football.view.ListDataView;

public class TeamRankPresenter implements ScoreCallback, ResultCallback<TeamRankTitleInfoEntity> {

	private Context context = null;
	private ListDataView<TeamRankTitleInfoEntity> view = null;
	private CompetitionNumberService loader = null;

	public TeamRankPresenter(Context context, ListDataView<TeamRankTitleInfoEntity> view) {
		this.context = context;
		this.view = view;

		this.loader = new TeamRankLoader(this);
	}



	@Override
	public void onScoreChanged(String requestTag, int requestCode,
							   int groupId, int stageId, int rankType, int currentPage,
							   boolean isShowLoading) {
		this.view.hideLoading();
		if (!isShowLoading) {
			this.view.showLoading(this.context.getString(R.string.common_loading_message));
		}

		// rankType is sent as text, e.g. 2 becomes "2", followed by currentPage as a number.
		this.loader.fetchCompetitionNumbers(requestTag, requestCode, "" + rankType, currentPage);
	}

	@Override
	public void onSuccess(int apiCode, TeamRankTitleInfoEntity data) {
		// Only the refresh code changes the list; any other apiCode just hides loading, since
		// there is no append branch here.
		this.view.hideLoading();
		// 266: refresh the list
		if (apiCode == Constants.EVENT_REFRESH_DATA) {
			this.view.refreshListData(data);
		}
	}

	@Override
	public void onError(String errorMsg) {
		// Errors and exceptions are shown the same way.
		this.view.hideLoading();
		this.view.showError(errorMsg);
	}

	@Override
	public void onException(String exception) {
		this.view.hideLoading();
		this.view.showError(exception);
	}

}
