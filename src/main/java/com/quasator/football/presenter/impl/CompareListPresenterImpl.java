/*
 * Loads common comparison lists. loadCompareData passes the compare type and CompareEntity to a
 * CompareListInteractorImpl, which reports a List of CompareCommonEntity or a failure message back
 * to this presenter as its listener. A success updates the view through refreshListData only for
 * Constants.EVENT_REFRESH_DATA and otherwise just hides loading. Both failure callbacks hide
 * loading, then show the message.
 */
package com.quasator.football.presenter.impl;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.CompareCommonEntity;
import com.quasator.football.bean.CompareEntity;
import com.quasator.football.interactor.CompareListInteractor;
import com.quasator.football.interactor.impl.CompareListInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.CompareListPresenter;
import com.quasator.football.view.CommonView;

import java.util.List;

public class CompareListPresenterImpl implements
		CompareListPresenter<CompareCommonEntity>,
		BaseMultiLoadedListener<List<CompareCommonEntity>> {
	private Context mContext = null;
	private CommonView<List<CompareCommonEntity>> mCompareListView = null;
	private CompareListInteractor mCommonListInteractor = null;

	public CompareListPresenterImpl(Context context,
			CommonView<List<CompareCommonEntity>> view) {
		mContext = context;
		mCompareListView = view;
		// Built with this presenter as listener, so the callbacks below receive the interactor's
		// results.
		mCommonListInteractor = new CompareListInteractorImpl(mContext, this);
	}

	@Override
	public void onSuccess(int requestCode, List<CompareCommonEntity> data) {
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
			CompareCommonEntity compareCommonEntity) {
	}

	@Override
	public void loadCompareData(String requestTag, int requestCode, int compareType,
			CompareEntity compareEntity, boolean isPullTorefresh) {
		mCompareListView.hideLoading();
		// Only a load that is not pull-to-refresh shows the loading message; the hide just above
		// runs in both cases.
		if (!isPullTorefresh) {
			mCompareListView.showLoading(mContext
					.getString(R.string.common_loading_message));
		}
		// The value of requestCode is echoed back in onSuccess, which is why it must be 266 for the
		// view to update.
		mCommonListInteractor.getCommonListData(requestTag, requestCode, compareType,
				compareEntity);
	}

}
