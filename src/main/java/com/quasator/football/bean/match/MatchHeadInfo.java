/*
 * Holds header values of one match, mostly as strings, with setters that store input unchanged;
 * only min and period_id are int. The one piece of logic is pareseDetail. It decodes the JSON text
 * kept in detail into a MatchDetailVo on each call. It returns null whenever that text is absent,
 * is the literal "null" or cannot be parsed, so its callers must always handle a null result.
 */
package com.quasator.football.bean.match;

import com.quasator.football.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

/**
 * 实体类
 *
 */
public class MatchHeadInfo {

    /**
     * Every String field accepts null and is returned exactly as stored, with no default or
     * trimming.
     */
    private String attention;

    private String away_ranking_show;

    private String away_score_show;

    private String away_team_id;

    private String away_team_name_zh;

    private String comment_count;

    private String competition_id;

    private String competition_logo;

    private String competition_name_zh;

    private String data_source;

    /**
     * Raw JSON text consumed by pareseDetail; the decoded object is not cached, so each call
     * parses it again.
     */
    private String detail;

    private String game_id;

    private String game_status;

    private String handicap_first;

    private String handicap_new;

    private String home_ranking_show;

    private String home_score_show;

    private String home_team_id;

    private String home_team_name_zh;

    private String match_date_show;

    private String match_title;

    private String status_show;

    private String status_color;

    /**
     * Unlike the string fields, min and period_id default to 0 when never set, so a stored 0 looks
     * the same as an absent value.
     */
    private int min;

    private int period_id;


    public String getAttention() {
        return attention;
    }

    public String getAway_ranking_show() {
        return away_ranking_show;
    }

    public String getAway_score_show() {
        return away_score_show;
    }

    public String getAway_team_id() {
        return away_team_id;
    }

    public String getAway_team_name_zh() {
        return away_team_name_zh;
    }

    public String getComment_count() {
        return comment_count;
    }

    public String getCompetition_id() {
        return competition_id;
    }

    public String getCompetition_logo() {
        return competition_logo;
    }

    public String getCompetition_name_zh() {
        return competition_name_zh;
    }

    public String getData_source() {
        return data_source;
    }

    public String getDetail() {
        return detail;
    }

    public String getGame_id() {
        return game_id;
    }

    public String getGame_status() {
        return game_status;
    }

    public String getHandicap_first() {
        return handicap_first;
    }

    public String getHandicap_new() {
        return handicap_new;
    }

    public String getHome_ranking_show() {
        return home_ranking_show;
    }

    public String getHome_score_show() {
        return home_score_show;
    }

    public String getHome_team_id() {
        return home_team_id;
    }

    public String getHome_team_name_zh() {
        return home_team_name_zh;
    }

    public String getMatch_date_show() {
        return match_date_show;
    }

    public String getMatch_title() {
        return match_title;
    }

    public int getMin() {
        return min;
    }

    public int getPeriod_id() {
        return period_id;
    }

    public String getStatus_color() {
        return status_color;
    }

    public String getStatus_show() {
        return status_show;
    }

    public void setAttention(String attention) {
        this.attention = attention;
    }

    /**
     * Returns a fresh MatchDetailVo on each call; a later setDetail changes only later results.
     */
    public MatchDetailVo pareseDetail() {
        // Parsing is skipped when StringUtils.isEmpty(detail) is true or when detail equals "null"
        // in any letter case, so "NULL" and "Null" also give null without touching Gson.
        if (!StringUtils.isEmpty(detail) && detail.compareToIgnoreCase("null") != 0) {
            // Drops every backslash, turning {\"min\":5} into {"min":5}; backslashes inside string
            // values go too, and text made only of backslashes becomes an empty string.
            String json = detail.replace("\\", "");
            // Builds a new Gson on every call, so no Gson state is shared between calls or
            // threads.
            Gson gson = new GsonBuilder().serializeNulls().create();
            try {
                // The anonymous TypeToken subclass resolves to MatchDetailVo; Gson returns null
                // rather than throwing when the cleaned text is empty, so that case also yields
                // null.
                MatchDetailVo mdv = gson.fromJson(json, new TypeToken<MatchDetailVo>() {
                }.getType());
                return mdv;
            } catch (Exception e) {
                return null;
            }

        }
        // Reached when the guard above rejects detail, before any parsing.
        return null;
    }

    public void setAway_ranking_show(String away_ranking_show) {
        this.away_ranking_show = away_ranking_show;
    }

    public void setAway_score_show(String away_score_show) {
        this.away_score_show = away_score_show;
    }

    public void setAway_team_id(String away_team_id) {
        this.away_team_id = away_team_id;
    }

    public void setAway_team_name_zh(String away_team_name_zh) {
        this.away_team_name_zh = away_team_name_zh;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public void setCompetition_id(String competition_id) {
        this.competition_id = competition_id;
    }

    public void setCompetition_logo(String competition_logo) {
        this.competition_logo = competition_logo;
    }

    public void setCompetition_name_zh(String competition_name_zh) {
        this.competition_name_zh = competition_name_zh;
    }

    public void setData_source(String data_source) {
        this.data_source = data_source;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public void setGame_status(String game_status) {
        this.game_status = game_status;
    }

    public void setHandicap_first(String handicap_first) {
        this.handicap_first = handicap_first;
    }

    public void setHandicap_new(String handicap_new) {
        this.handicap_new = handicap_new;
    }

    public void setHome_ranking_show(String home_ranking_show) {
        this.home_ranking_show = home_ranking_show;
    }

    public void setHome_score_show(String home_score_show) {
        this.home_score_show = home_score_show;
    }

    public void setHome_team_id(String home_team_id) {
        this.home_team_id = home_team_id;
    }

    public void setHome_team_name_zh(String home_team_name_zh) {
        this.home_team_name_zh = home_team_name_zh;
    }

    public void setMatch_date_show(String match_date_show) {
        this.match_date_show = match_date_show;
    }

    public void setMatch_title(String match_title) {
        this.match_title = match_title;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setPeriod_id(int period_id) {
        this.period_id = period_id;
    }

    public void setStatus_color(String status_color) {
        this.status_color = status_color;
    }

    public void setStatus_show(String status_show) {
        this.status_show = status_show;
    }
}
