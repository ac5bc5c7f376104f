/*
 * Loads cup odds entries in pages into a list view and opens the detail of a selected entry. A
 * load request from the screen becomes a fetchSeasonData call on a CupOddFetcher, which is given
 * this presenter as its result callback. Depending on the result code, the reply either replaces
 * the list or is appended to it. A selected entry is forwarded to the view's navigation method
 * without any request.
 */
package com.quasator.football.presenter.cup;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.cup.CupOddEntity;
import com.quasator.football.fetch.IntegralApi;
import com.quasator.football.fetch.cup.CupOddFetcher;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.listener2.DetailCallback;
import com.quasator.football.view.ListDataView2;

public class CupOddPresenter implements DetailCallback<CupOddEntity>, ResultCallback<ResponseListEntity<CupOddEntity>> {
    private Context context = null;
    private ListDataView2<CupOddEntity> view = null;
    /**
     * Holds the CupOddFetcher created in the constructor, through the IntegralApi type.
     */
    private IntegralApi model = null;

    public CupOddPresenter(Context context, ListDataView2<CupOddEntity> view) {
        this.context = context;
        this.view = view;
        model = new CupOddFetcher(this);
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

    }

    @Override
    public void onDetailResult(int refreshStatus, CupOddEntity entity) {
        view.navigateToNewsDetail(refreshStatus, entity);
    }

    @Override
    public void onSuccess(int resultCode, ResponseListEntity<CupOddEntity> responseEntity) {
        view.hideLoading();
        if (resultCode == Constants.EVENT_REFRESH_DATA) {
            view.refreshListData(responseEntity);
        } else if (resultCode == Constants.EVENT_LOAD_MORE_DATA) {
            view.addMoreListData(responseEntity);
        }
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
