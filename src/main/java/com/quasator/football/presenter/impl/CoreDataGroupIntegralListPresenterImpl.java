/*
 * Loads IntegralGroup lists for a stage and round through CoreDataGroupIntegralListInteractorImpl,
 * which answers through this presenter's listener callbacks. loadListDataByType and loadListData
 * differ only in the type argument: the second sends null in its place. A success carrying
 * Constants.EVENT_REFRESH_DATA passes the whole ResponseListEntity to refreshListData; other codes
 * only clear the indicator, and failures show the message.
 */
package com.quasator.football.presenter.impl;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.china.IntegralGroup;
import com.quasator.football.interactor.CommonListInteractor2;
import com.quasator.football.interactor.impl.CoreDataGroupIntegralListInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.ListPresenter2;
import com.quasator.football.view.QtListView;

public class CoreDataGroupIntegralListPresenterImpl implements
        ListPresenter2<IntegralGroup>, BaseMultiLoadedListener<ResponseListEntity<IntegralGroup>> {
    private Context mContext = null;
    private QtListView<IntegralGroup> mIntegralView = null;
    private CommonListInteractor2 mCommonListInteractor = null;

    public CoreDataGroupIntegralListPresenterImpl(Context context, QtListView<IntegralGroup> view) {
        mContext = context;
        mIntegralView = view;
        mCommonListInteractor = new CoreDataGroupIntegralListInteractorImpl(this);
    }

    @Override
    public void onSuccess(int requestCode, ResponseListEntity<IntegralGroup> data) {
        mIntegralView.hideLoading();
        if (requestCode == Constants.EVENT_REFRESH_DATA) {
            mIntegralView.refreshListData(data);
        }
    }

    @Override
    public void onError(String msg) {
        mIntegralView.hideLoading();
        mIntegralView.showError(msg);
    }

    @Override
    public void onException(String msg) {
        mIntegralView.hideLoading();
        mIntegralView.showError(msg);
    }

    @Override
    public void onItemClickListener(int position, IntegralGroup integralVo) {

    }


    @Override
    public void loadListDataByType(String requestTag, int requestCode, String type,
                                   int stageId, int roundId, boolean isPullTorefresh) {
        mIntegralView.hideLoading();
        // Pull-to-refresh skips the loading message; other loads show it.
        if (!isPullTorefresh) {
            mIntegralView.showLoading(mContext
                    .getString(R.string.common_loading_message));
        }
        // Arguments go as tag, code, type, stage id, round id, then a fixed 0; for example,
        // stageId 3 and roundId 7 with type t are sent as (tag, code, t, 3, 7, 0).
        mCommonListInteractor.getCommonListData(requestTag, requestCode, type, stageId, roundId, 0);

    }

    @Override
    public void loadListData(String requestTag, int requestCode, int stageId, int roundId, boolean isPullTorefresh) {
        mIntegralView.hideLoading();
        if (!isPullTorefresh) {
            mIntegralView.showLoading(mContext
                    .getString(R.string.common_loading_message));
        }
        // Same call as loadListDataByType, with the type left null.
        mCommonListInteractor.getCommonListData(requestTag, requestCode, null, stageId, roundId, 0);
    }
}
