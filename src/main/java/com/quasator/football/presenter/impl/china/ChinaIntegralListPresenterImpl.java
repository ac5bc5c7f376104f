/*
 * Connects a standings list view to its interactor. A load call first hides any loading indicator,
 * then shows the loading message unless isLoading is true, and passes the request to an interactor
 * that was built with this presenter as its listener. The interactor answers through onSuccess,
 * onError or onException, and each of these hides the loading indicator before it touches the
 * view. On success, only the refresh request code updates the list; any other code, load-more
 * included, just hides the loading indicator.
 */
package com.quasator.football.presenter.impl.china;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.china.IntegralGroup;
import com.quasator.football.interactor.CommonListInteractor2;
import com.quasator.football.interactor.impl.china.ChinaIntegralListInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.ListPresenter2;
import com.quasator.football.view.QtListView;

/**
 * 积分榜列表presenter的实现
 */
public class ChinaIntegralListPresenterImpl implements
		ListPresenter2<IntegralGroup>,
		BaseMultiLoadedListener<ResponseListEntity<IntegralGroup>> {

	/**
	 * Used only to look up the loading message string.
	 */
	private Context mContext = null;

	private QtListView<IntegralGroup> mIntegralView = null;

	private CommonListInteractor2 mCommonListInteractor = null;

	public ChinaIntegralListPresenterImpl(Context context,
			QtListView<IntegralGroup> integralView) {
		mContext = context;

		mIntegralView = integralView;

		// The interactor keeps this presenter as its callback, so its results arrive on the
		// listener methods below.
		mCommonListInteractor = new ChinaIntegralListInteractorImpl(this);

	}

	@Override
	public void onItemClickListener(int position, IntegralGroup t) {

	}

	@Override
	public void onSuccess(int code, ResponseListEntity<IntegralGroup> t) {
		mIntegralView.hideLoading();
		if (code == Constants.EVENT_REFRESH_DATA) {
			mIntegralView.refreshListData(t);
		}
	}

	@Override
	public void onError(String responseContent) {
		mIntegralView.hideLoading();
		mIntegralView.showError(responseContent);
	}

	@Override
	public void onException(String exceptionContent) {
		mIntegralView.hideLoading();
		mIntegralView.showError(exceptionContent);
	}

	@Override
	public void loadListDataByType(String requestTag, int requestCode, String name,
			int isRank, int way, boolean isLoading) {
		// Hiding first clears any indicator left over from an earlier request before a new one may
		// be shown.
		mIntegralView.hideLoading();
		if (!isLoading) {
			mIntegralView.showLoading(mContext
					.getString(R.string.common_loading_message));
		}
		// Sends name, isRank and way as the third to fifth arguments, with 0 last; loadListData
		// below fills those slots with null, way and start instead.
		mCommonListInteractor.getCommonListData(requestTag, requestCode, name, isRank, way, 0);

	}

	@Override
	public void loadListData(String requestTag, int requestCode, int way, int start,
			boolean isLoading) {
		mIntegralView.hideLoading();
		if (!isLoading) {
			mIntegralView.showLoading(mContext
					.getString(R.string.common_loading_message));
		}
		mCommonListInteractor.getCommonListData(requestTag, requestCode, null, way, start,
				0);

	}

}
