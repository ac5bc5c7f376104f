/*
 * Requests team information when a notice update arrives and shows it in a ListDataView. The
 * response comes wrapped in a ResponseEntity, so onSuccess unwraps it before display. The notice
 * callback itself never shows a loading indicator; only the result callbacks hide it.
 */
package com.quasator.football.presenter.team;

import android.content.Context;

import com.quasator.football.common.Constants;
import com.quasator.football.bean.ResponseEntity;
import com.quasator.football.bean.team.ResponseTeamInfoEntity;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.data.TeamInfoFetcher;
import com.quasator.football.net.team.WrappedTeamInfoRequest;
import com.quasator.football.listener2.NoticeCallback;
import com.quasator.football.view.ListDataView;

public class TeamInfoEntityPresenter implements NoticeCallback, ResultCallback<ResponseEntity<ResponseTeamInfoEntity>> {

    private Context context = null;
    private ListDataView<ResponseTeamInfoEntity> view = null;
    private TeamInfoFetcher loader;

    public TeamInfoEntityPresenter(Context context, ListDataView<ResponseTeamInfoEntity> view) {
        this.context = context;
        // The loader is assigned before the view, but both are set before the constructor returns,
        // so any later callback finds the view in place.
        this.loader = new WrappedTeamInfoRequest(this);
        this.view = view;
    }

    @Override
    public void onNoticeUpdated(String requestTag, int requestCode, String key, int id, int inTo, String sign) {
        // All six values are passed through unchanged, and no indicator is shown.
        loader.fetch(requestTag, requestCode, key, id, inTo, sign);
    }

    @Override
    public void onSuccess(int type, ResponseEntity<ResponseTeamInfoEntity> result) {
        // Only a refresh event reaches the view, and it receives the entity from getEntity, not
        // the wrapper.
        this.view.hideLoading();
        // Wrapped Entity Type
        if (type == Constants.EVENT_REFRESH_DATA)
            view.refreshListData(result.getEntity());
    }

    @Override
    public void onError(String message) {
        this.view.hideLoading();
        view.showError(message);
    }

    @Override
    public void onException(String exception) {
        // Exceptions go to showException rather than showError, so the view receives them through
        // a separate method from ordinary errors.
        this.view.hideLoading();
        view.showException(exception);
    }


}
