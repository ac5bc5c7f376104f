/*
 * Loads per-player statistics for a team, generic over the item type T shared by PerStatApi and
 * PlayerPerStatView. A team match callback resets the loading indicator and forwards seven request
 * values to a PerStatRequest, and the result callbacks deliver the typed response or an error back
 * to the view.
 */
package com.quasator.football.presenter.team;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.player.ResponsePerStatEntity;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.data.PerStatApi;
import com.quasator.football.net.team.PerStatRequest;
import com.quasator.football.listener2.TeamMatchCallback;
import com.quasator.football.view.PlayerPerStatView;

public class PerStatPresenter<T> implements TeamMatchCallback,ResultCallback<ResponsePerStatEntity<T>> {
    private Context context = null;
    private PlayerPerStatView<T> view = null;
    private PerStatApi<T> loader = null;
    public PerStatPresenter(Context context,PlayerPerStatView<T> view){
        this.context = context;
        this.view = view;
        // The diamond infers T from the loader field's type, and this becomes the request's result
        // callback.
        loader = new PerStatRequest<>(this);
    }

    @Override
    public void onTeamMatchesLoaded(String requestTag, int requestCode, String name, String sign, int limit, int tag, int round, boolean autoHideLoading) {
        // Always hidden first, then shown with the loading message only when autoHideLoading is
        // false. For example, true gives hide only, and false gives hide then show.
        this.view.hideLoading();
        if (!autoHideLoading)
            view.showLoading(context.getString(R.string.common_loading_message));
        loader.fetch(requestTag, requestCode, name, sign, limit, tag, round);
    }

    @Override
    public void onSuccess(int type, ResponsePerStatEntity<T> result) {
        // A refresh event passes the whole response to the view. Other types only end the loading
        // state.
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
