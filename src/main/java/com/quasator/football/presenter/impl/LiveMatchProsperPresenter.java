/*
 * Feeds the corner-badge data panel of a live match. onLegacyLoaded may show a loading message and
 * asks ProsperDataFetcher for data. The fetcher reports back into this object, which hides the
 * indicator and refreshes the panel or shows the error. Item selections are passed straight to the
 * view.
 */
package com.quasator.football.presenter.impl;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.LiveMatchProsperDataEntity;
import com.quasator.football.bean.ResponseEntity;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.model.CompetitionNumberService;
import com.quasator.football.data.remote.ProsperDataFetcher;
import com.quasator.football.listener2.LegacyListCallback;
import com.quasator.football.view.MatchProsperView;

/**
 * <p/>
 * 实况比赛角标板块代理人
 */
public class LiveMatchProsperPresenter implements LegacyListCallback<LiveMatchProsperDataEntity>,
		ResultCallback<ResponseEntity<LiveMatchProsperDataEntity>> {

	private Context context = null;
	private MatchProsperView<LiveMatchProsperDataEntity> view = null;
	private CompetitionNumberService repository = null;

	public LiveMatchProsperPresenter(Context context, MatchProsperView<LiveMatchProsperDataEntity> view) {
		this.context = context;
		this.view = view;

		this.repository = new ProsperDataFetcher(this);
	}

	@Override
	public void onLegacyLoaded(String requestTag, int requestCode, String param, boolean hide) {
		// Clears any earlier indicator; a new one appears only when hide is false.
		view.hideLoading();

		if (!hide) {
			view.showLoading(context.getString(R.string.common_loading_message));
		}
		
		// Only requestTag and requestCode are forwarded; param is not passed on, and the last two arguments are
		// always null and 0.
		repository.fetchCompetitionNumbers(requestTag, requestCode, null, 0);
	}

	@Override
	public void onLegacyResult(int idx, LiveMatchProsperDataEntity item) {
		// Shows the selected item's detail without any request.
		view.showDataItemDetail(idx, item);
	}

	@Override
	public void onSuccess(int reqCode, ResponseEntity<LiveMatchProsperDataEntity> entity) {
		view.hideLoading();
		
		// The wrapped entity is passed as is; other request codes are dropped after hiding the
		// indicator.
		if (reqCode == Constants.EVENT_REFRESH_DATA) {
			view.refreshProsperData(entity);
		}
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
