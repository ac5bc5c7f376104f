/*
 * Fetches a team's date match list when content is saved and shows it in a ListDataView2.
 * onContentSaved sends the request without touching the loading indicator. The indicator is only
 * hidden when a result, error or exception comes back, and a successful result either replaces the
 * list or is added to it, depending on the event type.
 */
package com.quasator.football.presenter.team;

import android.content.Context;

import com.quasator.football.common.Constants;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.match.DateMatchVo;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.data.DateMatchFetcher;
import com.quasator.football.net.team.DateMatchListRequest;
import com.quasator.football.listener2.ContentCallback;
import com.quasator.football.view.ListDataView2;

public class DateMatchListPresenter implements ContentCallback,ResultCallback<ResponseListEntity<DateMatchVo>> {
    private Context context = null;
    private ListDataView2<DateMatchVo> view = null;
    private DateMatchFetcher loader = null;

    public DateMatchListPresenter(Context context, ListDataView2<DateMatchVo> view) {
        this.context = context;
        this.view = view;
        // Passing this lets the request call back into onSuccess, onError or onException.
        this.loader = new DateMatchListRequest(this);
    }

    @Override
    public void onContentSaved(String requestTag, int requestCode, String type, String content) {
        // type and content are forwarded unchanged as strings, with the request tag and code.
        loader.fetch(requestTag, requestCode, type, content);
    }

    @Override
    public void onSuccess(int type, ResponseListEntity<DateMatchVo> result) {
        // The indicator is hidden before branching, so loading ends even when the type matches
        // neither event.
        this.view.hideLoading();
        // 266 replaces the list, 276 appends a further page
        if (type == Constants.EVENT_REFRESH_DATA)
            view.refreshListData(result);
        else if (type == Constants.EVENT_LOAD_MORE_DATA)
            view.addMoreListData(result);
    }

    @Override
    public void onError(String message) {
        // The message is shown as received.
        this.view.hideLoading();
        view.showError(message);
    }

    @Override
    public void onException(String exception) {
        this.view.hideLoading();
        view.showError(exception);
    }

}
