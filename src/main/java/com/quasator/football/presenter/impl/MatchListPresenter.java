/*
 * Presenter for match lists that offers several ways to ask for matches: by date and event type,
 * by schedule and status, by date with paging, or by keyword, each mapped to a different
 * MatchListRemote call. Every request method keeps the same order: hide any current loading
 * indicator, show the loading message unless the caller says it is already shown, then start the
 * load. Results return through onSuccess, which replaces the list on a refresh event and appends
 * on a load-more event. onLegacyResult skips loading and navigates to the detail of the given
 * match.
 */
package com.quasator.football.presenter.impl;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.MatchEntity;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.data.MatchListRequest;
import com.quasator.football.data.remote.MatchListRemote;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.listener2.MatchListCallback;
import com.quasator.football.view.ListDataView2;

public class MatchListPresenter implements MatchListCallback, ResultCallback<ResponseListEntity<MatchEntity>> {

    private Context context = null;

    private ListDataView2<MatchEntity> view = null;

    private MatchListRequest loader = null;

    public MatchListPresenter(Context context, ListDataView2<MatchEntity> view) {
        this.context = context;
        this.view = view;

        this.loader = new MatchListRemote(this);
    }


    @Override
    public void onLegacyResult(int type, MatchEntity newsEntity) {
        view.navigateToNewsDetail(type, newsEntity);

    }

    @Override
    public void onLegacyLoaded(String requestTag, int requestCode, String matchId, boolean isShownLoadingText) {
        view.hideLoading();

        if (!isShownLoadingText)
            view.showLoading(context.getString(R.string.common_loading_message));

        // Only the tag and request code reach the loader here; the date is null and the event type
        // 0, so the matchId argument does not shape the request.
        loader.loadMatchList(requestTag, requestCode, null, 0);
    }

    @Override
    public void onMatchListLoaded(String requestTag, int requestCode, String date, int eventType, boolean isShownLoadingText) {
        view.hideLoading();

        if (!isShownLoadingText)
            view.showLoading(context.getString(R.string.common_loading_message));

        loader.loadMatchList(requestTag, requestCode, date, eventType);
    }


    @Override
    public void onMatchListRefreshed(String requestTag, int requestCode, int scheduleId, int status, int id, boolean isShownLoadingText) {
        view.hideLoading();

        if (!isShownLoadingText)
            view.showLoading(context.getString(R.string.common_loading_message));

        loader.loadMatchListByPage(requestTag, requestCode, scheduleId, status, id);
    }

    @Override
    public void onMatchListUpdated(String requestTag, int requestCode, String date, int status, int page, boolean isShownLoadingText) {
        view.hideLoading();

        if (!isShownLoadingText)
            view.showLoading(context.getString(R.string.common_loading_message));

        // The two zeros fill the loader's first and last int parameters; only the date, status and
        // page come from the caller.
        loader.loadMatchListByDate(requestTag, requestCode, 0, date, status, page, 0);
    }

    @Override
    public void onMatchListFiltered(String requestTag, int requestCode, String keyword, boolean isShownLoadingText) {

        view.hideLoading();

        if (!isShownLoadingText)
            view.showLoading(context.getString(R.string.common_loading_message));

        loader.loadMatchById(requestTag, requestCode, keyword);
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
    public void onSuccess(int type, ResponseListEntity<MatchEntity> responseEntity) {
        view.hideLoading();
        // The branch depends only on the type the remote reports, not on which request method
        // started the load.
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
}
