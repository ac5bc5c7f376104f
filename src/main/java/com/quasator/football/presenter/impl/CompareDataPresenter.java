/*
 * Presents head-to-head match data rows. onCompareLoaded optionally shows a loading message and
 * asks CompareDataRequest for the given compare type and bundle. Because the request was built
 * with this object as its callback, the results land in onSuccess, onError or onException, which
 * hide the indicator and update the view.
 */
package com.quasator.football.presenter.impl;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.CompareDataEntity;
import com.quasator.football.bean.CompareEntity;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.interactor.CompareApi;
import com.quasator.football.data.remote.CompareDataRequest;
import com.quasator.football.listener2.CompareCallback;
import com.quasator.football.view.ListDataView;

import java.util.List;

/**
 * 历史对战中比赛对战数据
 */
public class CompareDataPresenter implements CompareCallback<CompareDataEntity>,
		ResultCallback<List<CompareDataEntity>> {

	private Context context = null;
	private ListDataView<List<CompareDataEntity>> view = null;
	private CompareApi repository = null;

	public CompareDataPresenter(Context context, ListDataView<List<CompareDataEntity>> view) {
		this.context = context;
		this.view = view;

		this.repository = new CompareDataRequest(context, this);
	}

	@Override
	public void onCompareLoaded(String requestTag, int requestCode, int compareType, CompareEntity bundle, boolean isFirstFetch) {
		// Hiding first keeps at most the new indicator on screen; with isFirstFetch true nothing
		// is shown while loading.
		view.hideLoading();

		if (!isFirstFetch) {
			view.showLoading(context.getString(R.string.common_loading_message));
		}

		// The compare type and bundle pass through unchanged, so the caller alone decides which
		// comparison is fetched.
		repository.fetchCompareData(requestTag, requestCode, compareType, bundle);
	}

	@Override
	public void onSuccess(int reqCode, List<CompareDataEntity> data) {
		view.hideLoading();

		// Data returned under any other request code is discarded after the indicator is hidden.
		if (reqCode == Constants.EVENT_REFRESH_DATA) {
			view.refreshListData(data);
		}
	}

	@Override
	public void onError(String err) {
		view.hideLoading();
		view.showError(err);

	}

	@Override
	public void onException(String exception) {
		view.hideLoading();
		view.showError(exception);
	}

	@Override
	public void onCompareResult(int idx, CompareDataEntity item) {

	}
}
