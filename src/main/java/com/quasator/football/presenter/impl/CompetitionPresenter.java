/*
 * Presenter for a competition screen that drives three kinds of loads through one BaseInfoFetcher:
 * leagues, the teams of a competition season, and the players of a team in a competition season.
 * Each of the three request methods first clears any loading indicator, shows the common loading
 * message unless the caller says loading text is already shown, and then starts the fetch. The
 * fetcher answers through onSuccess, onError or onException, and in onSuccess the event type picks
 * which view list is refreshed. onLeagueInfoLoaded skips the fetcher and sends the given entity
 * straight to detail navigation.
 */
package com.quasator.football.presenter.impl;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.data.BaseInfoSource;
import com.quasator.football.data.remote.BaseInfoFetcher;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.listener2.LeagueCallback;
import com.quasator.football.view.TeamCompetitionView;

import java.util.List;

public class CompetitionPresenter implements LeagueCallback, ResultCallback<List<Object>> {

    private Context context = null;

    private TeamCompetitionView view = null;

    private BaseInfoSource loader = null;

    public CompetitionPresenter(Context context, TeamCompetitionView view) {
        this.context = context;
        this.view = view;

        this.loader = new BaseInfoFetcher(this);
    }

    @Override
    public void onLeagueFlagChanged(String requestTag, int requestCode, boolean isShownLoadingText) {
        view.hideLoading();

        // When isShownLoadingText is true, no new showLoading follows the hideLoading above, so no
        // indicator is left showing from this presenter while the fetch runs.
        if (!isShownLoadingText)
            view.showLoading(context.getString(R.string.common_loading_message));

        loader.fetchLeagues(requestTag, requestCode);
    }

    @Override
    public void onLeaguePageLoaded(String requestTag, int requestCode, int competitionId, int seasonId, boolean isShownLoadingText) {
        view.hideLoading();

        if (!isShownLoadingText)
            view.showLoading(context.getString(R.string.common_loading_message));

        loader.fetchTeams(requestTag, requestCode, competitionId, seasonId);
    }

    @Override
    public void onLeagueInfoLoaded(int type, LeaguesBaseInfoEntity newsEntity) {

        view.navigateToCompetitionDetail(type, newsEntity);

    }

    @Override
    public void onLeagueListLoaded(String requestTag, int requestCode, int teamId, int competitionId, int seasonId, boolean isShownLoadingText) {
        view.hideLoading();

        if (!isShownLoadingText)
            view.showLoading(context.getString(R.string.common_loading_message));

        loader.fetchPlayers(requestTag, requestCode, teamId, competitionId, seasonId);

    }


    @Override
    public void onError(String ex) {

        view.hideLoading();

        view.showError(ex);
    }

    @Override
    public void onException(String ex) {
        view.hideLoading();


        view.showError(ex);
    }

    @Override
    public void onSuccess(int type, List<Object> responseEntity) {
        view.hideLoading();

        // Results arrive as an untyped List<Object>: competitions are wrapped in a new
        // ResponseListEntity, while team and player lists are passed on by raw cast. For each
        // event, the list must therefore hold the element type the matching view method expects.
        switch (type) {
            case Constants.EVENT_GET_COMPETITION:// 刷新
                ResponseListEntity teamList = new ResponseListEntity<>();
                teamList.setList(responseEntity);
                view.refreshCompetition(teamList);
                break;
            case Constants.EVENT_GET_TEAMLIST:
                view.refreshTeamList((List) responseEntity);
                break;
            case Constants.EVENT_GET_PLAYERLIST:
                view.refreshPlayerList((List) responseEntity);
                break;

            default:
                break;
        }

    }

}
