package com.quasator.football.presenter.statistics;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.team.CoreDataSeasonTeamStatisticsEntity;
import com.quasator.football.data.SeasonStatisticsFetcher;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.listener2.RankPageCallback;
import com.quasator.football.view.ListDataView;

/**
 * Presents core season team statistics in a ListDataView and is marked deprecated. Its
 * ResultCallback methods hide the loading indicator, refresh the list for the refresh code, and
 * show any error or exception message. A rank page request only resets the indicator: it hides it,
 * then shows the common loading message unless the request is fast.
 */
@Deprecated
public class TeamSeasonStatisticsPresenter implements RankPageCallback<CoreDataSeasonTeamStatisticsEntity>, ResultCallback<CoreDataSeasonTeamStatisticsEntity> {
    private Context              context;
    private SeasonStatisticsFetcher model;
    private ListDataView<CoreDataSeasonTeamStatisticsEntity> view;

    public TeamSeasonStatisticsPresenter(Context context, ListDataView<CoreDataSeasonTeamStatisticsEntity> view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void onSuccess(int retCode, CoreDataSeasonTeamStatisticsEntity result) {
        view.hideLoading();
        if (retCode == Constants.EVENT_REFRESH_DATA) {
            // Any other return code hides the indicator and leaves the list as it is.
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
    public void onRankResult(int retCode, CoreDataSeasonTeamStatisticsEntity result) {

    }

    @Override
    public void onRankPageLoaded(String requestTag, int requestCode, String teamId, int subTabPosition, int page, int count, boolean fast) {
        // A fast request ends with no indicator visible, because the show step is skipped.
        view.hideLoading();
        if (!fast) {
            view.showLoading(context.getString(R.string.common_loading_message));
        }
    }
}
