/*
 * Holds one team's entry in a champion-odds list, with counts and flags as ints and the odds as
 * text. Values are stored and returned as given with no checks.
 */
package com.quasator.football.bean.cup;

/**
 * 冠军赔率 实体类
 */
public class CupOddEntity {

    /**
     * competition_id : 1
     * out_flag : 0
     * trend : -1
     * team_name_zh : 格拉纳达
     * ranking : 82
     * season_id : 951
     * odds : 0.00
     * team_name_en : Granada
     * team_id : 5471
     */

    private String team_logo;
    /**
     * Ints stay 0 when the data omits them, so a missing id looks the same as id 0.
     */
    private int competition_id;
    private int out_flag;
    /**
     * The sample value -1 shows that negative values occur, so do not treat the value as an
     * unsigned count.
     */
    private int trend;
    private int ranking;
    private int season_id;
    /**
     * Text such as "0.00", keeping the two decimal places; parse it before any arithmetic, and
     * expect failure on null or empty input.
     */
    private String odds;
    private String team_name_en;
    private String team_name_zh;
    /**
     * team_logo above is not in the sample, so it may stay null while these ids are set.
     */
    private int team_id;

    public int getCompetition_id() {
        return competition_id;
    }

    public String getOdds() {
        return odds;
    }

    public int getOut_flag() {
        return out_flag;
    }

    public int getRanking() {
        return ranking;
    }

    public int getSeason_id() {
        return season_id;
    }

    public int getTeam_id() {
        return team_id;
    }

    public String getTeam_logo() {
        return team_logo;
    }

    public String getTeam_name_en() {
        return team_name_en;
    }

    public String getTeam_name_zh() {
        return team_name_zh;
    }

    public int getTrend() {
        return trend;
    }

    public void setCompetition_id(int competition_id) {
        this.competition_id = competition_id;
    }

    public void setOdds(String odds) {
        this.odds = odds;
    }

    public void setOut_flag(int out_flag) {
        this.out_flag = out_flag;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public void setSeason_id(int season_id) {
        this.season_id = season_id;
    }

    public void setTeam_id(int team_id) {
        this.team_id = team_id;
    }

    public void setTeam_logo(String team_logo) {
        this.team_logo = team_logo;
    }

    public void setTeam_name_en(String team_name_en) {
        this.team_name_en = team_name_en;
    }

    public void setTeam_name_zh(String team_name_zh) {
        this.team_name_zh = team_name_zh;
    }

    public void setTrend(int trend) {
        this.trend = trend;
    }
}
