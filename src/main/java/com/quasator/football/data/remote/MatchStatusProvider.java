/*
 * Reads the match_status_list string array and turns each consecutive pair of strings into one
 * BaseEntity, keeping resource order.
 */
package com.quasator.football.data.remote;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.bean.BaseEntity;
import com.quasator.football.bean.MatchEntity;
import com.quasator.football.interactor.MatchRepository;

import java.util.ArrayList;
import java.util.List;

public class MatchStatusProvider implements MatchRepository {

    @Override
    public List<BaseEntity> matchStatusItems(Context context, MatchEntity matchEntity) {
        List<BaseEntity> resultList = new ArrayList<BaseEntity>();
        String[] array = context.getResources().getStringArray(R.array.match_status_list);
        // the array holds consecutive pairs of values
        for (int i = 0; i < array.length; ) {
            BaseEntity row = new BaseEntity(array[i], array[i + 1]);
            resultList.add(row);
            i += 2;
        }

        return resultList;
    }
}
