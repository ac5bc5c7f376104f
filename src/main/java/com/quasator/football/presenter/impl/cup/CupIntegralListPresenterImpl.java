/*
 * Drives a cup standings screen by passing results from a CupIntegralListInteractorImpl to a
 * hash-list view. loadListData with a tag and a code is the entry point that sends a request. It
 * hides any loading indicator, shows the loading message when isLoading is false, and starts the
 * interactor, which holds this presenter as its listener. Replies come back on onSuccess, onError
 * or onException, and each one hides the loading indicator first. A success replaces the list for
 * the refresh code and appends to it for the load-more code; any other code only hides the
 * indicator.
 */
package com.quasator.football.presenter.impl.cup;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.ResponseHashListEntity;
import com.quasator.football.bean.leagues.LeaguesIntegralRankEntity;
import com.quasator.football.interactor.CommonListInteractor;
import com.quasator.football.interactor.impl.cup.CupIntegralListInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.HashListPresenter;
import com.quasator.football.view.QtHashListView;

/**
 * 杯赛积分榜列表的presenter
 */
public class CupIntegralListPresenterImpl implements
		HashListPresenter<LeaguesIntegralRankEntity>,
		BaseMultiLoadedListener<ResponseHashListEntity<LeaguesIntegralRankEntity>> {

	private Context mContext = null;

	/**
	 * The view receives both the data and every loading and error update.
	 */
	private QtHashListView<LeaguesIntegralRankEntity> mIntegralHashListView = null;

	private CommonListInteractor mCommonListInteractor = null;

	public CupIntegralListPresenterImpl(Context context,
			QtHashListView<LeaguesIntegralRankEntity> integralHashListView) {
		mContext = context;

		mIntegralHashListView = integralHashListView;

		mCommonListInteractor = new CupIntegralListInteractorImpl(this);
	}

	@Override
	public void onItemClickListener(String name, int position,
			LeaguesIntegralRankEntity t) {
		// Item taps send the group name, position and entity straight to the view, which does the
		// navigation.
		mIntegralHashListView.navigateToNewsDetail(name, position, t);

	}

	@Override
	public void onSuccess(int code,
			ResponseHashListEntity<LeaguesIntegralRankEntity> t) {
		mIntegralHashListView.hideLoading();
		// The requestCode given to loadListData decides whether the data is replaced or appended
		// here.
		if (code == Constants.EVENT_REFRESH_DATA) {
			mIntegralHashListView.refreshListData(t);
		} else if (code == Constants.EVENT_LOAD_MORE_DATA) {
			mIntegralHashListView.addMoreListData(t);
		}
	}

	@Override
	public void onError(String responseContent) {
		mIntegralHashListView.hideLoading();
		mIntegralHashListView.showError(responseContent);
	}

	@Override
	public void onException(String exceptionContent) {
		mIntegralHashListView.hideLoading();
		mIntegralHashListView.showError(exceptionContent);
	}

	@Override
	public void loadListData(String url, int type, int start, int end,
			boolean isLoading) {

	}

	@Override
	public void loadListData(String requestTag, int requestCode, boolean isLoading) {
		// Clears any indicator left from an earlier request before a new one may be shown.
		mIntegralHashListView.hideLoading();
		if (!isLoading) {
			// When isLoading is true, the caller already shows progress, so no second message is
			// added.
			mIntegralHashListView.showLoading(mContext
					.getString(R.string.common_loading_message));
		}
		// Only requestTag and requestCode come from the caller. The name is null and the last argument is
		// always 0.
		mCommonListInteractor.getCommonListData(requestTag, requestCode, null, 0);
	}

}
