/*
 * Presents the league list. onListPageLoaded optionally shows a loading message and asks
 * LeaguesRequest for one page of leagues. The request reports into this object, whose result
 * methods hide the indicator and then either refresh the list with the unwrapped entity or show
 * the error.
 */
package com.quasator.football.presenter.impl;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.ResponseEntity;
import com.quasator.football.bean.leagues.LeaguesVo;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.model.CompetitionNumberService;
import com.quasator.football.data.remote.LeaguesRequest;
import com.quasator.football.listener2.PagedListCallback;
import com.quasator.football.view.ListDataView;

/**
 * <p/>
 * 联赛列表控制器
 */
public class LeaguesPresenter implements PagedListCallback<LeaguesVo>,
		ResultCallback<ResponseEntity<LeaguesVo>> {

	private Context context = null;
	private ListDataView<LeaguesVo> view = null;
	private CompetitionNumberService repository = null;

	public LeaguesPresenter(Context context, ListDataView<LeaguesVo> view) {
		this.context = context;
		this.view = view;

		// LeaguesRequest is used only through CompetitionNumberService, so paging goes through
		// fetchCompetitionNumbers.
		this.repository = new LeaguesRequest(this);
	}

	@Override
	public void onListResult(int idx, LeaguesVo item) {

	}

	@Override
	public void onSuccess(int reqCode, ResponseEntity<LeaguesVo> entity) {
		view.hideLoading();

		if (reqCode == Constants.EVENT_REFRESH_DATA) {
			// Only a refresh request reaches the view, with the entity taken out of its
			// ResponseEntity wrapper.
			view.refreshListData(entity.getEntity());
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

	@Override
	public void onListPageLoaded(String requestTag, int requestCode, int page, int pageCount, boolean isFirstFetch) {
		view.hideLoading();
		if (!isFirstFetch) {
			view.showLoading(context.getString(R.string.common_loading_message));
		}

		// The page is converted to text before sending, so page 1 is passed as "1".
		repository.fetchCompetitionNumbers(requestTag, requestCode, "" + page, pageCount);
	}
}
