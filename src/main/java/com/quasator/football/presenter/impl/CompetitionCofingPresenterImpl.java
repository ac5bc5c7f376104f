/*
 * Fetches the competition configuration. getCompetitionData calls a
 * CompetitionConfigInteractorImpl that reports back here as its listener. A success with code
 * Constants.EVENT_GET_COMPETITION wraps the bare CompetitionConfigEntity in a new ResponseEntity,
 * since the view's refreshCompetitionConfig takes the wrapped form; any other code only hides the
 * indicator. Failures hide the indicator and show the message.
 */
package com.quasator.football.presenter.impl;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.ResponseEntity;
import com.quasator.football.bean.competition.CompetitionConfigEntity;
import com.quasator.football.interactor.CompetitionConfigInteractor;
import com.quasator.football.interactor.impl.CompetitionConfigInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.CompetitionConfigPresenter;
import com.quasator.football.view.CompetitionConfigView;

public class CompetitionCofingPresenterImpl implements
        CompetitionConfigPresenter, BaseMultiLoadedListener<CompetitionConfigEntity> {

    private Context mContext = null;

    private CompetitionConfigView mTeamListView = null;

    private CompetitionConfigInteractor mcompetitionConfigInteractor = null;

    public CompetitionCofingPresenterImpl(Context context,
                                          CompetitionConfigView view) {
        mContext = context;
        mTeamListView = view;
        mcompetitionConfigInteractor = new CompetitionConfigInteractorImpl(this);
    }

    /**
     * Sets only the view and interactor; mContext keeps its null default.
     */
    public CompetitionCofingPresenterImpl(CompetitionConfigView view) {

        mTeamListView = view;
        mcompetitionConfigInteractor = new CompetitionConfigInteractorImpl(this);
    }

    @Override
    public void onSuccess(int requestCode, CompetitionConfigEntity data) {
        mTeamListView.hideLoading();
        if (requestCode == Constants.EVENT_GET_COMPETITION) {
            // Only the entity is set on the new wrapper; its other fields keep whatever defaults
            // ResponseEntity gives them.
            ResponseEntity<CompetitionConfigEntity> entity = new ResponseEntity<CompetitionConfigEntity>();
            entity.setEntity(data);
            mTeamListView.refreshCompetitionConfig(entity);
        }
    }

    @Override
    public void onError(String msg) {
        mTeamListView.hideLoading();
        mTeamListView.showError(msg);
    }

    @Override
    public void onException(String msg) {
        mTeamListView.hideLoading();
        mTeamListView.showError(msg);
    }

    @Override
    public void getCompetitionData(String requestTag, int requestCode,
                                   boolean isPullTorefresh) {
        mTeamListView.hideLoading();
        // Pull-to-refresh skips the loading message; other requests show it after the earlier
        // indicator is hidden.
        if (!isPullTorefresh) {
            mTeamListView.showLoading(mContext
                    .getString(R.string.common_loading_message));
        }
        mcompetitionConfigInteractor.getCompetitionData(requestTag,
                requestCode);
    }
}
