/*
 * Presents a paged list of AttentionEntity items. The view asks for data through onLegacyLoaded,
 * and the AttentionFetcher built in the constructor does the request. The fetcher reports back
 * into this same object through the ResultCallback methods, which update the view. The presenter
 * is both the view's entry point and the fetcher's result sink, so the fetcher holds a reference
 * to it from construction on.
 */
package com.quasator.football.presenter.impl;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.AttentionEntity;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.model.CompetitionNumberService;
import com.quasator.football.data.remote.AttentionFetcher;
import com.quasator.football.listener2.LegacyListCallback;
import com.quasator.football.view.ListDataView2;

public class AttentionPresenter implements LegacyListCallback<AttentionEntity>,
		ResultCallback<ResponseListEntity<AttentionEntity>> {

	private Context context = null;
	private ListDataView2<AttentionEntity> view = null;
	private CompetitionNumberService repository = null;

	public AttentionPresenter(Context context, ListDataView2<AttentionEntity> view) {
		this.context = context;
		this.view = view;

		// Passing this makes the fetcher deliver its results to onSuccess, onError and onException
		// below.
		this.repository = new AttentionFetcher(this);
	}

	@Override
	public void onLegacyLoaded(String requestTag, int requestCode, String param, boolean hide) {
		// Clears any indicator left from an earlier request; a new one is shown only when hide is
		// false.
		view.hideLoading();

		if (!hide) {
			view.showLoading(context.getString(R.string.common_loading_message));
		}

		// Only the tag and request code are forwarded; param is dropped, and null and 0 are sent
		// in its place.
		repository.fetchCompetitionNumbers(requestTag, requestCode, null, 0);
	}

	@Override
	public void onLegacyResult(int idx, AttentionEntity item) {
		// A tapped item and its position go straight to the view for navigation, with no request
		// made.
		view.navigateToNewsDetail(idx, item);

	}

	@Override
	public void onSuccess(int reqCode, ResponseListEntity<AttentionEntity> entity) {
		view.hideLoading();

		// The request code chosen by the caller decides whether the result replaces the list or is
		// appended; any other code only hides the loading indicator.
		if (reqCode == Constants.EVENT_REFRESH_DATA) {
			view.refreshListData(entity);

		} else if (reqCode == Constants.EVENT_LOAD_MORE_DATA) {
			view.addMoreListData(entity);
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
