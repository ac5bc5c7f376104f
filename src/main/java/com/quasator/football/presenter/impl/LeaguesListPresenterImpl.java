/*
 * Loads league data for one league and season through LeaguesListInteractorImpl, which reports to
 * this presenter as its listener. The view receives only the unwrapped LeaguesVo from the
 * ResponseEntity, and only for a success carrying Constants.EVENT_REFRESH_DATA. Failures clear the
 * indicator and show the message.
 */
package com.quasator.football.presenter.impl;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.ResponseEntity;
import com.quasator.football.bean.leagues.LeaguesVo;
import com.quasator.football.interactor.CommonListInteractor;
import com.quasator.football.interactor.impl.LeaguesListInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.RankListPresenter;
import com.quasator.football.view.CommonView;

public class LeaguesListPresenterImpl implements RankListPresenter<LeaguesVo>,
        BaseMultiLoadedListener<ResponseEntity<LeaguesVo>> {
    private Context mContext = null;
    private CommonView<LeaguesVo> mLeaguesListView = null;
    private CommonListInteractor mCommonListInteractor = null;

    public LeaguesListPresenterImpl(Context context, CommonView<LeaguesVo> view) {
        mContext = context;
        mLeaguesListView = view;
        mCommonListInteractor = new LeaguesListInteractorImpl(this);
    }

    @Override
    public void onSuccess(int requestCode, ResponseEntity<LeaguesVo> data) {
        mLeaguesListView.hideLoading();
        if (requestCode == Constants.EVENT_REFRESH_DATA) {
            // getEntity unwraps the response, so the view gets the LeaguesVo itself rather than
            // its envelope.
            mLeaguesListView.refreshListData(data.getEntity());
        }
    }

    @Override
    public void onError(String msg) {
        mLeaguesListView.hideLoading();
        mLeaguesListView.showError(msg);
    }

    @Override
    public void onException(String msg) {
        mLeaguesListView.hideLoading();
        mLeaguesListView.showError(msg);
    }

    @Override
    public void onItemClickListener(int position, LeaguesVo leaguesVo) {
    }

    @Override
    public void loadListData(String requestTag, int requestCode, int leagueId, int season, boolean isPullTorefresh) {
        mLeaguesListView.hideLoading();
        if (!isPullTorefresh) {
            mLeaguesListView.showLoading(mContext
                    .getString(R.string.common_loading_message));
        }
        // The int league id becomes a String by concatenation, so leagueId 42 is sent as "42", and
        // season goes in the last argument.
        mCommonListInteractor.getCommonListData(requestTag, requestCode, "" + leagueId, season);

    }
}
