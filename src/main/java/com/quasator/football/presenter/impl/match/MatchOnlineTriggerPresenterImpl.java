/*
 * Loads a paged list of match trigger events into a QtListView. loadEventData optionally shows a
 * loading message and forwards the key and page to a MatchOnlineTriggerInteractorImpl. Results
 * come back through the listener callbacks: a refresh replaces the list and a load-more appends to
 * it. Errors and exceptions both hide loading and show the message.
 */
package com.quasator.football.presenter.impl.match;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.match.MatchTriggerEventEntity;
import com.quasator.football.interactor.CommonListInteractor;
import com.quasator.football.interactor.impl.match.MatchOnlineTriggerInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.EventListPresenter;
import com.quasator.football.view.QtListView;

public class MatchOnlineTriggerPresenterImpl implements EventListPresenter<MatchTriggerEventEntity>, BaseMultiLoadedListener<ResponseListEntity<MatchTriggerEventEntity>> {

    private Context mContext = null;
    private QtListView<MatchTriggerEventEntity> mMatchEventView = null;
    private CommonListInteractor mCommonListInteractor = null;

    public MatchOnlineTriggerPresenterImpl(Context mContext, QtListView<MatchTriggerEventEntity> mMatchEventView) {
        this.mContext = mContext;
        this.mMatchEventView = mMatchEventView;
        // The interactor gets this presenter as its listener, so the results of every
        // loadEventData call are delivered here.
        mCommonListInteractor = new MatchOnlineTriggerInteractorImpl(this);
    }

    @Override
    public void onSuccess(int requestType, ResponseListEntity<MatchTriggerEventEntity> respone) {
        mMatchEventView.hideLoading();
        // The request type reported back picks the update. For example, EVENT_REFRESH_DATA
        // replaces the rows, and EVENT_LOAD_MORE_DATA adds the new rows after the existing ones.
        // Any other type is dropped after loading is hidden.
        if (requestType == Constants.EVENT_REFRESH_DATA) {
            mMatchEventView.refreshListData(respone);
        } else if (requestType == Constants.EVENT_LOAD_MORE_DATA) {
            mMatchEventView.addMoreListData(respone);
        }
    }

    @Override
    public void onError(String message) {
        mMatchEventView.hideLoading();
        mMatchEventView.showError(message);
    }

    @Override
    public void onException(String message) {
        mMatchEventView.hideLoading();
        mMatchEventView.showError(message);
    }

    @Override
    public void loadEventData(String requestTag, int requestCode, String mTeamKey, int page, boolean isSilent) {
        // Clearing the previous indicator first means a silent load, such as a background page
        // fetch, leaves none on screen.
        mMatchEventView.hideLoading();
        if (!isSilent) {
            mMatchEventView.showLoading(mContext.getString(R.string.common_loading_message));
        }
        // The key and page are forwarded unchanged; the caller chooses which page to request.
        mCommonListInteractor.getCommonListData(requestTag, requestCode, mTeamKey, page);
    }

    @Override
    public void onItemClickListener(int index, MatchTriggerEventEntity event) {
    }
}
