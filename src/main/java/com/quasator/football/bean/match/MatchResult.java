/*
 * Stores one recent result as two ints, a game result code and a team id. The accessors are named
 * getResult and getTeamId, while @SerializedName keeps the JSON keys as game_result and team_id.
 */
package com.quasator.football.bean.match;

import com.google.gson.annotations.SerializedName;

/**
 * 描述: 近期战绩记录
 */
public class MatchResult {

    @SerializedName(value = "game_result")
    private int game_result;

    @SerializedName(value = "team_id")
    private int team_id;

    public int getResult() {
        return game_result;
    }

    public int getTeamId() {
        return team_id;
    }

    public void setResult(int game_result) {
        this.game_result = game_result;
    }

    public void setTeamId(int team_id) {
        this.team_id = team_id;
    }
}
