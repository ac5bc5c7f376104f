/*
 * Shared fields for the goal, conceded, pass, shot and possession ranking rows, which all extend
 * this class. Gson maps JSON keys onto the fields. The annotated fields take keys that differ from
 * their Java names, such as ranking into rank. competition_id, group_name and season_id keep their
 * snake_case names, so the default field-name match fills them without an annotation.
 */
package com.quasator.football.bean.leagues;

import com.google.gson.annotations.SerializedName;

public class LeaguesRankBaseEntity{
    private int competition_id;
    private String group_name;
    /**
     * The JSON key is ranking, so renaming the field or its accessors leaves the mapping intact as
     * long as this annotation stays.
     */
    @SerializedName("ranking")
    private int rank;
    private int season_id;
    /**
     * Held as a String, unlike the int teamId in MatchEventBaseEntity, so comparing team ids
     * across the two classes needs a conversion.
     */
    @SerializedName("team_id")
    private String teamId;
    @SerializedName("team_logo")
    private String teamLogo;
    @SerializedName("team_name_en")
    private String teamName;
    @SerializedName("team_name_zh")
    private String teamNameZH;

    public int getCompetition_id() {
        return competition_id;
    }

    public String getGroup_name() {
        return group_name;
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

    public String getTeamNameZH() {
        return teamNameZH;
    }

    public void setCompetition_id(int competition_id) {
        this.competition_id = competition_id;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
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

    public void setTeamNameZH(String teamNameZH) {
        this.teamNameZH = teamNameZH;
    }
}
