/*
 * Loads detail comparison data for a list screen. loadCompareData forwards the compare type and
 * CompareEntity to a CompareDetailInteractorImpl, which calls this presenter back with a List of
 * CompareDataEntity or an error message. Only a success carrying Constants.EVENT_REFRESH_DATA
 * reaches the view's refreshListData; any other code just clears the loading indicator. Errors and
 * exceptions clear the indicator and show the message.
 */
package com.quasator.football.presenter.impl;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.CompareDataEntity;
import com.quasator.football.bean.CompareEntity;
import com.quasator.football.interactor.CompareListInteractor;
import com.quasator.football.interactor.impl.CompareDetailInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.CompareListPresenter;
import com.quasator.football.view.CommonView;

import java.util.List;

public class CompareDetailPresenterImpl implements
		CompareListPresenter<CompareDataEntity>,
		BaseMultiLoadedListener<List<CompareDataEntity>> {
	private Context mContext = null;
	private CommonView<List<CompareDataEntity>> mCompareListView = null;
	private CompareListInteractor mCommonListInteractor = null;

	public CompareDetailPresenterImpl(Context context,
			CommonView<List<CompareDataEntity>> view) {
		mContext = context;
		mCompareListView = view;
		// The interactor gets both the context and this presenter, which it calls back with
		// results.
		mCommonListInteractor = new CompareDetailInteractorImpl(mContext, this);
	}

	@Override
	public void onSuccess(int requestCode, List<CompareDataEntity> data) {
		mCompareListView.hideLoading();
		if (requestCode == Constants.EVENT_REFRESH_DATA) {
			mCompareListView.refreshListData(data);
		}
	}

	@Override
	public void onError(String msg) {
		mCompareListView.hideLoading();
		mCompareListView.showError(msg);
	}

	@Override
	public void onException(String msg) {
		mCompareListView.hideLoading();
		mCompareListView.showError(msg);
	}

	@Override
	public void onItemClickListener(int position,
			CompareDataEntity compareDataEntity) {
	}

	@Override
	public void loadCompareData(String requestTag, int requestCode, int compareType,
			CompareEntity compareEntity, boolean isPullTorefresh) {
		mCompareListView.hideLoading();
		// Pull-to-refresh skips the loading message; other loads show it after any earlier one is
		// hidden.
		if (!isPullTorefresh) {
			mCompareListView.showLoading(mContext
					.getString(R.string.common_loading_message));
		}
		// requestCode is the code that the result comes back with in onSuccess.
		mCommonListInteractor.getCommonListData(requestTag, requestCode, compareType,
				compareEntity);
	}

}
