/*
 * Loads the cup schedule for one round and hands it to a list view. loadMatchByMatchDayWithTitle
 * sets the loading state and passes all round identifiers to the interactor, which replies through
 * the listener callbacks on this object. Replies arrive wrapped in a response entity, and only the
 * inner cup date match data reaches the view.
 */
package com.quasator.football.presenter.impl.schedule;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.ResponseEntity;
import com.quasator.football.bean.match.CupDateMatchVo;
import com.quasator.football.interactor.CupMatchSchduleListInteractor;
import com.quasator.football.interactor.impl.CupScheduleListInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.CupMatchSchedulePresenter;
import com.quasator.football.view.CommonView;

public class CupMatchScheduleListPresenterImpl implements
        CupMatchSchedulePresenter<CupDateMatchVo>,
        BaseMultiLoadedListener<ResponseEntity<CupDateMatchVo>> {

    private Context mContext = null;
    private CommonView<CupDateMatchVo> mIntegralView = null;
    private CupMatchSchduleListInteractor mCommonListInteractor = null;

	public CupMatchScheduleListPresenterImpl(Context context,
											 CommonView<CupDateMatchVo> commonListView) {
		this.mContext = context;
		this.mIntegralView = commonListView;
		// Passing this makes the presenter the interactor's listener, so requests issued here are
		// answered by onSuccess, onError or onException.
		mCommonListInteractor = new CupScheduleListInteractorImpl(this);
	}

	@Override
	public void onSuccess(int actionCode, ResponseEntity<CupDateMatchVo> cupDateMatchVoResponseEntity) {
		mIntegralView.hideLoading();// 隐藏显示加载框
		if (actionCode == Constants.EVENT_REFRESH_DATA) {
			// The wrapper is opened here because the view is typed on the bare CupDateMatchVo, not
			// on the response entity.
			mIntegralView.refreshListData(cupDateMatchVoResponseEntity.getEntity());
		}
	}

	@Override
	public void onError(String errorInfo) {
		mIntegralView.hideLoading();// 隐藏显示加载框
		mIntegralView.showError(errorInfo);
	}

	@Override
	public void onException(String exceptionInfo) {
		mIntegralView.hideLoading();// 隐藏显示加载框
		mIntegralView.showError(exceptionInfo);
	}

	@Override
	public void loadMatchByMatchDayWithTitle(String requestTag, int requestCode, int competitionId, int seasonId, int stageId, int roundID, int round, boolean userCache) {
		mIntegralView.hideLoading();// 隐藏显示加载框
		// When userCache is true no loading message is shown, because the hide call above has
		// already cleared it.
		if(!userCache)
			mIntegralView.showLoading(mContext.getString(R.string.common_loading_message));

		mCommonListInteractor.getListDataByMatchDayWithTitle(requestTag, requestCode, competitionId, seasonId, stageId, roundID, round);
	}

}
