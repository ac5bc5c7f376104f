/*
 * Loads a team's statistics for a view that is generic in the row type T, through an interactor
 * typed on the same T. loadPerStatData sets the loading state and forwards the request, and the
 * interactor calls back into this object. Only refresh results are handed to the view.
 */
package com.quasator.football.presenter.impl.team;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.player.ResponsePerStatEntity;
import com.quasator.football.interactor.PerStatInteractor;
import com.quasator.football.interactor.impl.team.TeamPerStatInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.PerStatPresenter;
import com.quasator.football.view.PerStatView;

public class TeamPerStatPresenterImpl<T> implements PerStatPresenter,  BaseMultiLoadedListener<ResponsePerStatEntity<T>> {
	private Context mContext;
	private PerStatView<T> mCommonView;
	private PerStatInteractor<T> mCommonInteractor;
	public TeamPerStatPresenterImpl(Context context, PerStatView<T> commonView) {
		this.mContext = context;
		this.mCommonView = commonView;
		// The diamond takes T from this presenter, so interactor, listener and view share one row
		// type.
		mCommonInteractor = new TeamPerStatInteractorImpl<>(this);
	}


	@Override
	public void onSuccess(int actionCode, ResponsePerStatEntity<T> responsePerStatEntity) {
		mCommonView.hideLoading();// 隐藏显示加载框
		if (actionCode == Constants.EVENT_REFRESH_DATA) {
			mCommonView.refreshListData(responsePerStatEntity);
		}
	}

	@Override
	public void onError(String errorInfo) {
		mCommonView.hideLoading();// 隐藏显示加载框
		mCommonView.showError(errorInfo);
	}

	@Override
	public void onException(String exceptionInfo) {
		mCommonView.hideLoading();// 隐藏显示加载框
		mCommonView.showError(exceptionInfo);
	}

	@Override
	public void loadPerStatData(String requestTag, int requestCode, String matchId, String playerId, int type, int page, int topOfTotal, boolean userCache) {
		mCommonView.hideLoading();// 隐藏显示加载框
		// With userCache true no message is shown, and the indicator stays hidden after the call
		// above.
		if(!userCache)
			mCommonView.showLoading(mContext.getString(R.string.common_loading_message));
		// matchId and playerId are forwarded as strings, with type, page and topOfTotal as given.
		mCommonInteractor.getStatListData(requestTag, requestCode, matchId, playerId, type, page, topOfTotal);
	}

}
