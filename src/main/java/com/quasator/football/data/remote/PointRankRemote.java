/*
 * Supplies a points ranking without any network request: fetchCompetitionNumbers waits 2000 ms on
 * a Handler and then delivers a generated list to the callback through showMockRank.
 */
package com.quasator.football.data.remote;

import android.os.Handler;

import com.quasator.football.bean.PointRankEntity;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.model.CompetitionNumberService;
import com.quasator.football.listener.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class PointRankRemote implements CompetitionNumberService {

    /**
     * Set once by the constructor; receives the generated list.
     */
    private ResultCallback<ResponseListEntity<PointRankEntity>> callback = null;

    public PointRankRemote(ResultCallback<ResponseListEntity<PointRankEntity>> callback) {
        this.callback = callback;
    }

    @Override
    public void fetchCompetitionNumbers(final String tag, final int requestId, String competitionId, int year) {
        // 离线处理
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showMockRank(tag, requestId);
            }
        }, 2000);
    }

    private void showMockRank(String tag, int requestId) {
        ResponseListEntity<PointRankEntity> listEntity = new ResponseListEntity<PointRankEntity>();
        List<PointRankEntity> pointRankEntities = new ArrayList<PointRankEntity>();
        // i runs over 1 and 2, so the list holds exactly two entries, both with rank 2 and the
        // same name.
        for (int i = 1; i < 3; i++) {
            PointRankEntity entity = new PointRankEntity();
            entity.setRank(2);
            entity.setName("曼城");
            pointRankEntities.add(entity);
        }
        listEntity.setList(pointRankEntities);
        // The requestId captured by fetchCompetitionNumbers is passed back unchanged.
        callback.onSuccess(requestId, listEntity);
    }

}
