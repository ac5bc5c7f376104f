/*
 * Loads a range of per-player statistics for a team, generic over the item type T shared by the
 * loader and the PlayerPerStatView. A team match callback sets the loading indicator and starts
 * the fetch. The ResultCallback methods then deliver the ResponsePerStatEntity, or an error
 * message, back to the view.
 */
package com.quasator.football.presenter.team;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.player.ResponsePerStatEntity;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.data.PerStatApi;
import com.quasator.football.net.team.PerStatRangeRequest;
import com.quasator.football.listener2.TeamMatchCallback;
import com.quasator.football.view.PlayerPerStatView;

public class PerStatListPresenter <T> implements TeamMatchCallback,ResultCallback<ResponsePerStatEntity<T>> {
    private Context context = null;
    private PlayerPerStatView<T> view = null;
    private PerStatApi<T> loader = null;

    public PerStatListPresenter(Context context, PlayerPerStatView<T> view) {
        this.context = context;
        this.view = view;
        // The diamond lets PerStatRangeRequest take T from the declared PerStatApi<T>, and passing
        // this gives it the result callback.
        loader = new PerStatRangeRequest<>(this);
    }

    @Override
    public void onTeamMatchesLoaded(String requestTag, int requestCode, String name, String sign, int limit, int tag, int round, boolean autoHideLoading) {
        // Hides the indicator, then shows it again only when autoHideLoading is false. The seven
        // request values are forwarded in the order they arrive.
        this.view.hideLoading();
        if (!autoHideLoading)
            view.showLoading(context.getString(R.string.common_loading_message));
        loader.fetch(requestTag, requestCode, name, sign, limit, tag, round);
    }

    @Override
    public void onSuccess(int type, ResponsePerStatEntity<T> result) {
        // Only a refresh event hands the typed response to the view. Any other type only hides the
        // indicator.
        this.view.hideLoading();
        if (type == Constants.EVENT_REFRESH_DATA)
            view.refreshListData(result);
    }

    @Override
    public void onError(String message) {
        // Hides the indicator, then shows the message text unchanged.
        this.view.hideLoading();
        view.showError(message);
    }

    @Override
    public void onException(String exception) {
        this.view.hideLoading();
        view.showError(exception);
    }
}
