/*
 * Loads per-item statistics of a team within a match for a view, generic in the row type T that
 * flows unchanged from interactor to view. loadPerStatData sets the loading state and forwards the
 * request, and the interactor reports back through the listener methods here. Only refresh results
 * are passed on.
 */
package com.quasator.football.presenter.impl.team;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.player.ResponsePerStatEntity;
import com.quasator.football.interactor.PerStatInteractor;
import com.quasator.football.interactor.impl.team.TeamInMatchPerStatInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.PerStatPresenter;
import com.quasator.football.view.PerStatView;

public class TeamInMatchPerStatPresenterImpl<T> implements PerStatPresenter, BaseMultiLoadedListener<ResponsePerStatEntity<T>> {
	private Context mContext;
	private PerStatView<T> mCommonView;
	private PerStatInteractor<T> mCommonInteractor;

	public TeamInMatchPerStatPresenterImpl(Context context, PerStatView<T> commonView) {
		this.mContext = context;
		this.mCommonView = commonView;
		// The diamond infers T from this presenter, so the interactor's results arrive as
		// ResponsePerStatEntity of the same T the view expects.
		mCommonInteractor = new TeamInMatchPerStatInteractorImpl<>(this);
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
		// With userCache true the indicator remains hidden after the call above.
		if (!userCache) {
			mCommonView.showLoading(mContext.getString(R.string.common_loading_message));
		}
		// page and topOfTotal are forwarded unchanged along with the match and player ids.
		mCommonInteractor.getStatListData(requestTag, requestCode, matchId, playerId, type, page, topOfTotal);
	}
}
