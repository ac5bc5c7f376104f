/*
 * Loads a team's statistics list through a PlayerStatApi and shows it in a TeamStatView, both
 * typed on StatItemBase. A page callback resets the loading indicator and starts the fetch.
 * Results come back through the ResultCallback methods, and a selected item is forwarded to the
 * view for navigation.
 */
package com.quasator.football.presenter.team;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.player.StatItemBase;
import com.quasator.football.bean.team.ResponseTeamStatEntity;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.data.PlayerStatApi;
import com.quasator.football.net.team.TeamStatListRequest;
import com.quasator.football.listener2.ListPageCallback;
import com.quasator.football.view.TeamStatView;

public class TeamStatPresenter implements ListPageCallback<StatItemBase>, ResultCallback< ResponseTeamStatEntity<StatItemBase> >{

    private Context context;
    private TeamStatView<StatItemBase> view;
    private PlayerStatApi<StatItemBase> loader;

    public TeamStatPresenter(Context context,TeamStatView<StatItemBase> view){
        this.context = context;
        this.view = view;
        // Passing this lets the request report back through onSuccess, onError or onException.
        this.loader = new TeamStatListRequest(this);
    }

    @Override
    public void onItemsPageLoaded(String requestTag, int requestCode, String tag, String sign, boolean autoHideLoading) {
        // Hides the indicator, then shows the loading message again only when autoHideLoading is
        // false.
        this.view.hideLoading();
        if (!autoHideLoading)
            view.showLoading(context.getString(R.string.common_loading_message));
        // tag and sign are the only request values besides the request tag and code.
        loader.fetch(requestTag, requestCode, tag, sign);
    }

    @Override
    public void onItemsResult(int position, StatItemBase resultEntity) {
        // The position and item are passed to the view unchanged, and the loading state is not
        // touched.
        view.navigateToNewsDetail(position, resultEntity);
    }

    @Override
    public void onSuccess(int type, ResponseTeamStatEntity<StatItemBase> result) {
        // The whole ResponseTeamStatEntity goes to the view for a refresh event. Any other type
        // only ends loading.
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
