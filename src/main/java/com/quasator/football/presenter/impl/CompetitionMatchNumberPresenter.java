/*
 * Fetches the per-day match count summary. onToggled may show a loading message and asks
 * CompetitionNumberFetcher for the numbers of a date. The fetcher reports back into this object,
 * which hides the indicator and refreshes the view or shows the error.
 */
package com.quasator.football.presenter.impl;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.competition.CompetitionMatchNumber;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.model.CompetitionNumberService;
import com.quasator.football.fetch.match.CompetitionNumberFetcher;
import com.quasator.football.listener2.ToggleCallback;
import com.quasator.football.view.ListDataView;

/**
 * <p/>
 * 比赛节点数概要控制器
 */
public class CompetitionMatchNumberPresenter implements ToggleCallback,
		ResultCallback<CompetitionMatchNumber> {

	private Context context = null;
	private ListDataView<CompetitionMatchNumber> view = null;
	private CompetitionNumberService repository = null;

	public CompetitionMatchNumberPresenter(Context context, ListDataView<CompetitionMatchNumber> view) {
		this.context = context;
		this.view = view;

		this.repository = new CompetitionNumberFetcher(this);
	}

	@Override
	public void onSuccess(int reqCode, CompetitionMatchNumber data) {
		// The indicator is hidden for every request code, even when the data is not shown.
		view.hideLoading();

		// Only a refresh request puts the summary on screen; other codes drop it.
		if (reqCode == Constants.EVENT_REFRESH_DATA) {
			view.refreshListData(data);

		}
	}

	@Override
	public void onToggled(String requestTag, int requestCode, String date, boolean hide) {
		view.hideLoading();
		// When hide is true the request runs without a visible indicator.
		if (!hide) {
			view.showLoading(context.getString(R.string.common_loading_message));
		}
		
		// The caller's date is forwarded as given, with 0 as the last argument.
		repository.fetchCompetitionNumbers(requestTag, requestCode, date, 0);
	}

	@Override
	public void onError(String error) {
		view.hideLoading();
		view.showError(error);
	}

	@Override
	public void onException(String exception) {
		view.hideLoading();
		view.showError(exception);
	}
}
