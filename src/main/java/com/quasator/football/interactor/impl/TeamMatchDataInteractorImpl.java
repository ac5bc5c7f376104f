/*
 * Produces fixed comparison data for two teams and their players after a two-second delay, without
 * any network call. It delivers the data to the listener as one LiveMatchProsperDataEntity inside
 * a ResponseEntity. The delay is posted through a Handler bound to the calling thread, so the
 * result arrives on that thread, which must have a Looper.
 */
package com.quasator.football.interactor.impl;

import android.os.Handler;

import com.quasator.football.bean.LiveMatchProsperDataEntity;
import com.quasator.football.bean.PlayerCompareDataInTeamEntity;
import com.quasator.football.bean.ResponseEntity;
import com.quasator.football.bean.TeamMatchDataEntity;
import com.quasator.football.interactor.CommonListInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;

import java.util.ArrayList;
import java.util.List;

public class TeamMatchDataInteractorImpl implements CommonListInteractor {

    private BaseMultiLoadedListener<ResponseEntity<LiveMatchProsperDataEntity>> loadedListener = null;

    public TeamMatchDataInteractorImpl(BaseMultiLoadedListener<ResponseEntity<LiveMatchProsperDataEntity>> loadedListener) {
        this.loadedListener = loadedListener;
    }

    @Override
    public void getCommonListData(final String requestTag, final int requestCode, String leagueId, int seanson) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                test(requestTag, requestCode);

            }

        }, 2000);
    }

    private void test(String requestTag, int requestCode) {

        ResponseEntity<LiveMatchProsperDataEntity> entity = new ResponseEntity<>();
        LiveMatchProsperDataEntity dataEntity = new LiveMatchProsperDataEntity();
        List<TeamMatchDataEntity> teamMatchDataEntities = new ArrayList<>();

        // Team "1" gets averages such as 19 goals, 4 lost and 54 possession percent, and team "2"
        // gets 15, 2 and 55, so views comparing the two see differing values.
        TeamMatchDataEntity teamMatchDataEntity = new TeamMatchDataEntity();
        teamMatchDataEntity.setTeamId("1");
        teamMatchDataEntity.setAverageGoal(19);
        teamMatchDataEntity.setAverageLost(4);
        teamMatchDataEntity.setAverageDanger(13);
        teamMatchDataEntity.setAveragePassByNum(50);
        teamMatchDataEntity.setAveragePassBySucRate(55);
        teamMatchDataEntity.setAverageShotInPA(23);
        teamMatchDataEntity.setAveragePossPercent(54);
        teamMatchDataEntities.add(teamMatchDataEntity);

        // The same variable is reused for the second team, and because the first object is already
        // in the list, reassigning the variable does not change it.
        teamMatchDataEntity = new TeamMatchDataEntity();
        teamMatchDataEntity.setTeamId("2");
        teamMatchDataEntity.setAverageGoal(15);
        teamMatchDataEntity.setAverageLost(2);
        teamMatchDataEntity.setAverageDanger(19);
        teamMatchDataEntity.setAveragePassByNum(60);
        teamMatchDataEntity.setAveragePassBySucRate(45);
        teamMatchDataEntity.setAverageShotInPA(13);
        teamMatchDataEntity.setAveragePossPercent(55);
        teamMatchDataEntities.add(teamMatchDataEntity);

        dataEntity.setTeamMatchData(teamMatchDataEntities);

        List<PlayerCompareDataInTeamEntity> playerMatchData = new ArrayList<>();
        // i runs from 0 to 4, giving five rows with typeId 0 to 4. Each row pairs value 1 against
        // value 2, with the same fixed name on both sides.
        for (int i = 0; i < 5; i++) {
            PlayerCompareDataInTeamEntity playerCompareDataInTeamEntity = new PlayerCompareDataInTeamEntity();
            playerCompareDataInTeamEntity.setTypeId(i);
            playerCompareDataInTeamEntity.setName1("舍夫琴科");
            playerCompareDataInTeamEntity.setValue1(1);
            playerCompareDataInTeamEntity.setName2("舍夫琴科");
            playerCompareDataInTeamEntity.setValue2(2);
            playerMatchData.add(playerCompareDataInTeamEntity);
        }
        dataEntity.setPlayerMatchData(playerMatchData);

        // Both lists are set on dataEntity before it is wrapped and sent, so the listener receives
        // a fully built object.
        entity.setEntity(dataEntity);
        loadedListener.onSuccess(requestCode, entity);

    }

}
