/*
 * Presenter that turns a text-update notification into a request for the followed-team list and
 * routes the result to a list view. onTextUpdated passes its tag, request code, type and user id
 * unchanged to an AttentionTeamFetcher built around this presenter, which answers through onError,
 * onException or onSuccess. When a view is set, both failure paths hide the loading indicator and
 * show the message.
 */
package com.quasator.football.presenter.impl;

import android.content.Context;

import com.quasator.football.common.Constants;
import com.quasator.football.bean.team.AttentionTeamEntity;
import com.quasator.football.data.AttentionListRequest;
import com.quasator.football.data.remote.AttentionTeamFetcher;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.listener2.TextUpdateCallback;
import com.quasator.football.view.ListDataView;

import java.util.List;

public class AttentionTeamPresenter implements TextUpdateCallback, ResultCallback<List<AttentionTeamEntity>> {


    private Context context = null;
    private ListDataView<List<AttentionTeamEntity>> view = null;

    private AttentionListRequest loader = null;

    public AttentionTeamPresenter(Context context, ListDataView<List<AttentionTeamEntity>> view) {
        this.context = context;
        this.view = view;

        this.loader = new AttentionTeamFetcher(this);
    }


    @Override
    public void onTextUpdated(String requestTag, int requestCode, int oType, String userId) {
        loader.loadAttentionList(requestTag, requestCode, oType, userId);
    }

    @Override
    public void onError(String message) {
        if (view != null) {
            view.hideLoading();
            view.showError(message);
        }
    }

    @Override
    public void onException(String ex) {
        if (view != null) {

            view.hideLoading();
            view.showError(ex);
        }
    }

    @Override
    public void onSuccess(int type, List<AttentionTeamEntity> responseEntity) {
        // Only EVENT_ATTENTION_DATA refreshes the list; any other type is ignored, and the loading
        // indicator is left as it is.
        switch (type) {
            case Constants.EVENT_ATTENTION_DATA:
                view.refreshListData(responseEntity);
                break;
            default:
                break;
        }

    }
}
