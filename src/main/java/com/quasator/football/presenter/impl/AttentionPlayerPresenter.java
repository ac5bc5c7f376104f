/*
 * Presenter that turns a change notification into a request for the followed-player list and
 * routes the outcome to a list view. onChanged hands its arguments unchanged to an
 * AttentionPlayerRemote built around this presenter, and the remote reports back through onError,
 * onException or onSuccess. When a view is set, both failure paths hide the loading indicator and
 * then show the message. A success refreshes the list only for the attention-data event type.
 */
package com.quasator.football.presenter.impl;

import android.content.Context;

import com.quasator.football.common.Constants;
import com.quasator.football.bean.player.AttentionPlayerInfo;
import com.quasator.football.data.AttentionListRequest;
import com.quasator.football.data.remote.AttentionPlayerRemote;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.listener2.ChangeCallback;
import com.quasator.football.view.ListDataView;

import java.util.List;

public class AttentionPlayerPresenter implements ChangeCallback, ResultCallback<List<AttentionPlayerInfo>> {

    private Context context = null;
    private ListDataView<List<AttentionPlayerInfo>> view = null;

    private AttentionListRequest loader = null;

    public AttentionPlayerPresenter(Context context, ListDataView<List<AttentionPlayerInfo>> view) {
        this.context = context;
        this.view = view;

        this.loader = new AttentionPlayerRemote(this);
    }

    @Override
    public void onChanged(String requestTag, int requestCode, int oType, String userId) {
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
    public void onSuccess(int type, List<AttentionPlayerInfo> responseEntity) {
        // Any type other than EVENT_ATTENTION_DATA leaves the view untouched.
        switch (type) {
            case Constants.EVENT_ATTENTION_DATA:// 刷新
                view.refreshListData(responseEntity);
                break;
            default:
                break;
        }
    }
}
