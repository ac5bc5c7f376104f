/*
 * Loads season team info for a ListDataView through a SeasonTeamInfoLoader. A RankPageCallback
 * request clears the loading indicator, shows it again unless marked fast, and forwards the team,
 * sub-tab, page and count to the loader. The loader calls back into this presenter's
 * ResultCallback methods, which hide the indicator and either refresh the list for the refresh
 * code or show an error.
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
import com.quasator.football.network.statistics.SeasonTeamInfoLoader;
import com.quasator.football.view.ListDataView;

public class SeasonTeamInfoPresenter implements RankPageCallback<SeasonStatisticsRankEntity>, ResultCallback<SeasonTeamInfoEntity> {
    private Context                       context;
    private SeasonStatisticsFetcher model;
    private ListDataView<SeasonTeamInfoEntity> view;

    public SeasonTeamInfoPresenter(Context mContext, ListDataView<SeasonTeamInfoEntity> view) {
        context = mContext;
        this.view = view;
        // Passing this presenter makes the loader report its outcome back through the methods
        // below.
        model = new SeasonTeamInfoLoader(this);
    }

    @Override
    public void onSuccess(int retCode, SeasonTeamInfoEntity result) {
        view.hideLoading();
        // A result with any other code is dropped after the indicator is hidden.
        if (retCode == Constants.EVENT_REFRESH_DATA) {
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
    public void onRankPageLoaded(String requestTag, int requestCode, String teamId, int subTabPosition, int page, int count, boolean fast) {
        // Each request clears the indicator first, so a fast request finishes with none shown.
        view.hideLoading();
        if (!fast) {
            view.showLoading(context.getString(R.string.common_loading_message));
        }

        // The count goes to the loader as given, with no checks on the page or count range.
        model.fetch(requestTag, requestCode, teamId, subTabPosition, page, count);
    }
}
