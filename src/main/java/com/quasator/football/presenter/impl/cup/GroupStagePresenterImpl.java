/*
 * Presents a cup group-stage list from a CupGroupStageListInteractorImpl in a QtListView.
 * loadListData with way and start is the entry point that sends a request. It hides any loading
 * indicator, shows the loading message unless isLoading is true, and calls the interactor, which
 * reports back to this presenter. onSuccess, onError and onException each hide the loading
 * indicator first. A success replaces the list for the refresh code and appends for the load-more
 * code; other codes only hide the indicator.
 */
package com.quasator.football.presenter.impl.cup;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.cup.CupGroupStageEntity;
import com.quasator.football.interactor.CommonListInteractor2;
import com.quasator.football.interactor.impl.cup.CupGroupStageListInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.ListPresenter2;
import com.quasator.football.view.QtListView;

/**
 * 杯赛小组赛界面的presenter
 */
public class GroupStagePresenterImpl implements
		ListPresenter2<CupGroupStageEntity>,
		BaseMultiLoadedListener<ResponseListEntity<CupGroupStageEntity>> {

	private Context mContext = null;

	private QtListView<CupGroupStageEntity> mMatchesListView = null;

	private CommonListInteractor2 mCommonListInteractor = null;

	public GroupStagePresenterImpl(Context context,
			QtListView<CupGroupStageEntity> matchesListView) {
		mContext = context;
		mMatchesListView = matchesListView;

		mCommonListInteractor = new CupGroupStageListInteractorImpl(this);
	}

	@Override
	public void onItemClickListener(int position, CupGroupStageEntity t) {
		// Taps are passed to the view with their position and entity; the view decides where to
		// go.
		mMatchesListView.navigateToNewsDetail(position, t);
	}

	@Override
	public void onSuccess(int code, ResponseListEntity<CupGroupStageEntity> t) {
		mMatchesListView.hideLoading();
		// Both refresh and load-more go through loadListData, and the requestCode given there
		// picks the branch here.
		if (code == Constants.EVENT_REFRESH_DATA) {
			mMatchesListView.refreshListData(t);
		} else if (code == Constants.EVENT_LOAD_MORE_DATA) {
			mMatchesListView.addMoreListData(t);
		}
	}

	@Override
	public void onError(String responseContent) {
		mMatchesListView.hideLoading();
		mMatchesListView.showError(responseContent);
	}

	@Override
	public void onException(String exceptionContent) {
		mMatchesListView.hideLoading();
		mMatchesListView.showError(exceptionContent);
	}

	@Override
	public void loadListDataByType(String url, int type, String name,
			int refreshType, int way, boolean isLoading) {
	}

	@Override
	public void loadListData(String requestTag, int requestCode, int way, int start,
			boolean isLoading) {
		// Clears any indicator left from an earlier request before a new one may be shown.
		mMatchesListView.hideLoading();
		if (!isLoading) {
			mMatchesListView.showLoading(mContext
					.getString(R.string.common_loading_message));
		}
		// way and start are passed through unchanged, between a null name and a trailing 0.
		mCommonListInteractor.getCommonListData(requestTag, requestCode, null, way, start,
				0);
	}

}
