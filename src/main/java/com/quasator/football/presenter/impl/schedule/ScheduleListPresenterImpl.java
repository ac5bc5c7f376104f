/*
 * Loads match schedules into a list view through one interactor, by match day, by competition page
 * or by team. Each load method clears the loading indicator, shows the loading message unless the
 * cache flag is set, and forwards the request. The interactor then calls onSuccess, onError or
 * onException here. Only refresh results are shown, passed on as the whole response list entity.
 */
package com.quasator.football.presenter.impl.schedule;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.match.DateMatchVo;
import com.quasator.football.interactor.MatchSchduleListInteractor;
import com.quasator.football.interactor.impl.ScheduleListInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.MatchSchedulePresenter;
import com.quasator.football.view.QtListView;

public class ScheduleListPresenterImpl implements MatchSchedulePresenter<DateMatchVo>,
		BaseMultiLoadedListener<ResponseListEntity<DateMatchVo>> {

	private Context mContext = null;
	private QtListView<DateMatchVo> mIntegralView = null;
	private MatchSchduleListInteractor mCommonListInteractor = null;

	public ScheduleListPresenterImpl(Context context, QtListView<DateMatchVo> commonListView) {
		this.mContext = context;
		this.mIntegralView = commonListView;
		// The interactor receives this presenter as its listener, tying every request's outcome to
		// the callbacks below.
		mCommonListInteractor = new ScheduleListInteractorImpl(this);
	}

	@Override
	public void onItemClickListener(int actionCode, DateMatchVo about) {

	}

	@Override
	public void onSuccess(int actionCode, ResponseListEntity<DateMatchVo> responseEntity) {
		mIntegralView.hideLoading();// 隐藏显示加载框
		// Apart from hiding the indicator, any other action code is ignored, so this presenter
		// never appends pages.
		if (actionCode == Constants.EVENT_REFRESH_DATA) {
			mIntegralView.refreshListData(responseEntity);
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
	public void loadMatchByMatchDay(String requestTag, int requestCode, int groupId,
									int position, int round, boolean userCache) {
		mIntegralView.hideLoading();// 隐藏显示加载框
		if(!userCache)
			mIntegralView.showLoading(mContext.getString(R.string.common_loading_message));
		// groupId, position and round are forwarded in that order, followed by a literal 0 as the
		// last argument.
		mCommonListInteractor.getListDataByMatchDay(requestTag, requestCode, groupId, position, round, 0);
	}


	@Override
	public void loadMatchListData(String requestTag, int requestCode, int competitionId, int page, int pageSize, boolean userCache){
		mIntegralView.hideLoading();// 隐藏显示加载框
		if(!userCache)
			mIntegralView.showLoading(mContext.getString(R.string.common_loading_message));
		// getAllListData receives only competitionId and page plus a trailing 0, so the pageSize
		// argument has no effect on the request.
		mCommonListInteractor.getAllListData(requestTag, requestCode, competitionId, page, 0);
	}

	@Override
	public void loadMatchByTeamId(String requestTag, int requestCode, int teamId,
								  int competitionId, int seasonId, int pageSize, boolean userCache) {
		mIntegralView.hideLoading();// 隐藏显示加载框
		if(!userCache)
			mIntegralView.showLoading(mContext.getString(R.string.common_loading_message));
		// pageSize is not forwarded here either. competitionId and seasonId go through unchanged.
		mCommonListInteractor.getScheduleByTeamId(requestTag, requestCode, teamId, competitionId, seasonId, 0);
	}
}
