/*
 * Presents three linked lists through one CompetitionView: competitions, the teams in a
 * competition and season, and the players in a team. Each getter hides any old indicator, can show
 * a loading message, and then delegates to a single interactor that reports back to this object.
 * onSuccess sends the untyped result list to the matching view method according to the request
 * code. All three requests share one callback path, so the request code is the only thing that
 * tells their results apart, and each caller must pass the matching constant.
 */
package com.quasator.football.presenter.impl;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.common.Constants;
import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.interactor.CompetitionInteractor;
import com.quasator.football.interactor.impl.TeamListInteractorImpl;
import com.quasator.football.listener.BaseMultiLoadedListener;
import com.quasator.football.presenter.CompetitionPresenter;
import com.quasator.football.view.CompetitionView;

import java.util.List;

public class TeamListPresenterImpl implements CompetitionPresenter,BaseMultiLoadedListener<List<Object>>{
    private Context mContext=null;
    private CompetitionView mTeamListView=null;
    private CompetitionInteractor mCommonListInteractor=null;

    public TeamListPresenterImpl(Context context,CompetitionView view){
        mContext=context;
        mTeamListView=view;
        mCommonListInteractor=new TeamListInteractorImpl(this);
    }

    @Override
    public void onSuccess(int requestCode, List<Object> objectList) {
        mTeamListView.hideLoading();
        // request codes: 286 competitions, 296 teams, 306 players
        if(requestCode == Constants.EVENT_GET_COMPETITION){
            // Competition results are wrapped in a new ResponseListEntity because
            // refreshCompetition takes that wrapper rather than a bare list.
            ResponseListEntity responseListEntity=new ResponseListEntity();
            responseListEntity.setList(objectList);
            mTeamListView.refreshCompetition(responseListEntity);
        }else if(requestCode == Constants.EVENT_GET_TEAMLIST){
            // Team and player results are passed through a raw List cast, which leaves the element
            // type to the view. A result under any other code is dropped after the indicator is
            // hidden.
            mTeamListView.refreshTeamList((List) objectList);
        }else if(requestCode == Constants.EVENT_GET_PLAYERLIST){
            mTeamListView.refreshPlayerList((List) objectList);
        }

    }

    @Override
    public void onError(String errorMessage) {
        mTeamListView.hideLoading();
        mTeamListView.showError(errorMessage);
    }

    @Override
    public void onException(String requestMessage) {
        mTeamListView.hideLoading();
        mTeamListView.showError(requestMessage);
    }

    @Override
    public void onCompetitionItemClickListener(int position, LeaguesBaseInfoEntity entity) {
        // The tap is forwarded unchanged to the view, which handles navigation.
        mTeamListView.navigateToCompetitionDetail(position,entity);
    }

    @Override
    public void getCompetitionData(String requestTag, int requestCode, boolean block) {
        // Hiding first means a repeated call replaces the loading dialog instead of stacking a new
        // one.
        mTeamListView.hideLoading();
        if(!block){
            mTeamListView.showLoading(mContext.getString(R.string.common_loading_message));
        }
        mCommonListInteractor.getCompetitionData(requestTag,requestCode);
    }

    @Override
    public void getTeamListByCompetionId(String requestTag, int requestCode, int competitionId, int seasonId, boolean block) {
        mTeamListView.hideLoading();
        if(!block){
            mTeamListView.showLoading(mContext.getString(R.string.common_loading_message));
        }
        // competitionId and seasonId are passed through to the interactor unchanged.
        mCommonListInteractor.getTeamListByCompetionId(requestTag, requestCode, competitionId, seasonId);
    }

    @Override
    public void getPlayerListByTeamId(String requestTag, int requestCode, int teamId, int competitionId, int seasonId,boolean block) {
        mTeamListView.hideLoading();
        if(!block){
            mTeamListView.showLoading(mContext.getString(R.string.common_loading_message));
        }
        // A player list is scoped by team, competition and season together, so all three ids must
        // belong to the same selection.
        mCommonListInteractor.getPlayerListByTeamId(requestTag, requestCode, teamId, competitionId, seasonId);
    }

}
