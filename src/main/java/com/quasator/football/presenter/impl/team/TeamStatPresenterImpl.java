/*
 * Drives a team statistics list screen. The constructor makes a TeamStatInteractorImpl with this
 * presenter as its listener, so the interactor's result callbacks come back here. loadListData
 * passes the request to the interactor. The success, error and exception callbacks each hide the
 * loading indicator before they update the view.
 */
package com.quasator.football.presenter.impl.team;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.player.StatItemBase;
import com.quasator.football.bean.team.ResponseTeamStatEntity;
import com.quasator.football.interactor.StatListInteractor;
import com.quasator.football.interactor.impl.team.TeamStatInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.StatListPresenter;
import com.quasator.football.view.TeamStatListView;

public class TeamStatPresenterImpl implements StatListPresenter<StatItemBase>, BaseMultiLoadedListener<ResponseTeamStatEntity<StatItemBase>> {

	private Context mContext;
	private TeamStatListView<StatItemBase> mCommonView;
	private StatListInteractor<StatItemBase> mCommonInteractor;

	public TeamStatPresenterImpl(Context context, TeamStatListView<StatItemBase> commonView) {
		super();
		this.mContext = context;
		this.mCommonView = commonView;
		// Passing this registers the presenter as the interactor's listener, which is how the
		// onSuccess, onError and onException methods below get load results.
		mCommonInteractor = new TeamStatInteractorImpl(this);
	}

	@Override
	public void loadListData(String requestTag, int requestCode, String currentSessionId, String currentItemId, boolean isLoadding) {
		mCommonView.hideLoading();
		// When isLoadding is true the loading message is not shown. The hideLoading call above
		// runs either way, so any earlier indicator is cleared first.
		if (!isLoadding) {
			mCommonView.showLoading(mContext.getString(R.string.common_loading_message));
		}
		mCommonInteractor.getStatListData(requestTag, requestCode, currentSessionId, currentItemId);
	}

	@Override
	public void onItemClickListener(int position, StatItemBase item) {
		mCommonView.navigateToNewsDetail(position, item);
	}

	@Override
	public void onError(String message) {
		mCommonView.hideLoading();
		mCommonView.showError(message);
	}

	@Override
	public void onException(String message) {
		mCommonView.hideLoading();
		mCommonView.showError(message);
	}

	@Override
	public void onSuccess(int type, ResponseTeamStatEntity<StatItemBase> response) {
		mCommonView.hideLoading();

		// 266: team stat data loaded
		switch (type) {
			case Constants.EVENT_REFRESH_DATA:
				mCommonView.refreshListData(response);
				break;
		}
	}
}
