/*
 * Presents the grouped points-ranking list. Two entry points, onDetailLoaded and
 * onDetailSubmitted, both ask IntegralGroupRequest for season data. They differ only in whether a
 * parameter string is sent and in the name of the flag that suppresses the indicator. Results
 * return through this object's ResultCallback methods, which hide the indicator and refresh the
 * list or show the error.
 */
package com.quasator.football.presenter.impl;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.china.IntegralGroup;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.fetch.IntegralApi;
import com.quasator.football.data.remote.IntegralGroupRequest;
import com.quasator.football.listener2.DetailCallback;
import com.quasator.football.view.ListDataView2;

/**
 * <p/>
 * 积分排名中心区
 */
public class IntegralGroupPresenter implements DetailCallback<IntegralGroup>,
		ResultCallback<ResponseListEntity<IntegralGroup>> {

	private Context context = null;
	private ListDataView2<IntegralGroup> view = null;
	private IntegralApi repository = null;

	public IntegralGroupPresenter(Context context, ListDataView2<IntegralGroup> view) {
		this.context = context;
		this.view = view;

		this.repository = new IntegralGroupRequest(this);
	}

	@Override
	public void onSuccess(int reqCode, ResponseListEntity<IntegralGroup> data) {
		view.hideLoading();

		if (reqCode == Constants.EVENT_REFRESH_DATA) {
			// Only a refresh request code replaces the list; other codes drop the data.
			view.refreshListData(data);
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
	public void onDetailLoaded(String requestTag, int requestCode, int loadType, int lastVisible, boolean isFirstFetch) {
		this.view.hideLoading();
		
		// A first fetch runs without an indicator; later loads show the common loading message.
		if (!isFirstFetch) {
			this.view.showLoading(context.getString(R.string.common_loading_message));
		}
		
		// No parameter string is sent here, and the trailing argument is always 0.
		this.repository.fetchSeasonData(requestTag, requestCode, null, loadType, lastVisible, 0);
	}

	@Override
	public void onDetailSubmitted(String requestTag, int requestCode, String param,
			int loadType, int lastVisibleItem, boolean forced) {
		this.view.hideLoading();
		
		// Here forced plays the role of isFirstFetch: true suppresses the indicator.
		if (!forced) {
			this.view.showLoading(context.getString(R.string.common_loading_message));
		}
		
		// Same request as onDetailLoaded but with the caller's param forwarded.
		this.repository.fetchSeasonData(requestTag, requestCode, param, loadType, lastVisibleItem, 0);
	}

	@Override
	public void onDetailResult(int index, IntegralGroup data) {

	}
}
