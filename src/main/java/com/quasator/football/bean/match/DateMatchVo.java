/*
 * Describes a competition on a given date: its id, logo, Chinese name and season_id, two date
 * strings, and four separate MatchExEntity lists. Only the match list is renamed for JSON, and it
 * is filled from the matchList key. Every other field uses its own name as its key. CupDateMatchVo
 * holds these entries in its data list.
 */
package com.quasator.football.bean.match;

import com.quasator.football.bean.MatchExEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DateMatchVo {

    private int competition_id;
    private String competition_logo;
    private String competition_name_zh;
    /**
     * game_date and game_date_show are plain strings. Nothing here parses or checks them, so their
     * format is whatever the input supplies.
     */
    private String game_date;
    private String game_date_show;
    /**
     * historyMatch, indexMatch, match and scheduleMatch are independent lists. The setters keep
     * the given reference, and any list left unset stays null rather than empty.
     */
    private List<MatchExEntity> historyMatch;
    private List<MatchExEntity> indexMatch;
    /**
     * Only the JSON key matchList fills this field. A key named match would not be mapped here.
     */
    @SerializedName("matchList")
    private List<MatchExEntity> match;
    private List<MatchExEntity> scheduleMatch;
    private int season_id;

    public int getCompetition_id() {
        return competition_id;
    }

    public String getCompetition_logo() {
        return competition_logo;
    }

    public String getCompetition_name_zh() {
        return competition_name_zh;
    }

    public String getGame_date() {
        return game_date;
    }

    public String getGame_date_show() {
        return game_date_show;
    }

    public List<MatchExEntity> getHistoryMatch() {
        return historyMatch;
    }

    public List<MatchExEntity> getIndexMatch() {
        return indexMatch;
    }

    public List<MatchExEntity> getMatch() {
        return match;
    }

    public List<MatchExEntity> getScheduleMatch() {
        return scheduleMatch;
    }

    public int getSeason_id() {
        return season_id;
    }

    public void setCompetition_id(int competition_id) {
        this.competition_id = competition_id;
    }

    public void setCompetition_logo(String competition_logo) {
        this.competition_logo = competition_logo;
    }

    public void setCompetition_name_zh(String competition_name_zh) {
        this.competition_name_zh = competition_name_zh;
    }

    public void setGame_date(String game_date) {
        this.game_date = game_date;
    }

    public void setGame_date_show(String game_date_show) {
        this.game_date_show = game_date_show;
    }

    public void setHistoryMatch(List<MatchExEntity> historyMatch) {
        this.historyMatch = historyMatch;
    }

    public void setIndexMatch(List<MatchExEntity> indexMatch) {
        this.indexMatch = indexMatch;
    }

    public void setMatch(List<MatchExEntity> match) {
        this.match = match;
    }

    public void setScheduleMatch(List<MatchExEntity> scheduleMatch) {
        this.scheduleMatch = scheduleMatch;
    }

    public void setSeason_id(int season_id) {
        this.season_id = season_id;
    }
}
