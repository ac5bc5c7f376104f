/*
 * Presents the title information of a team ranking. A score change callback resets the loading
 * indicator and starts a fetch through a PlayerRankTitleFetcher built as a TeamRankTitleRequest.
 * The resulting TeamRankTitleInfoEntity goes to a ListDataView when the event is a refresh.
 */
package com.quasator.football.presenter.team;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.team.TeamRankTitleInfoEntity;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.data.PlayerRankTitleFetcher;
import com.quasator.football.net.team.TeamRankTitleRequest;
import com.quasator.football.listener2.ScoreCallback;
import com.quasator.football.view.ListDataView;

public class TeamRankTitlePresenter implements ScoreCallback, ResultCallback<TeamRankTitleInfoEntity> {

    private Context context = null;
    private ListDataView<TeamRankTitleInfoEntity> view = null;
    private PlayerRankTitleFetcher loader = null;

    public TeamRankTitlePresenter(Context context, ListDataView<TeamRankTitleInfoEntity> listDataView) {
        this.context = context;
        this.view = listDataView;
        // Passing this gives the request its ResultCallback.
        this.loader = new TeamRankTitleRequest(this);
    }

    @Override
    public void onScoreChanged(String requestTag, int requestCode, int unsupportedType, int id, int start, int end, boolean autoHideLoading) {
        // Hides the indicator, then shows it again only when autoHideLoading is false.
        this.view.hideLoading();
        if (!autoHideLoading)
            view.showLoading(context.getString(R.string.common_loading_message));
        // id is turned into a String by concatenation, so id 12 is sent as "12". unsupportedType,
        // start and end stay ints and keep their order.
        loader.fetch(requestTag,requestCode,unsupportedType,id + "",start,end);
    }

    @Override
    public void onSuccess(int type, TeamRankTitleInfoEntity result) {
        // Only EVENT_REFRESH_DATA passes the entity to the view. Other types just hide the
        // indicator.
        this.view.hideLoading();
        if(type== Constants.EVENT_REFRESH_DATA)
            view.refreshListData(result);
    }

    @Override
    public void onError(String errorMsg) {
        // Hides the indicator, then shows the message text unchanged.
        this.view.hideLoading();
        view.showError(errorMsg);
    }

    @Override
    public void onException(String exception) {
        this.view.hideLoading();
        view.showError(exception);
    }
}
