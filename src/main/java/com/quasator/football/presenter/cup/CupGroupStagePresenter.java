/*
 * Loads cup group-stage entries page by page into a list view and opens the detail for an entry. A
 * load request from the screen becomes a fetchSeasonData call on a CupGroupStageFetcher, which is
 * created with this presenter as its result callback. Results either replace the list or are
 * appended as a further page, depending on the result code. A selected entry is passed straight to
 * the view for navigation.
 */
package com.quasator.football.presenter.cup;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.cup.CupGroupStageEntity;
import com.quasator.football.fetch.IntegralApi;
import com.quasator.football.fetch.cup.CupGroupStageFetcher;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.listener2.DetailCallback;
import com.quasator.football.view.ListDataView2;

public class CupGroupStagePresenter implements DetailCallback<CupGroupStageEntity>, ResultCallback<ResponseListEntity<CupGroupStageEntity>> {
    private Context context = null;
    private ListDataView2<CupGroupStageEntity> view = null;
    /**
     * Typed as IntegralApi. Here it is always a CupGroupStageFetcher, created in the constructor.
     */
    private IntegralApi model = null;

    public CupGroupStagePresenter(Context context, ListDataView2<CupGroupStageEntity> view) {
        this.context = context;
        this.view = view;
        model = new CupGroupStageFetcher(this);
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
    public void onDetailResult(int refreshStatus, CupGroupStageEntity entity) {
        view.navigateToNewsDetail(refreshStatus, entity);

    }

    @Override
    public void onSuccess(int resultCode, ResponseListEntity<CupGroupStageEntity> responseEntity) {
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
