/*
 * Loads a match's event list into a view that can either replace its list or append a further page
 * to it. A toggle from the screen starts a fetch through a MatchEventFetcher, which is created
 * with this presenter as its result callback. The result code of the reply decides whether the
 * data replaces the list or is appended to it. Errors and exceptions take the same path: the
 * indicator is hidden and the message is shown.
 */
package com.quasator.football.presenter;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.match.MatchEventBaseEntity;
import com.quasator.football.model.CompetitionNumberService;
import com.quasator.football.h.matchrequest.MatchEventFetcher;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.listener2.ToggleCallback;
import com.quasator.football.view.ListDataView2;

public class MatchEventPresenter implements ToggleCallback, ResultCallback<ResponseListEntity<MatchEventBaseEntity>> {

    private Context context = null;
    private ListDataView2<MatchEventBaseEntity> view = null;
    /**
     * The declared type is the CompetitionNumberService interface, while the instance built here
     * is a MatchEventFetcher.
     */
    private CompetitionNumberService model = null;

    public MatchEventPresenter(Context context, ListDataView2<MatchEventBaseEntity> view) {
        this.context = context;
        this.view = view;
        model = new MatchEventFetcher(this);
    }

    @Override
    public void onSuccess(int resultCode, ResponseListEntity<MatchEventBaseEntity> responseEntity) {
        view.hideLoading();
        if (resultCode == Constants.EVENT_REFRESH_DATA) {
            view.refreshListData(responseEntity);
        } else if (resultCode == Constants.EVENT_LOAD_MORE_DATA) {
            view.addMoreListData(responseEntity);
        }
    }

    @Override
    public void onToggled(String requestTag, int requestCode, String strBigEvent, boolean isLoad) {
        view.hideLoading();
        if (!isLoad) {
            view.showLoading(context.getString(R.string.common_loading_message));
        }

        model.fetchCompetitionNumbers(requestTag, requestCode, strBigEvent, 0);
    }

    @Override
    public void onError(String error) {
        view.hideLoading();
        view.showError(error);
    }

    @Override
    public void onException(String message) {
        view.hideLoading();
        view.showError(message);
    }


}
