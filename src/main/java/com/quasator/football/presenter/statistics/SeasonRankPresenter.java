/*
 * Shows season team rank data in a ListDataView through a SeasonTeamRankLoader. A rank page
 * request resets the loading indicator and asks the loader for a team's sub-tab page with a given
 * page size. Results come back through the ResultCallback methods as a SeasonTeamInfoEntity, which
 * the view receives only for the refresh code. onRankResult is part of the callback contract but
 * does nothing here.
 */
package com.quasator.football.presenter.statistics;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.SeasonStatisticsRankEntity;
import com.quasator.football.bean.team.SeasonTeamInfoEntity;
import com.quasator.football.data.SeasonStatisticsFetcher;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.listener2.RankPageCallback;
import com.quasator.football.network.statistics.SeasonTeamRankLoader;
import com.quasator.football.view.ListDataView;

public class SeasonRankPresenter implements RankPageCallback<SeasonStatisticsRankEntity>, ResultCallback<SeasonTeamInfoEntity> {
    private Context                       context;
    private ListDataView<SeasonTeamInfoEntity> view;
    private SeasonStatisticsFetcher                   model;

    public SeasonRankPresenter(Context context, ListDataView<SeasonTeamInfoEntity> view) {
        this.context = context;
        this.view = view;
        // The loader holds this presenter as its callback, so fetch results arrive in onSuccess,
        // onError and onException.
        model = new SeasonTeamRankLoader(this);
    }

    @Override
    public void onSuccess(int retCode, SeasonTeamInfoEntity result) {
        view.hideLoading();
        if (retCode == Constants.EVENT_REFRESH_DATA) {
            // Other return codes hide the indicator but do not change the displayed list.
            view.refreshListData(result);
        }
    }

    @Override
    public void onError(String message) {
        view.hideLoading();
        view.showError(message);
    }

    @Override
    public void onException(String errorMessage) {
        view.hideLoading();
        view.showError(errorMessage);
    }

    @Override
    public void onRankResult(int retCode, SeasonStatisticsRankEntity result) {

    }

    @Override
    public void onRankPageLoaded(String requestTag, int requestCode, String teamId, int subTabPosition, int page,
                                 int pageSize, boolean fast) {
        // Hiding before the optional show keeps a fast request from leaving an earlier spinner
        // visible.
        view.hideLoading();
        if (!fast) {
            view.showLoading(context.getString(R.string.common_loading_message));
        }
        // The sub-tab position, page and page size are forwarded unchanged, so paging is tracked
        // by the caller.
        model.fetch(requestTag, requestCode, teamId, subTabPosition, page, pageSize);
    }
}
