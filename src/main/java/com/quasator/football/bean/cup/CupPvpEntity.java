/*
 * Describes one knockout-stage team row: team identity, ranking and four MatchEntity slots, stored
 * and returned as given. The field layout mirrors CupGroupStageEntity.Fight, but the slots use
 * MatchEntity instead of Fight.Match, so converting between the two means copying each field.
 */
package com.quasator.football.bean.cup;

import com.quasator.football.bean.MatchEntity;

/**
 * 淘汰赛 杯赛
 */
public class CupPvpEntity {

    /**
     * match3 : {"sl":"","fl":""}
     * game_id : 96
     * match2 : {"sl":"","fl":""}
     * match1 : {"sl":"","fl":""}
     * ranking : 5
     * team_name_zh : 巴塞罗那
     * team_id : 1
     * match4 : {"sl":"","fl":""}
     */

    private MatchEntity match3;
    private int game_id;
    private MatchEntity match2;
    /**
     * The four slots are fixed fields, so each one may be null when the data has fewer matches.
     */
    private MatchEntity match1;
    private int ranking;
    private String team_name_zh;
    private int team_id;
    private MatchEntity match4;
    /**
     * Not in the sample comment, so it can stay null.
     */
    private String team_logo;

    public int getGame_id() {
        return game_id;
    }

    /**
     * May be null if absent from the data; check before reading its contents.
     */
    public MatchEntity getMatch1() {
        return match1;
    }

    public MatchEntity getMatch2() {
        return match2;
    }

    public MatchEntity getMatch3() {
        return match3;
    }

    public MatchEntity getMatch4() {
        return match4;
    }

    /**
     * An int that defaults to 0 when unset, indistinguishable from a real 0.
     */
    public int getRanking() {
        return ranking;
    }

    public int getTeam_id() {
        return team_id;
    }

    public String getTeam_logo() {
        return team_logo;
    }

    public String getTeam_name_zh() {
        return team_name_zh;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public void setMatch1(MatchEntity match1) {
        this.match1 = match1;
    }

    public void setMatch2(MatchEntity match2) {
        this.match2 = match2;
    }

    public void setMatch3(MatchEntity match3) {
        this.match3 = match3;
    }

    public void setMatch4(MatchEntity match4) {
        this.match4 = match4;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public void setTeam_id(int team_id) {
        this.team_id = team_id;
    }

    public void setTeam_logo(String team_logo) {
        this.team_logo = team_logo;
    }

    public void setTeam_name_zh(String team_name_zh) {
        this.team_name_zh = team_name_zh;
    }
}
