/*
 * Feeds a cup head-to-head list, held in a hash-list view, from a CupPvpListInteractorImpl.
 * loadListData with a tag and a code is the entry point that sends a request. It hides any loading
 * indicator, shows the loading message when isLoading is false, and starts the interactor with a
 * null name and 0. Results return through onSuccess, onError or onException with this presenter as
 * listener, and each one hides the loading indicator first. Refresh replaces the data, load-more
 * appends to it, and other codes change nothing else.
 */
package com.quasator.football.presenter.impl.cup;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.ResponseHashListEntity;
import com.quasator.football.bean.cup.CupPvpEntity;
import com.quasator.football.interactor.CommonListInteractor;
import com.quasator.football.interactor.impl.cup.CupPvpListInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.HashListPresenter;
import com.quasator.football.view.QtHashListView;

/**
 * 杯赛交锋列表的presenter
 */
public class CupPvpListPresenterImpl implements
		HashListPresenter<CupPvpEntity>,
		BaseMultiLoadedListener<ResponseHashListEntity<CupPvpEntity>> {

	private Context mContext = null;

	private QtHashListView<CupPvpEntity> mIntegralHashListView = null;

	private CommonListInteractor mCommonListInteractor = null;

	public CupPvpListPresenterImpl(Context context,
			QtHashListView<CupPvpEntity> integralHashListView) {
		mContext = context;

		mIntegralHashListView = integralHashListView;

		mCommonListInteractor = new CupPvpListInteractorImpl(this);
	}

	@Override
	public void onItemClickListener(String name, int position, CupPvpEntity t) {
		// The view handles navigation; the presenter only forwards the tapped item's name,
		// position and entity.
		mIntegralHashListView.navigateToNewsDetail(name, position, t);

	}

	@Override
	public void onSuccess(int code,
			ResponseHashListEntity<CupPvpEntity> t) {
		mIntegralHashListView.hideLoading();
		// The same requestCode passed to loadListData is echoed back here, so callers choose
		// refresh or append at load time.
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
		// Clears any indicator left from a previous request.
		mIntegralHashListView.hideLoading();
		if (!isLoading) {
			mIntegralHashListView.showLoading(mContext
					.getString(R.string.common_loading_message));
		}
		// Only the tag and code vary; the other two arguments are always null and 0.
		mCommonListInteractor.getCommonListData(requestTag, requestCode, null, 0);
	}

}
