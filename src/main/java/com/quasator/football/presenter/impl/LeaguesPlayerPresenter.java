/*
 * Presents the league player rankings. onListPageLoaded optionally shows a loading message and
 * asks LeaguesPlayerRequest for one page of players. The request reports back through this
 * object's ResultCallback methods. On a refresh, the unwrapped entity is handed to the view.
 */
package com.quasator.football.presenter.impl;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.LeaguesPlayerEntity;
import com.quasator.football.bean.ResponseEntity;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.interactor.LeaguesPlayerApi;
import com.quasator.football.data.remote.LeaguesPlayerRequest;
import com.quasator.football.listener2.PagedListCallback;
import com.quasator.football.view.ListDataView;

/**
 * <p/>
 * 联赛球员榜单
 */
public class LeaguesPlayerPresenter implements PagedListCallback<LeaguesPlayerEntity>,
		ResultCallback<ResponseEntity<LeaguesPlayerEntity>>{
	
	private Context context = null;
	private ListDataView<LeaguesPlayerEntity> view = null;
	private LeaguesPlayerApi repository = null;
	
	public LeaguesPlayerPresenter(Context context, ListDataView<LeaguesPlayerEntity> view) {
		this.context = context;
		this.view = view;
		
		this.repository = new LeaguesPlayerRequest(this);
	}

	@Override
	public void onSuccess(int reqCode, ResponseEntity<LeaguesPlayerEntity> entity) {
		this.view.hideLoading();
		
		if(reqCode == Constants.EVENT_REFRESH_DATA) {
			// The view takes the bare entity, so it is taken out of the ResponseEntity wrapper
			// first.
			view.refreshListData(entity.getEntity());
		}
	}

	@Override
	public void onError(String error) {
		this.view.hideLoading();
		this.view.showError(error);
		
	}

	@Override
	public void onException(String exe) {
		this.view.hideLoading();
		this.view.showError(exe);
		
	}

	@Override
	public void onListResult(int index, LeaguesPlayerEntity item) {
		
	}

	@Override
	public void onListPageLoaded(String requestTag, int requestCode, int page,
			int pageCount, boolean isFirstFetch) {
		this.view.hideLoading();
		
		if (!isFirstFetch) {
			// The indicator shows only when isFirstFetch is false.
			this.view.showLoading(context.getString(R.string.common_loading_message));
		}
		
		// The page number is sent as text, so page 2 becomes "2", while pageCount stays an int.
		this.repository.fetchLeaguePlayers(requestTag, requestCode, "" + page, pageCount);		
	}

}
