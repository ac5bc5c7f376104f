/*
 * Provides match prosperity statistics without any network call. fetchCompetitionNumbers waits two
 * seconds on a Handler, then builds a fixed sample entity and passes it to the callback. matchId
 * and orderType are ignored, so every call yields the same data.
 */
package com.quasator.football.data.remote;

import android.os.Handler;

import com.quasator.football.bean.LiveMatchProsperDataEntity;
import com.quasator.football.bean.PlayerCompareDataInTeamEntity;
import com.quasator.football.bean.ResponseEntity;
import com.quasator.football.bean.TeamMatchDataEntity;
import com.quasator.football.model.CompetitionNumberService;
import com.quasator.football.listener.ResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛事数据 - 繁荣度等
 */
public class ProsperDataFetcher implements CompetitionNumberService {

    /**
     * Receives the sample entity; set once in the constructor.
     */
    private ResultCallback<ResponseEntity<LiveMatchProsperDataEntity>> callback = null;

    public ProsperDataFetcher(ResultCallback<ResponseEntity<LiveMatchProsperDataEntity>> callback) {
        super();
        this.callback = callback;
    }

    /**
     * 模拟赛事繁荣度数据
     */
    private void deliverMockProsperData(final String requestTag, final int requestId) {
        // Builds two team stat rows and five player comparison rows, then wraps them in a
        // ResponseEntity. requestTag is not used.
        ResponseEntity<LiveMatchProsperDataEntity> response = new ResponseEntity<>();


        LiveMatchProsperDataEntity data = new LiveMatchProsperDataEntity();
        List<TeamMatchDataEntity> teamMatchData = new ArrayList<>();
        TeamMatchDataEntity t1 = new TeamMatchDataEntity();
        // The two teams get ids "1" and "2", and their stat values differ so a comparison view
        // shows both sides.
        t1.setTeamId("1");
        t1.setAverageGoal(19);
        t1.setAverageLost(4);
        t1.setAverageDanger(13);
        t1.setAveragePassByNum(50);
        t1.setAveragePassBySucRate(55);
        t1.setAverageShotInPA(23);
        t1.setAveragePossPercent(54);
        teamMatchData.add(t1);

        TeamMatchDataEntity t2 = new TeamMatchDataEntity();
        t2.setTeamId("2");
        t2.setAverageGoal(15);
        t2.setAverageLost(2);
        t2.setAverageDanger(19);
        t2.setAveragePassByNum(60);
        t2.setAveragePassBySucRate(45);
        t2.setAverageShotInPA(13);
        t2.setAveragePossPercent(55);
        teamMatchData.add(t2);

        data.setTeamMatchData(teamMatchData);

        List<PlayerCompareDataInTeamEntity> playerMatchData = new ArrayList<>();
        // Gives typeIds 0 to 4; each row compares value 1 against value 2 under the same name.
        for (int i = 0; i < 5; i++) {
            PlayerCompareDataInTeamEntity t = new PlayerCompareDataInTeamEntity();
            t.setTypeId(i);
            t.setName1("舍甫琴科");
            t.setValue1(1);
            t.setName2("舍甫琴科");
            t.setValue2(2);

            playerMatchData.add(t);
        }


        data.setPlayerMatchData(playerMatchData);

        response.setEntity(data);
        // Runs on the thread whose Looper the Handler was bound to, with the caller's requestId
        // echoed back.
        callback.onSuccess(requestId, response);
    }

    @Override
    public void fetchCompetitionNumbers(final String requestTag, final int requestId, String matchId, int orderType) {
        // The Handler binds to the calling thread's Looper, so the callback runs on that thread
        // about 2000 ms later. Calling from a thread without a Looper fails when the Handler is
        // created.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                deliverMockProsperData(requestTag, requestId);
            }

        }, 2000);
    }
}
