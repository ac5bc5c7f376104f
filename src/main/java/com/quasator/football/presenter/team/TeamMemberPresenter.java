/*
 * Loads a team's member list through a TeamMemberFetcher and shows it in a ListDataView2. An array
 * page callback resets the loading indicator and starts the fetch. The ResultCallback methods then
 * hide the indicator and either refresh the list or show an error. Per-item array results are not
 * acted on.
 */
package com.quasator.football.presenter.team;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.team.TeamMemberEntity;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.data.TeamMemberFetcher;
import com.quasator.football.net.team.TeamMemberListRequest;
import com.quasator.football.listener2.ArrayPageCallback;
import com.quasator.football.view.ListDataView2;

public class TeamMemberPresenter implements  ArrayPageCallback<TeamMemberEntity>,ResultCallback<ResponseListEntity<TeamMemberEntity>> {
    private Context context = null;
    private ListDataView2<TeamMemberEntity> view = null;
    private TeamMemberFetcher<TeamMemberEntity> loader = null;


    public TeamMemberPresenter(Context context, ListDataView2<TeamMemberEntity> view) {
        this.context = context;
        this.view = view;
        // Passing this lets the request report back through onSuccess, onError or onException.
        this.loader = new TeamMemberListRequest(this);

    }
    @Override
    public void onArrayPageLoaded(String requestTag, int requestCode, int leagueId, int intoDate, int maxMatchId, boolean autoHideLoading) {
        // Always hidden first, then shown with the shared loading message only when
        // autoHideLoading is false. For example, false gives hide then show, and true gives hide
        // alone.
        this.view.hideLoading();
        if (!autoHideLoading)
            view.showLoading(context.getString(R.string.common_loading_message));
        // leagueId, intoDate and maxMatchId are forwarded in the order they were received.
        loader.fetch(requestTag, requestCode, leagueId, intoDate, maxMatchId);
    }

    /**
     * Empty, so a tapped or delivered single member changes nothing here.
     */
    @Override
    public void onArrayResult(int position, TeamMemberEntity entity) {

    }

    @Override
    public void onSuccess(int type, ResponseListEntity<TeamMemberEntity> result) {
        // The whole ResponseListEntity goes to the view for a refresh event. Any other type only
        // ends loading.
        this.view.hideLoading();
        if (type== Constants.EVENT_REFRESH_DATA)
            view.refreshListData(result);
    }

    @Override
    public void onError(String message) {
        // Hides the indicator, then shows the message as received.
        this.view.hideLoading();
        view.showError(message);
    }

    @Override
    public void onException(String exception) {
        this.view.hideLoading();
        view.showError(exception);
    }
}
