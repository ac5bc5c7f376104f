/*
 * Generic presenter that loads match status for a scoreboard and hands the result, of type T, to a
 * ListDataView<T>. onScoreBoardUpdated resets the loading indicator, shows the loading message
 * unless one is already shown, and asks a MatchStatusRemote built around this presenter for the
 * given match, event and live value. The remote answers through onSuccess, onError or onException,
 * and each of these hides the indicator first.
 */
package com.quasator.football.presenter.impl;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.data.GenericListRequest;
import com.quasator.football.data.remote.MatchStatusRemote;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.listener2.ScoreBoardCallback;
import com.quasator.football.view.ListDataView;

public class GenericListPresenter<T> implements ScoreBoardCallback, ResultCallback<T> {

    private Context context = null;

    private ListDataView<T> view = null;

    private GenericListRequest loader = null;

    public GenericListPresenter(Context context, ListDataView<T> view) {
        this.context = context;
        this.view = view;

        this.loader = new MatchStatusRemote<>(this);
    }

    @Override
    public void onScoreBoardUpdated(String requestTag, int requestCode, int matchId, int eventId, int live, boolean isShownLoadingText) {
        view.hideLoading();

        if (!isShownLoadingText)
            view.showLoading(context.getString(R.string.common_loading_message));

        loader.loadMatchStatus(requestTag, requestCode, matchId, eventId, live);

    }


    @Override
    public void onError(String message) {
        view.hideLoading();
        view.showError(message);
    }

    @Override
    public void onException(String ex) {
        view.hideLoading();
        view.showError(ex);

    }

    @Override
    public void onSuccess(int type, T responseEntity) {
        view.hideLoading();
        // Only the refresh event reaches the view; any other type just ends with the indicator
        // hidden.
        switch (type) {
            case Constants.EVENT_REFRESH_DATA:// 刷新
                view.refreshListData(responseEntity);
                break;
            default:
                break;
        }

    }

}
