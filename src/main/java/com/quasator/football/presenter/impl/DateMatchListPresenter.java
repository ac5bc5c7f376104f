/*
 * Presenter for a paged list of date-filtered matches. onDateMatchesLoaded resets the loading
 * indicator, shows the loading message unless told it is already shown, and forwards every filter
 * (time range, status, page, match ids, id) to a DateMatchListRemote built around this presenter.
 * The remote replies through the ResultCallback methods: a refresh event replaces the view's list,
 * a load-more event appends to it, and errors or exceptions hide loading and show the message.
 */
package com.quasator.football.presenter.impl;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.match.DateMatchVo;
import com.quasator.football.data.MatchListRequest;
import com.quasator.football.data.remote.DateMatchListRemote;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.listener2.DateMatchCallback;
import com.quasator.football.view.ListDataView2;

public class DateMatchListPresenter implements DateMatchCallback, ResultCallback<ResponseListEntity<DateMatchVo>> {

    private Context context = null;

    private ListDataView2<DateMatchVo> view = null;

    private MatchListRequest loader = null;

    public DateMatchListPresenter(Context context, ListDataView2<DateMatchVo> view) {
        this.context = context;
        this.view = view;

        this.loader = new DateMatchListRemote(this);
    }


    @Override
    public void onDateMatchesLoaded(String requestTag, int requestCode, String startTime, String endTime, String status, int page, String matchIds, int id, boolean isShownLoadingText) {
        view.hideLoading();

        if (!isShownLoadingText)
            view.showLoading(context.getString(R.string.common_loading_message));

        // The page number travels unchanged to the remote; the event type the result comes back
        // with decides whether the view replaces or appends.
        loader.loadHotMatches(requestTag, requestCode, startTime, endTime, status, page, matchIds, id);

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
    public void onSuccess(int type, ResponseListEntity<DateMatchVo> responseEntity) {
        view.hideLoading();
        // Unknown event types still end with the indicator hidden by the line above, but the list
        // stays as it was.
        switch (type) {
            case Constants.EVENT_REFRESH_DATA:// 刷新
                view.refreshListData(responseEntity);
                break;
            case Constants.EVENT_LOAD_MORE_DATA:// 加载更多
                view.addMoreListData(responseEntity);
                break;
            default:
                break;
        }

    }

    @Override
    public void onLegacyLoaded(String requestTag, int requestCode, String adVerId, boolean isShownLoadingText) {

    }

    @Override
    public void onLegacyResult(int type, DateMatchVo newsEntity) {

    }
}
