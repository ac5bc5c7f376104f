/*
 * Holds one row of a match list, mostly as strings, plus an optional list of BeanAty items and a
 * banner flag. Besides plain accessors it offers two derived reads. isF24 compares data_source
 * with "0", and pareseDetail decodes the JSON text in detail into a MatchDetailVo or returns null.
 * Unlike MatchHeadInfo, min and period_id are Strings here, so values copied between the two
 * classes need conversion.
 */
package com.quasator.football.bean.match;

import com.quasator.football.bean.aty.BeanAty;
import com.quasator.football.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 比赛实体
 *
 */
public class MatchListItemEntity {

    private String attention;

    private String away_ranking_show;

    private String away_score_show;

    private String away_team_id;

    private String away_team_name_zh;

    private String comment_count;

    /**
     * Package-private, so code in this package can assign the list directly and skip
     * setBeanAtyList; the getter returns the stored list itself, not a copy.
     */
    List<BeanAty> beanAtyList;
    /**
     * Held separately from comment_count; setting one never updates the other.
     */
    private String comment_count_show;

    private String competition_id;

    private String competition_logo;

    private String competition_name_zh;

    private String data_source;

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
    private String match_day;

    private String match_title;

    /**
     * Stored as text, so a null or non-numeric value is kept as given; any arithmetic on min or
     * period_id needs parsing by the caller.
     */
    private String min;

    private String period_id;

    private String status_show;

    private String status_color;


    /**
     * round_type and round_number are independent strings with no check that they belong together.
     */
    private String round_type;
    private String round_number;
    /**
     * Package-private like beanAtyList; because the name starts with is, its accessors are
     * isBanner() and setBanner(boolean), and it is false until set.
     */
    boolean isBanner;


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

    public List<BeanAty> getBeanAtyList() {
        return beanAtyList;
    }

    public String getComment_count() {
        return comment_count;
    }

    public String getComment_count_show() {
        return comment_count_show;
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

    public String getMatch_day() {
        return match_day;
    }

    public String getMatch_title() {
        return match_title;
    }

    public String getMin() {
        return min;
    }

    public String getPeriod_id() {
        return period_id;
    }

    public String getRound_number() {
        return round_number;
    }

    public String getRound_type() {
        return round_type;
    }

    public String getStatus_color() {
        return status_color;
    }

    public String getStatus_show() {
        return status_show;
    }

    public boolean isBanner() {
        return isBanner;
    }

    /**
     * True only when data_source is exactly "0". Calling equals on the literal makes a null
     * data_source give false instead of throwing, and values such as " 0" or "00" also give false.
     */
    public boolean isF24() {
        return "0".equals(data_source);
    }

    /**
     * Follows the same steps as MatchHeadInfo.pareseDetail, but the two are separate copies, so
     * changing one leaves the other as it is; each call parses detail anew.
     */
    public MatchDetailVo pareseDetail() {
        // An empty detail, or the text "null" in any case such as "Null", returns null before Gson
        // is touched.
        if (!StringUtils.isEmpty(detail) && detail.compareToIgnoreCase("null") != 0) {
            // Removes every backslash, not only those before quotes; e.g. {\"period_id\":\"2\"}
            // becomes {"period_id":"2"}.
            String json = detail.replace("\\", "");
            Gson gson = new GsonBuilder().serializeNulls().create();
            try {
                // Gson maps the cleaned text onto MatchDetailVo through the TypeToken's captured
                // type; an empty cleaned string yields null from Gson rather than an exception.
                MatchDetailVo mdv = gson.fromJson(json, new TypeToken<MatchDetailVo>() {
                }.getType());
                return mdv;
            } catch (Exception e) {
                return null;
            }

        }
        // Reached when the guard above rejects detail.
        return null;
    }

    public void setAttention(String attention) {
        this.attention = attention;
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

    /**
     * Only way to set the banner flag from outside the package.
     */
    public void setBanner(boolean banner) {
        isBanner = banner;
    }

    /**
     * Stores the given reference as is, so later changes to that list show through getBeanAtyList.
     */
    public void setBeanAtyList(List<BeanAty> beanAtyList) {
        this.beanAtyList = beanAtyList;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public void setComment_count_show(String comment_count_show) {
        this.comment_count_show = comment_count_show;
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

    public void setMatch_day(String match_day) {
        this.match_day = match_day;
    }

    public void setMatch_title(String match_title) {
        this.match_title = match_title;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public void setPeriod_id(String period_id) {
        this.period_id = period_id;
    }

    public void setRound_number(String round_number) {
        this.round_number = round_number;
    }

    public void setRound_type(String round_type) {
        this.round_type = round_type;
    }

    public void setStatus_color(String status_color) {
        this.status_color = status_color;
    }

    public void setStatus_show(String status_show) {
        this.status_show = status_show;
    }
}
