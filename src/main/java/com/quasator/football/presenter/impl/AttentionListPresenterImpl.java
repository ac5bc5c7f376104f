/*
 * Drives a list screen of AttentionEntity items. loadListData asks an AttentionListInteractorImpl
 * for data, and that interactor reports back through this object's onSuccess, onError or
 * onException, because the constructor passes this as its listener. The request code sent with a
 * load is the one handed to onSuccess, which routes the result to refreshListData for a refresh
 * code or addMoreListData for a load-more code, and drops any other code. Every callback hides the
 * loading indicator first, so whichever callback arrives clears it.
 */
package com.quasator.football.presenter.impl;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.AttentionEntity;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.interactor.CommonListInteractor;
import com.quasator.football.interactor.impl.AttentionListInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.ListPresenter;
import com.quasator.football.view.QtListView;

public class AttentionListPresenterImpl implements ListPresenter<AttentionEntity>,
        BaseMultiLoadedListener<ResponseListEntity<AttentionEntity>> {
    private Context mContext = null;
    private QtListView<AttentionEntity> mAttentionListView = null;
    private CommonListInteractor mCommonListInteractor = null;

    public AttentionListPresenterImpl(Context context, QtListView<AttentionEntity> view) {
        mContext = context;
        mAttentionListView = view;
        // The interactor is given this presenter as its listener; that link is how results reach
        // onSuccess and the error callbacks below.
        mCommonListInteractor = new AttentionListInteractorImpl(this);
    }

    @Override
    public void onSuccess(int requestCode, ResponseListEntity<AttentionEntity> data) {
        mAttentionListView.hideLoading();
        // A code that is neither refresh nor load-more still hides the indicator but leaves the
        // list untouched.
        if (requestCode == Constants.EVENT_REFRESH_DATA) {
            mAttentionListView.refreshListData(data);
        } else if (requestCode == Constants.EVENT_LOAD_MORE_DATA) {
            mAttentionListView.addMoreListData(data);
        }
    }

    @Override
    public void onError(String msg) {
        mAttentionListView.hideLoading();
        mAttentionListView.showError(msg);
    }

    @Override
    public void onException(String msg) {
        mAttentionListView.hideLoading();
        mAttentionListView.showError(msg);
    }

    @Override
    public void loadListData(String requestTag, int requestCode, String matchState, boolean isPullTorefresh) {
        mAttentionListView.hideLoading();
        // A pull-to-refresh request skips the loading message; any other load shows it after the
        // hide above has cleared an earlier one.
        if (!isPullTorefresh) {
            mAttentionListView.showLoading(mContext.getString(R.string.common_loading_message));
        }
        // The request tag goes in the interactor's first argument. The third argument is null and the
        // last is fixed at 0 for this list.
        mCommonListInteractor.getCommonListData(requestTag, requestCode, null, 0);
    }

    @Override
    public void onItemClickListener(int position, AttentionEntity attentionEntity) {
        // Clicks go straight to the view with the same position and item.
        mAttentionListView.navigateToNewsDetail(position, attentionEntity);
    }
}
