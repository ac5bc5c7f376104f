/*
 * Presents a cup odds list from a CupOddListInteractorImpl in a QtListView. loadListData with way
 * and start is the entry point that sends a request. It hides any loading indicator, shows the
 * loading message unless isLoading is true, and calls the interactor, which holds this presenter
 * as its listener. Each reply method hides the loading indicator before it updates the view. A
 * success replaces the list for the refresh code and appends for the load-more code; any other
 * code leaves the list as it is.
 */
package com.quasator.football.presenter.impl.cup;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.cup.CupOddEntity;
import com.quasator.football.interactor.CommonListInteractor2;
import com.quasator.football.interactor.impl.cup.CupOddListInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.ListPresenter2;
import com.quasator.football.view.QtListView;

/**
 * 杯赛赔率页面列表presenter的实现
 */
public class OddListPresenterImpl implements
		ListPresenter2<CupOddEntity>,
		BaseMultiLoadedListener<ResponseListEntity<CupOddEntity>> {

	private Context mContext = null;

	private QtListView<CupOddEntity> mMatchesListView = null;

	private CommonListInteractor2 mCommonListInteractor = null;

	public OddListPresenterImpl(Context context,
			QtListView<CupOddEntity> matchesListView) {
		mContext = context;
		mMatchesListView = matchesListView;

		mCommonListInteractor = new CupOddListInteractorImpl(this);
	}

	@Override
	public void onItemClickListener(int position, CupOddEntity t) {
		// Navigation is left to the view; only the position and entity are passed on.
		mMatchesListView.navigateToNewsDetail(position, t);
	}

	@Override
	public void onSuccess(int code, ResponseListEntity<CupOddEntity> t) {
		mMatchesListView.hideLoading();
		if (code == Constants.EVENT_REFRESH_DATA) {
			// The requestCode sent with loadListData comes back here and picks replace or append.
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
		// Clears any indicator left from a previous request before a new one may be shown.
		mMatchesListView.hideLoading();
		if (!isLoading) {
			mMatchesListView.showLoading(mContext
					.getString(R.string.common_loading_message));
		}
		// Passes a null name, then way and start unchanged, then 0 as the last argument.
		mCommonListInteractor.getCommonListData(requestTag, requestCode, null, way, start,
				0);
	}

}
