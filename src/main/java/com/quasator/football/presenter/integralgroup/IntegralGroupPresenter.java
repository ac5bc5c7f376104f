/*
 * Loads points-group data into a list view, either unfiltered or filtered by an event value. Each
 * of the two load entry points calls fetchSeasonData on an IntegralGroupFetcher, which is created
 * with this presenter as its result callback, with the same paging values. onDetailLoaded sends
 * null as the filter, while onDetailSubmitted sends strEvent. The result refreshes the list, or
 * its error message is shown.
 */
package com.quasator.football.presenter.integralgroup;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.china.IntegralGroup;
import com.quasator.football.fetch.integral.IntegralGroupFetcher;
import com.quasator.football.fetch.IntegralApi;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.listener2.DetailCallback;
import com.quasator.football.view.ListDataView2;

public class IntegralGroupPresenter implements DetailCallback<IntegralGroup>, ResultCallback<ResponseListEntity<IntegralGroup>> {
    private Context context = null;
    private ListDataView2<IntegralGroup> view = null;
    private IntegralApi model = null;

    public IntegralGroupPresenter(Context context, ListDataView2<IntegralGroup> view) {
        this.context = context;
        this.view = view;
        model = new IntegralGroupFetcher(this);
    }

    @Override
    public void onDetailLoaded(String requestTag, int requestCode, int intPage, int intSize, boolean isLoad) {
        view.hideLoading();
        if (!isLoad) {
            view.showLoading(context.getString(R.string.common_loading_message));
        }
        model.fetchSeasonData(requestTag, requestCode, null, intPage, intSize, 0);
    }

    @Override
    public void onDetailSubmitted(String requestTag, int requestCode, String strEvent, int intPage, int intSize, boolean isLoad) {
        view.hideLoading();
        if (!isLoad) {
            view.showLoading(context.getString(R.string.common_loading_message));
        }
        model.fetchSeasonData(requestTag, requestCode, strEvent, intPage, intSize, 0);

    }

    @Override
    public void onSuccess(int resultCode, ResponseListEntity<IntegralGroup> responseModel) {
        view.hideLoading();
        if (resultCode == Constants.EVENT_REFRESH_DATA) {
            view.refreshListData(responseModel);
        }
    }

    @Override
    public void onError(String error) {
        view.hideLoading();
        view.showError(error);
    }

    @Override
    public void onDetailResult(int refreshStatus, IntegralGroup entity) {

    }

    @Override
    public void onException(String message) {
        view.hideLoading();
        view.showError(message);
    }
}
