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
    /**
     * Creates its interactor with this presenter as listener, so every load below ends in one of
     * the three callbacks.
     */
    public MatchesListPresenterImpl(Context context,QtListView<MatchEntity>  view){
        this.mContext = context;
        this.mMatchesListView = view;
        this.mCommonListInteractor = new MatchesListInteractorImpl(this);
    }


    @Override
    public void onSuccess(int actionFlag, ResponseListEntity<MatchEntity> snewsEntity) {
        mMatchesListView.hideLoading();
        // Flag 266 replaces the list and flag 276 appends a page; any other flag only hides
        // loading.
        if(actionFlag ==Constants.EVENT_REFRESH_DATA){
            mMatchesListView.refreshListData(snewsEntity);
        }else if(actionFlag == Constants.EVENT_LOAD_MORE_DATA){
            mMatchesListView.addMoreListData(snewsEntity);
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

    @Override
    public void loadListData(String matchType, int dataSession, String keyWord, boolean isInthread) {
        // Each load hides any earlier indicator first and shows a new one only when isInthread is
        // false.
        mMatchesListView.hideLoading();
        if(!isInthread){
            mMatchesListView.showLoading(mContext.getString(R.string.common_loading_message));
        }
        // The request carries the caller's keyword and page 0.
        mCommonListInteractor.getCommonListData(matchType,dataSession,keyWord,0);
    }

    @Override
    public void loadListDatabyPage(String matchType, int dataSession, String keyWord, int page, boolean isInthread) {
        mMatchesListView.hideLoading();
        if(!isInthread){
            mMatchesListView.showLoading(mContext.getString(R.string.common_loading_message));
        }
        mCommonListInteractor.getCommonListData(matchType,dataSession,keyWord,page);
    }

    @Override
    public void loadMatchbyTurn(String matchType, int dataSession, int year, int turn,int type,boolean isInthread ) {
        mMatchesListView.hideLoading();
        if(!isInthread){
            mMatchesListView.showLoading(mContext.getString(R.string.common_loading_message));
        }
        mCommonListInteractor.getMatchListDataByTurn(matchType,dataSession,year,turn,type);
    }
    @Override
    public void loadListDataByTeam(String teamId,int type, String leagueId, int year, int page, boolean isInthread) {

        mMatchesListView.hideLoading();
        if(!isInthread){
            mMatchesListView.showLoading(mContext.getString(R.string.common_loading_message));
        }
        // The third and last arguments are fixed at 0; only team, type, league, year and page come
        // from the caller.
        mCommonListInteractor.getMatchListDataByTeam(teamId,type,0,leagueId,year,page,0 );
    }

    @Override
    public void onItemClickListener(int position, MatchEntity matchEntity) {
        // Taps go straight to the view's detail navigation with the tapped position and entity.
        mMatchesListView.navigateToNewsDetail(position,matchEntity);
    }

    @Override
    public void getMatchStatusById( String language, int dataSession, String matchId, boolean isInthread) {
        mMatchesListView.hideLoading();
        if(!isInthread){
            mMatchesListView.showLoading(mContext.getString(R.string.common_loading_message));
        }
        // Shares the list callbacks, so its result reaches the view only when it arrives with flag
        // 266 or 276.
        mCommonListInteractor.getMatchStatusById(language,dataSession,matchId);
    }
}
