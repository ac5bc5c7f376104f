/*
 * Presents the league ranking table. onPageRefreshed optionally shows a loading message and asks
 * LeagueRankMapLoader for a page of rankings. The loader reports back into this object, which
 * hides the indicator and passes the ranking map or the error text to the view.
 */
package com.quasator.football.presenter.impl;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.leagues.LeaguesRankMapEntity;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.model.CompetitionNumberService;
import com.quasator.football.ranking.remote.LeagueRankMapLoader;
import com.quasator.football.listener2.PagedDataCallback;
import com.quasator.football.view.ListDataView;

/**
 * 联赛排行榜控制器
 *<p/>
 */
public class LeaguesRankPresenter implements PagedDataCallback<LeaguesRankMapEntity, Object>,
		ResultCallback<LeaguesRankMapEntity> {
	
	private Context context = null;
	private ListDataView<LeaguesRankMapEntity> view = null;
	/**
	 * The loader is reached only through CompetitionNumberService, so paging goes through
	 * fetchCompetitionNumbers.
	 */
	private CompetitionNumberService repository = null;
	
	public LeaguesRankPresenter(Context context, ListDataView<LeaguesRankMapEntity> view) {
		this.context = context;
		this.view = view;
		
		this.repository = new LeagueRankMapLoader(this);
	}

	@Override
	public void onSuccess(int reqCode, LeaguesRankMapEntity entity) {
		this.view.hideLoading();
		
		if(reqCode == Constants.EVENT_REFRESH_DATA) {
			// Unlike the league list, the entity arrives unwrapped and goes straight to the view;
			// other request codes drop it.
			view.refreshListData(entity);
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
	public void onPageResult(int index, Object item) {
		
	}

	@Override
	public void onPageRefreshed(String requestTag, int requestCode, int page,
			int pageCount, boolean isFirstFetch) {
		this.view.hideLoading();
		
		if (!isFirstFetch) {
			this.view.showLoading(context.getString(R.string.common_loading_message));
		}
		
		// The page is sent as text, so page 3 becomes "3", alongside the page count.
		this.repository.fetchCompetitionNumbers(requestTag, requestCode, "" + page, pageCount);
	}

}
