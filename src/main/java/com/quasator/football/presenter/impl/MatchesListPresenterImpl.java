/*
 * Loads lists of matches into a QtListView. Each load method hides any current indicator, shows a
 * loading message unless isInthread is true, and hands its query to a MatchesListInteractorImpl
 * that reports back to this presenter. The query can be by match status and page, by competition
 * round, by team and year, or for one match's status by id. Every query ends in onSuccess, which
 * routes on the request code to refresh or append, or in onError or onException, which close the
 * indicator and show the message.
 */
package com.quasator.football.presenter.impl;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.MatchEntity;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.interactor.MatchListInteractor;
import com.quasator.football.interactor.impl.MatchesListInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.MatchesListPresenter;
import com.quasator.football.view.QtListView;

/**
 * 文件描述：比赛 MatchesListPresenterImpl
 */

public class MatchesListPresenterImpl implements MatchesListPresenter,BaseMultiLoadedListener<ResponseListEntity<MatchEntity>>{

    private Context mContext =null;
    private QtListView<MatchEntity> mMatchesListView =null;
    private MatchListInteractor mCommonListInteractor = null;
    public MatchesListPresenterImpl(Context context,QtListView<MatchEntity>  view){
        this.mContext = context;
        this.mMatchesListView = view;
        // Passing this makes the presenter the single receiver for all of the query kinds below,
        // so they share one onSuccess.
        this.mCommonListInteractor = new MatchesListInteractorImpl(this);
    }


    @Override
    public void onSuccess(int requestCode, ResponseListEntity<MatchEntity> dataListEntity) {
        mMatchesListView.hideLoading();
        // Code 266 replaces the list and code 276 appends a page; any other code only hides
        // loading.
        if(requestCode ==Constants.EVENT_REFRESH_DATA){
            mMatchesListView.refreshListData(dataListEntity);
        }else if(requestCode == Constants.EVENT_LOAD_MORE_DATA){
            mMatchesListView.addMoreListData(dataListEntity);
        }
    }

    @Override
    public void onError(String error) {
        mMatchesListView.hideLoading();
        mMatchesListView.showError(error);
    }

    @Override
    public void onException(String error) {
        mMatchesListView.hideLoading();
        mMatchesListView.showError(error);
    }

    /**
     * loadListData is the page-0 form of loadListDatabyPage; the two differ only in the page
     * number sent.
     */
    @Override
    public void loadListData(String requestTag, int requestCode, String matchStatus, boolean isInthread) {
        mMatchesListView.hideLoading();
        if(!isInthread){
            mMatchesListView.showLoading(mContext.getString(R.string.common_loading_message));
        }
        // The request carries the caller's match status and page 0.
        mCommonListInteractor.getCommonListData(requestTag,requestCode,matchStatus,0);
    }

    /**
     * For load-more paging, the caller must pass EVENT_LOAD_MORE_DATA as the request code;
     * otherwise onSuccess will not append the page.
     */
    @Override
    public void loadListDatabyPage(String requestTag, int requestCode, String matchStatus, int page, boolean isInthread) {
        mMatchesListView.hideLoading();
        if(!isInthread){
            mMatchesListView.showLoading(mContext.getString(R.string.common_loading_message));
        }
        mCommonListInteractor.getCommonListData(requestTag,requestCode,matchStatus,page);
    }

    /**
     * Round queries use a separate interactor method and carry the competition, season and round
     * number in place of a status string.
     */
    @Override
    public void loadMatchbyTurn(String requestTag, int requestCode, int competitionId, int seasonId,int roundNum,boolean isInthread ) {
        mMatchesListView.hideLoading();
        if(!isInthread){
            mMatchesListView.showLoading(mContext.getString(R.string.common_loading_message));
        }
        mCommonListInteractor.getMatchListDataByTurn(requestTag,requestCode,competitionId,seasonId,roundNum);
    }
    @Override
    public void loadListDataByTeam(String requestTag,int requestCode, String teamId, int year, int page, boolean isInthread) {

        mMatchesListView.hideLoading();
        if(!isInthread){
            mMatchesListView.showLoading(mContext.getString(R.string.common_loading_message));
        }
        // The third and last arguments are fixed at 0; only tag, code, team, year and page come
        // from the caller.
        mCommonListInteractor.getMatchListDataByTeam(requestTag,requestCode,0,teamId,year,page,0 );
    }

    /**
     * The tapped row and its position go back to the view, which handles the navigation.
     */
    @Override
    public void onItemClickListener(int position, MatchEntity matchEntity) {
        mMatchesListView.navigateToNewsDetail(position,matchEntity);
    }

    /**
     * The status lookup reuses onSuccess, so its result reaches the view only if requestCode is
     * EVENT_REFRESH_DATA or EVENT_LOAD_MORE_DATA.
     */
    @Override
    public void getMatchStatusById( String requestTag, int requestCode, String matchId, boolean isInthread) {
        mMatchesListView.hideLoading();
        if(!isInthread){
            mMatchesListView.showLoading(mContext.getString(R.string.common_loading_message));
        }
        mCommonListInteractor.getMatchStatusById(requestTag,requestCode,matchId);
    }
}
