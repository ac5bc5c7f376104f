/*
 * Loads league points rankings as a hash-based list and lets the view open the detail of a chosen
 * row. When the screen reports a state change, a LeagueIntegralRankFetcher, created with this
 * presenter as its result callback, is asked for data. The result code of the reply decides
 * whether the list is replaced or extended. Errors and exceptions both end with the indicator
 * hidden and a message shown.
 */
package com.quasator.football.presenter.cup;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.ResponseHashListEntity;
import com.quasator.football.bean.leagues.LeaguesIntegralRankEntity;
import com.quasator.football.model.CompetitionNumberService;
import com.quasator.football.fetch.cup.LeagueIntegralRankFetcher;
import com.quasator.football.listener.ResultCallback;
import com.quasator.football.listener2.ItemCallback;
import com.quasator.football.view.HashListView;

public class LeaguesIntegralRankPresenter implements ItemCallback<LeaguesIntegralRankEntity>, ResultCallback<ResponseHashListEntity<LeaguesIntegralRankEntity>> {


    private Context context = null;
    private HashListView<LeaguesIntegralRankEntity> view = null;
    /**
     * Holds the ranking fetcher through the CompetitionNumberService type. It is set only in the
     * constructor.
     */
    private CompetitionNumberService model = null;

    public LeaguesIntegralRankPresenter(Context context, HashListView<LeaguesIntegralRankEntity> view) {
        this.context = context;
        this.view = view;
        model = new LeagueIntegralRankFetcher(this);
    }

    @Override
    public void onItemLoaded(String strId, int strType, LeaguesIntegralRankEntity entity) {
        view.navigateToNewsDetail(strId, strType, entity);
    }

    @Override
    public void onItemStateChanged(String requestTag, int requestCode, boolean isLoad) {
        view.hideLoading();
        if (!isLoad) {
            view.showLoading(context.getString(R.string.common_loading_message));
        }
        model.fetchCompetitionNumbers(requestTag, requestCode, null, 0);
    }

    @Override
    public void onItemToggled(String requestTag, int requestCode, int intPage, int intSize, boolean isLoad) {

    }

    @Override
    public void onSuccess(int resultCode, ResponseHashListEntity<LeaguesIntegralRankEntity> responseEntity) {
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
