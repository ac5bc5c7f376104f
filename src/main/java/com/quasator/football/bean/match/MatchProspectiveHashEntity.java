/*
 * Holds pre-match data as one JSON object: results for each side, a prediction, string-keyed maps
 * of standings and player comparisons, and a team comparison list. @SerializedName binds the JSON
 * keys to the differently named fields; prediction has no annotation, so it binds to a key spelled
 * "prediction".
 */
package com.quasator.football.bean.match;

import com.quasator.football.bean.CompareDataEntity;
import com.quasator.football.bean.leagues.LeaguesIntegralRankEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class MatchProspectiveHashEntity {

    /**
     * 赛果数据
     */
    @SerializedName(value = "result")
    private MatchProspectiveResult result;

    /**
     * 预测数据
     */
    private MatchDesc prediction;

    /**
     * 积分数据
     */
    @SerializedName(value = "intergral")
    private Map<String, List<LeaguesIntegralRankEntity>> intergralMap;

    /**
     * 球队数据
     */
    @SerializedName(value = "teamcompare")
    private List<CompareDataEntity> teamCompareMap;

    /**
     * Each key, as sent in the input, maps to its own list of PlayerStatEntity rows; no key set is
     * fixed here.
     */
    @SerializedName(value = "playercompare")
    private Map<String, List<PlayerStatEntity>> playerCompareMap;

    public Map<String, List<LeaguesIntegralRankEntity>> getIntergralMap() {
        return intergralMap;
    }

    public Map<String, List<PlayerStatEntity>> getPlayerCompareMap() {
        return playerCompareMap;
    }

    public MatchDesc getPrediction() {
        return prediction;
    }

    public MatchProspectiveResult getResult() {
        return result;
    }

    /**
     * Returns a List, not a Map, despite the accessor name.
     */
    public List<CompareDataEntity> getTeamCompareMap() {
        return teamCompareMap;
    }

    public void setIntergralMap(Map<String, List<LeaguesIntegralRankEntity>> intergralMap) {
        this.intergralMap = intergralMap;
    }

    public void setPlayerCompareMap(Map<String, List<PlayerStatEntity>> playerCompareMap) {
        this.playerCompareMap = playerCompareMap;
    }

    public void setPrediction(MatchDesc prediction) {
        this.prediction = prediction;
    }

    public void setResult(MatchProspectiveResult result) {
        this.result = result;
    }

    public void setTeamCompareMap(List<CompareDataEntity> teamCompareMap) {
        this.teamCompareMap = teamCompareMap;
    }
}
