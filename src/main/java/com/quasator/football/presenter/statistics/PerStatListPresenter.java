/*
 * Connects a PlayerPerStatView to a PlayerPerStatLoader for a per-stat list. A TeamMatchCallback
 * request resets the loading indicator and passes its arguments on to the loader, which is built
 * with this presenter as its ResultCallback. When the fetch returns, the view is updated only for
 * the refresh code, and errors and exceptions both become an error message.
 */
package com.quasator.football.presenter.statistics;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.player.ResponsePerStatEntity;
import com.quasator.football.data.PerStatApi;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.listener2.TeamMatchCallback;
import com.quasator.football.network.statistics.PlayerPerStatLoader;
import com.quasator.football.view.PlayerPerStatView;

public class PerStatListPresenter<T> implements TeamMatchCallback, ResultCallback<ResponsePerStatEntity<T>> {
    private Context               context;
    private PlayerPerStatView<T> view;
    private PerStatApi<T> model;

    public PerStatListPresenter(Context context, PlayerPerStatView<T> view) {
        this.context = context;
        this.view = view;
        // Handing the loader this presenter is what routes its results back into onSuccess,
        // onError and onException.
        model = new PlayerPerStatLoader<>(this);
    }

    @Override
    public void onSuccess(int retCode, ResponsePerStatEntity<T> result) {
        view.hideLoading();
        // Any other return code still clears the loading indicator but leaves the current list
        // untouched.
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
    public void onTeamMatchesLoaded(String requestTag, int requestCode, String teamId, String type, int rank,
                                                      int index, int count, boolean fast) {
        // Hiding first clears a spinner left by an earlier request, so a fast request ends up
        // showing none.
        view.hideLoading();
        if (!fast) {
            view.showLoading(context.getString(R.string.common_loading_message));
        }

        // Arguments go to the loader in the order received, so the fetch signature must keep
        // teamId, type, rank, index and count aligned.
        model.fetch(requestTag, requestCode, teamId, type, rank, index, count);
    }
}
