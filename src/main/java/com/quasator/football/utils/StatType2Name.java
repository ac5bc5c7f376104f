/*
 * Looks up display names for player statistic type ids from a map filled from two parallel
 * string-array resources. init must run before lookups, since until then the map is empty and
 * every lookup returns null.
 */
package com.quasator.football.utils;

import android.content.Context;

import com.quasator.football.R;

import java.util.HashMap;

public class StatType2Name {
    private volatile static StatType2Name instance;
    HashMap<String,String> mPlayerStatHash = new HashMap<>();
    HashMap<String, String> mTeamStatHash = new HashMap<>();

    private StatType2Name() {}

    public static StatType2Name getInstance() {
        if (instance == null) {
            synchronized (StatType2Name.class) {
                if (instance == null) {
                    instance = new StatType2Name();
                }
            }
        }
        return instance;
    }

    /**
     * 用string数组.xml初始化Hash表
     * @param context
     */
    public void init(Context context) {
        String[] typeidArr = context.getResources().getStringArray(R.array.player_stat_typeid);
        String[] typeNameArr = context.getResources().getStringArray(R.array.player_stat_typename);

        // Clearing first lets init run again without leaving entries from an earlier call.
        mPlayerStatHash.clear();

        for (int i = 0; i < typeidArr.length; i++) {
            // Names pair with ids by index; when an id repeats, the first name wins.
            if (!mPlayerStatHash.containsKey(typeidArr[i])) {
                mPlayerStatHash.put(typeidArr[i],typeNameArr[i]);
            }
        }
    }

    public String getPlayerStatTypeNameById(String id) {
        if (mPlayerStatHash == null) return null;
        return mPlayerStatHash.get(id);
    }

    public String getTeamStatTypeNameById(String id) {
        if (mTeamStatHash == null) return null;
        return mTeamStatHash.get(id);
    }
}
