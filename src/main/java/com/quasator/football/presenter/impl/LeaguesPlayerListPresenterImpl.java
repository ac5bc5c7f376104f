/*
 * Loads player data for one league and season. loadListData sends the league id and season to a
 * LeaguesPlayerInteractorImpl, which is typed as CodeDataInteractor and reports back to this
 * presenter as its listener. For a success carrying Constants.EVENT_REFRESH_DATA the
 * LeaguesPlayerEntity is taken out of its ResponseEntity and given to refreshListData; other codes
 * just hide loading. Failures hide loading and show the message.
 */
package com.quasator.football.presenter.impl;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.LeaguesPlayerEntity;
import com.quasator.football.bean.ResponseEntity;
import com.quasator.football.interactor.CodeDataInteractor;
import com.quasator.football.interactor.impl.LeaguesPlayerInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.RankListPresenter;
import com.quasator.football.view.CommonView;

public class LeaguesPlayerListPresenterImpl implements RankListPresenter<LeaguesPlayerEntity>,
        BaseMultiLoadedListener<ResponseEntity<LeaguesPlayerEntity>> {
    private Context mContext = null;
    private CommonView<LeaguesPlayerEntity> mLeaguesListView = null;
    private CodeDataInteractor mCommonListInteractor = null;

    public LeaguesPlayerListPresenterImpl(Context context, CommonView<LeaguesPlayerEntity> view) {
        mContext = context;
        mLeaguesListView = view;
        // The interactor is handed this presenter, which is how its results reach the callbacks
        // below.
        mCommonListInteractor = new LeaguesPlayerInteractorImpl(this);
    }

    @Override
    public void onSuccess(int requestCode, ResponseEntity<LeaguesPlayerEntity> data) {
        mLeaguesListView.hideLoading();
        if (requestCode == Constants.EVENT_REFRESH_DATA) {
            // Only the unwrapped LeaguesPlayerEntity reaches the view, not the ResponseEntity
            // around it.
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
    public void onItemClickListener(int position, LeaguesPlayerEntity leaguesVo) {
    }

    @Override
    public void loadListData(String requestTag, int requestCode, int leagueId, int season, boolean isPullTorefresh) {
        mLeaguesListView.hideLoading();
        if (!isPullTorefresh) {
            // The loading message is shown only when the load is not pull-to-refresh.
            mLeaguesListView.showLoading(mContext
                    .getString(R.string.common_loading_message));
        }
        // The league id is sent as its decimal String form, so 8 becomes "8", followed by the
        // season as an int.
        mCommonListInteractor.getCommonListData(requestTag, requestCode, "" + leagueId, season);

    }
}
