/*
 * Holds the fields common to team leaderboard rows: rank, competition and season ids, team id,
 * logo and names. SerializedName maps ranking, team_id, team_logo, team_name_en and team_name_zh
 * onto camel-case fields, while competition_id and season_id keep their JSON names. It has no
 * logic; TeamRankCommonEntity extends it with statistic values.
 */
package com.quasator.football.bean.team;

import com.google.gson.annotations.SerializedName;

/**
 * 球队排名基本数据
 */
public class TeamRankBaseEntity {
    /**
     * The JSON key ranking lands in rank, so the accessors are getRank and setRank.
     */
    @SerializedName("ranking")
    private int rank;
    private int competition_id;
    private int season_id;
    @SerializedName("team_id")
    private String teamId;
    @SerializedName("team_logo")
    private String teamLogo;
    /**
     * teamName holds the English name from team_name_en, and teamNameZh holds the Chinese one.
     */
    @SerializedName("team_name_en")
    private String teamName;
    @SerializedName("team_name_zh")
    private String teamNameZh;

    public int getCompetition_id() {
        return competition_id;
    }

    public int getRank() {
        return rank;
    }

    public int getSeason_id() {
        return season_id;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamLogo() {
        return teamLogo;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTeamNameZh() {
        return teamNameZh;
    }

    public void setCompetition_id(int competition_id) {
        this.competition_id = competition_id;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setSeason_id(int season_id) {
        this.season_id = season_id;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTeamLogo(String teamLogo) {
        this.teamLogo = teamLogo;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTeamNameZh(String teamNameZh) {
        this.teamNameZh = teamNameZh;
    }
}
