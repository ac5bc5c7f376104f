/*
 * Turns the live_game_list string-array resource into a list of BaseEntity, one per entry in
 * resource order. Each string is used as both constructor arguments, and an empty array yields an
 * empty list.
 */
package com.quasator.football.data.remote;

import android.content.Context;

import com.quasator.football.R;
import com.quasator.football.bean.BaseEntity;
import com.quasator.football.interactor.LiveGameApi;

import java.util.ArrayList;
import java.util.List;

public class LiveGameListProvider implements LiveGameApi {

    @Override
    public List<BaseEntity> liveGameItems(Context context) {
        List<BaseEntity> resultList = new ArrayList<>();
        // 直播赛事列表
        String[] liveGames =
                context.getResources().getStringArray(R.array.live_game_list);
        for (String temp : liveGames) {
            BaseEntity row = new BaseEntity(temp, temp);
            resultList.add(row);
        }
        return resultList;
    }
}
