/*
 * Loads a string result for a CommonView, using a competition id and a season id. loadListData
 * hides any loading indicator, shows the loading message unless isLoading is true, and passes both
 * ids to a CupPlayerOffInteractorImpl that holds this presenter as its listener. Replies arrive on
 * onSuccess, onError or onException, and each one hides the loading indicator. Only a success with
 * the refresh code passes the string to the view.
 */
package com.quasator.football.presenter.impl.cup;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.interactor.CupPlayerOffInteractor;
import com.quasator.football.interactor.impl.cup.CupPlayerOffInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.CupPlayerOffPresenter;
import com.quasator.football.view.CommonView;

/**
 * 杯赛比赛界面的阵容信息的实现
 */
public class CupPlayerOffPresenterImpl implements CupPlayerOffPresenter,
		BaseMultiLoadedListener<String> {

	private Context mContext = null;

	private CommonView<String> mMatchScoreBoardView = null;

	/**
	 * Typed as CupPlayerOffInteractor despite its field name; its request takes the two ids in
	 * place of paging values.
	 */
	private CupPlayerOffInteractor mCommonListInteractor = null;

	public CupPlayerOffPresenterImpl(Context context,
			CommonView<String> matchScoreBoardView) {
		super();
		mContext = context;
		mMatchScoreBoardView = matchScoreBoardView;
		mCommonListInteractor = new CupPlayerOffInteractorImpl(this);
	}

	@Override
	public void onSuccess(int code, String t) {
		mMatchScoreBoardView.hideLoading();
		// Any other code is dropped after the loading indicator is hidden.
		if (code == Constants.EVENT_REFRESH_DATA) {
			mMatchScoreBoardView.refreshListData(t);
		}
	}

	@Override
	public void onError(String responseContent) {
		mMatchScoreBoardView.hideLoading();
		mMatchScoreBoardView.showError(responseContent);
	}

	@Override
	public void onException(String exceptionContent) {
		mMatchScoreBoardView.hideLoading();
		mMatchScoreBoardView.showError(exceptionContent);
	}

	@Override
	public void loadListData(String requestTag, int requestCode, String competitionId,
			String seasonId, boolean isLoading) {
		mMatchScoreBoardView.hideLoading();
		if (!isLoading) {
			mMatchScoreBoardView.showLoading(mContext
					.getString(R.string.common_loading_message));
		}
		// Both ids are forwarded unchanged, so a null id reaches the interactor as it is.
		mCommonListInteractor.getCommonListData(requestTag, requestCode, competitionId,
				seasonId);

	}

}
