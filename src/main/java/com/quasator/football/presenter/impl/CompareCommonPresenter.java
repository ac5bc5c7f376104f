/*
 * Presents a comparison list of CompareCommonEntity. onCompareLoaded may show a loading indicator
 * and asks CompareCommonRequest for data of the given compare type. The request reports back into
 * this object, whose result methods hide the indicator and then either refresh the list or show
 * the error text.
 */
package com.quasator.football.presenter.impl;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.CompareCommonEntity;
import com.quasator.football.bean.CompareEntity;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.interactor.CompareApi;
import com.quasator.football.data.remote.CompareCommonRequest;
import com.quasator.football.listener2.CompareCallback;
import com.quasator.football.view.ListDataView;

import java.util.List;

public class CompareCommonPresenter implements CompareCallback<CompareCommonEntity>,
		ResultCallback<List<CompareCommonEntity>> {

	private Context context = null;
	private ListDataView<List<CompareCommonEntity>> view = null;
	private CompareApi repository = null;

	public CompareCommonPresenter(Context context, ListDataView<List<CompareCommonEntity>> view) {
		this.context = context;
		this.view = view;

		this.repository = new CompareCommonRequest(context, this);
	}

	@Override
	public void onCompareLoaded(String requestTag, int requestCode,
			int compareType, CompareEntity bundle, boolean isFirstFetch) {
		// Clears any indicator left from an earlier request; a new one is shown only when
		// isFirstFetch is false.
		view.hideLoading();

		if (!isFirstFetch) {
			view.showLoading(context.getString(R.string.common_loading_message));
		}

		repository.fetchCompareData(requestTag, requestCode, compareType, bundle);
	}

	@Override
	public void onCompareResult(int idx, CompareCommonEntity item) {

	}

	@Override
	public void onSuccess(int reqCode, List<CompareCommonEntity> data) {
		view.hideLoading();

		// Only a refresh request code updates the list; for any other code the data is dropped
		// once the indicator is hidden.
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
}
