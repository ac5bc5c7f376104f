/*
 * Loads season information for a team and shows it in a ListDataView. The callback and fetcher are
 * typed on SeasonStatisticsRankEntity, while the view and the results are typed on
 * SeasonTeamInfoEntity. So a rank page callback starts the request, and the SeasonTeamInfoEntity
 * that comes back is what gets displayed. Each result path hides the loading indicator first.
 */
package com.quasator.football.presenter.team;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.SeasonStatisticsRankEntity;
import com.quasator.football.bean.team.SeasonTeamInfoEntity;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.data.SeasonStatisticsFetcher;
import com.quasator.football.net.team.SeasonTeamInfoRequest;
import com.quasator.football.listener2.RankPageCallback;
import com.quasator.football.view.ListDataView;

public class SeasonTeamInfoPresenter implements RankPageCallback<SeasonStatisticsRankEntity>, ResultCallback<SeasonTeamInfoEntity> {
    private Context context;
    private ListDataView<SeasonTeamInfoEntity> view;
    private SeasonStatisticsFetcher<SeasonStatisticsRankEntity> loader;

    public SeasonTeamInfoPresenter(Context context, ListDataView<SeasonTeamInfoEntity> view) {
        this.context = context;
        this.view = view;
        // Passing this lets the request report back through onSuccess, onError or onException.
        this.loader = new SeasonTeamInfoRequest(this);
    }

    @Override
    public void onRankPageLoaded(String requestTag, int requestCode, String matchId, int id, int intoDate, int maxMatchId, boolean autoHideLoading) {
        // Hides the indicator, then shows it again only when autoHideLoading is false.
        this.view.hideLoading();
        if (!autoHideLoading)
            view.showLoading(context.getString(R.string.common_loading_message));
        // matchId arrives as a String and is forwarded as one, along with id, intoDate and
        // maxMatchId as ints.
        loader.fetch(requestTag,requestCode,matchId,id,intoDate,maxMatchId);
    }

    /**
     * Empty, so per-position rank results cause no action here.
     */
    @Override
    public void onRankResult(int position, SeasonStatisticsRankEntity entity) {

    }

    @Override
    public void onSuccess(int type, SeasonTeamInfoEntity result) {
        // The entity reaches the view only for EVENT_REFRESH_DATA. Other types just hide the
        // indicator.
        this.view.hideLoading();
        if(type== Constants.EVENT_REFRESH_DATA)
            view.refreshListData(result);
    }

    @Override
    public void onError(String errorMsg) {
        // Hides the indicator, then shows the message as received.
        this.view.hideLoading();
        view.showError(errorMsg);
    }

    @Override
    public void onException(String exception) {
        this.view.hideLoading();
        view.showError(exception);
    }
}
