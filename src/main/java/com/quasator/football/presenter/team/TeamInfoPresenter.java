/*
 * Fetches team information on a notice update and hands the ResponseTeamInfoEntity straight to a
 * ListDataView. No loading indicator is shown when the request starts, and onSuccess, onError and
 * onException each hide it when the request ends.
 */
package com.quasator.football.presenter.team;

import android.content.Context;

import com.quasator.football.common.Constants;
import com.quasator.football.bean.team.ResponseTeamInfoEntity;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.data.TeamInfoFetcher;
import com.quasator.football.net.team.TeamInfoRequest;
import com.quasator.football.listener2.NoticeCallback;
import com.quasator.football.view.ListDataView;

public class TeamInfoPresenter implements NoticeCallback,ResultCallback<ResponseTeamInfoEntity> {
    private Context context = null;
    private ListDataView<ResponseTeamInfoEntity> view = null;
    private TeamInfoFetcher loader = null;

    public TeamInfoPresenter(Context context,ListDataView<ResponseTeamInfoEntity> listDataView){
        this.context = context;
        this.view = listDataView;
        // Passing this gives the request its ResultCallback.
        loader = new TeamInfoRequest(this);
    }

    @Override
    public void onNoticeUpdated(String requestTag, int requestCode, String key, int id, int inTo, String sign) {
        // The six notice values are forwarded in order, with no change to the loading state.
        loader.fetch(requestTag, requestCode, key, id, inTo,sign);
    }

    @Override
    public void onSuccess(int type, ResponseTeamInfoEntity result) {
        // The result is already unwrapped, so it goes to the view as is, and only for a refresh
        // event.
        this.view.hideLoading();
        if(type== Constants.EVENT_REFRESH_DATA)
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
