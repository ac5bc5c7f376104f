/*
 * Forwards match, team and player attention requests to an AttentionMatchInteractorImpl, which
 * reports back to this presenter as its listener. The three request methods pass their arguments
 * through unchanged and never show a loading indicator. Results come back as a String: onSuccess
 * hides loading and passes the string to refreshListData only when the code is
 * Constants.EVENT_ATTENTION_DATA, while onError and onException hide loading and show the message.
 * Each callback checks the view for null first, so with a null view they do nothing.
 */
package com.quasator.football.presenter.impl;

import android.content.Context;

import com.quasator.football.common.Constants;
import com.quasator.football.interactor.AttentionMatchInteractor;
import com.quasator.football.interactor.impl.AttentionMatchInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.AttentionPresenter;
import com.quasator.football.view.CommonView;

public class AttentionPresenterImpl implements AttentionPresenter, BaseMultiLoadedListener<String> {
    private Context mContext = null;
    private CommonView<String> mAttentionListView = null;
    private AttentionMatchInteractor mCommonListInteractor = null;

    public AttentionPresenterImpl(Context context, CommonView<String> view) {
        mContext = context;
        mAttentionListView = view;
        mCommonListInteractor = new AttentionMatchInteractorImpl(this);
    }

    @Override
    public void onSuccess(int requestCode, String data) {
        if (null != mAttentionListView) {
            mAttentionListView.hideLoading();
            // Success with any other request code still hides the indicator but does not touch the
            // view's data.
            if (requestCode == Constants.EVENT_ATTENTION_DATA) {
                mAttentionListView.refreshListData(data);
            }
        }
    }

    @Override
    public void onError(String msg) {
        if (null != mAttentionListView) {
            mAttentionListView.hideLoading();
            mAttentionListView.showError(msg);
        }
    }

    @Override
    public void onException(String msg) {
        if (null != mAttentionListView) {
            mAttentionListView.hideLoading();
            mAttentionListView.showError(msg);
        }
    }

    @Override
    public void attentionMatch(String requestTag, int requestCode, int match_id, String token, String state) {
        // The match state is a String here, whereas attentionTeam and attentionPlayer take an int
        // state.
        mCommonListInteractor.attentionMatch(requestTag, requestCode, match_id, token, state);
    }

    @Override
    public void attentionTeam(String requestTag, int requestCode, int team_id, String token, int state) {
        mCommonListInteractor.attentionTeam(requestTag, requestCode, team_id, token, state);
    }

    @Override
    public void attentionPlayer(String requestTag, int requestCode, int player_id, String token, int state) {
        mCommonListInteractor.attentionPlayer(requestTag, requestCode, player_id, token, state);
    }
}
