/*
 * Supplies a fixed point-ranking list after a two-second delay without querying anything, and
 * delivers it through the listener as a ResponseListEntity. The delay is posted on a Handler bound
 * to the calling thread, so the result later arrives on that same thread, which must have a
 * Looper.
 */
package com.quasator.football.interactor.impl;

import android.os.Handler;

import com.quasator.football.bean.PointRankEntity;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.interactor.CommonListInteractor;
import com.quasator.football.listener.BaseMultiLoadedListener;

import java.util.ArrayList;
import java.util.List;

public class PointRankListInteractorImpl implements CommonListInteractor {

    private BaseMultiLoadedListener<ResponseListEntity<PointRankEntity>> loadedListener = null;

    public PointRankListInteractorImpl(BaseMultiLoadedListener<ResponseListEntity<PointRankEntity>> loadedListener) {
        this.loadedListener = loadedListener;
    }

    @Override
    public void getCommonListData(final String requestTag, final int requestCode, String leagueId, int matchRound) {
        // leagueId and matchRound do not affect the result, and requestTag is passed along but
        // never used for cancellation.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                test(requestTag, requestCode);

            }

        }, 2000);
    }

    private void test(String requestTag, int requestCode) {
        ResponseListEntity<PointRankEntity> entity = new ResponseListEntity<>();
        List<PointRankEntity> pointRankEntities = new ArrayList<>();
        // i takes the values 1 and 2, so exactly two identical entries are built, each with rank 2
        // and the same fixed name.
        for (int i = 1; i < 3; i++) {
            PointRankEntity pointRankEntity = new PointRankEntity();
            pointRankEntity.setRank(2);
            pointRankEntity.setName("曼城");
            pointRankEntities.add(pointRankEntity);
        }
        entity.setList(pointRankEntities);
        loadedListener.onSuccess(requestCode, entity);
    }
}
