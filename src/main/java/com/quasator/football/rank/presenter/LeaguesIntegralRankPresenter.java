/*
 * Connects a HashListView of LeaguesIntegralRankEntity items to a LeagueRankLoader. The two item
 * callbacks start a fetch: each first hides any loading message and shows it again only when
 * isShowLoading is false. Results come back through the ResultCallback methods, which first hide
 * loading and then refresh the list, append to it, or show an error.
 */
package com.quasator.football.rank.presenter;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.ResponseHashListEntity;
import com.quasator.football.bean.leagues.LeaguesIntegralRankEntity;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.model.CompetitionNumberService;
import com.quasator.football.ranking.remote.LeagueRankLoader;
import com.quasator.football.listener2.ItemCallback;
import com.quasator.football.view.HashListView;

public class LeaguesIntegralRankPresenter
		implements ItemCallback<LeaguesIntegralRankEntity>,
		ResultCallback<ResponseHashListEntity<LeaguesIntegralRankEntity>> {

	private Context context = null;
	private HashListView<LeaguesIntegralRankEntity> view = null;
	private CompetitionNumberService loader = null;

	public LeaguesIntegralRankPresenter(Context context,
			HashListView<LeaguesIntegralRankEntity> view) {
		this.context = context;
		this.view = view;

		// Passes this presenter, which also implements ResultCallback, to the loader it creates.
		this.loader = new LeagueRankLoader(this);
	}

	@Override
	public void onItemStateChanged(String requestTag, int requestCode, boolean isShowLoading) {
		// Hides first, so an earlier loading message is cleared before a new one may show.
		this.view.hideLoading();
		if(!isShowLoading) {
			this.view.showLoading(this.context.getString(R.string.common_loading_message));
		}

		// Sends no group and round 0, unlike onItemToggled.
		this.loader.fetchCompetitionNumbers(requestTag, requestCode, null, 0);
	}

	@Override
	public void onItemToggled(String requestTag, int requestCode, int groupId,int round,
							  boolean isShowLoading) {
		this.view.hideLoading();
		if(!isShowLoading) {
			this.view.showLoading(this.context.getString(R.string.common_loading_message));
		}
		// groupId is sent as text, e.g. 12 becomes "12", and round is sent as given.
		this.loader.fetchCompetitionNumbers(requestTag, requestCode, "" + groupId, round);
	}

	@Override
	public void onItemLoaded(String prefixKey, int position,
			LeaguesIntegralRankEntity data) {
		// Forwards the key, position and item straight to the view's navigation.
		this.view.navigateToNewsDetail(prefixKey, position, data);
	}

	@Override
	public void onSuccess(int apiCode,
			ResponseHashListEntity<LeaguesIntegralRankEntity> data) {
		// Hiding comes before the branch, so an apiCode that matches neither constant still clears
		// loading but changes no data.
		this.view.hideLoading();
		// 266: refresh the list, 276: append more data
		if (apiCode == Constants.EVENT_REFRESH_DATA) {
			this.view.refreshListData(data);
		} else if (apiCode == Constants.EVENT_LOAD_MORE_DATA) {
			this.view.addMoreListData(data);
		}
	}

	@Override
	public void onError(String errorMsg) {
		this.view.hideLoading();
		this.view.showError(errorMsg);
	}

	@Override
	public void onException(String exception) {
		this.view.hideLoading();
		this.view.showError(exception);
	}

}
