/*
 * Holds one match's schedule and status record: teams, scores at several stages, rankings,
 * handicap strings, period and status display values, and a raw detail string. pareseDetail turns
 * detail into a MatchDetailVo stored in matchDetail. So a caller must set detail and call
 * pareseDetail before getMatchDetail returns anything, unless setMatchDetail is used directly.
 * MatchStatusAndLive pairs this record with live data.
 */
package com.quasator.football.bean.match;

import com.quasator.football.utils.StringUtils;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 赛程信息
 */

public class MatchStatus {

    public static final int Leg_IS_HAVE = 2;

    private int attention;
    /**
     * Goal lists hold strings, one per element of the input array; a list absent from the input
     * leaves the field null, not empty.
     */
    private List<String> awayGoalList;
    private int away_ranking;
    /**
     * Each side has four separate score ints: plain, _fl, _ht and _penalty. None is computed from
     * another here, and any that is absent reads 0.
     */
    private int away_score;
    private int away_score_fl;
    private int away_score_ht;
    private int away_score_penalty;
    private int away_team_id;
    private String away_team_logo;
    private String away_team_name_zh;
    private int comment_count;
    private int competition_id;
    /**
     * Raw text holding a JSON object for matchDetail. It may be empty or the literal word null,
     * and pareseDetail skips both.
     */
    private String detail;
    private String game_date;
    /**
     * game_id is a String while team, competition and season ids are ints, so comparing game ids
     * needs equals rather than ==.
     */
    private String game_id;
    private int game_status;
    private String group_name;
    /**
     * Handicap values stay strings, so any arithmetic on them needs parsing by the caller.
     */
    private String handicap_first;
    private String handicap_new;
    private List<String> homeGoalList;
    private int home_ranking;
    private int home_score;
    private int home_score_fl;
    private int home_score_ht;
    private int home_score_penalty;
    private int home_team_id;
    private String home_team_logo;
    private String home_team_name_zh;
    private int leg;
    /**
     * Derived from detail. It stays null until pareseDetail parses a usable detail or
     * setMatchDetail is called, and it is not cleared when detail changes.
     */
    private MatchDetailVo matchDetail;
    private String match_title;
    private int match_type;
    private int matchday;
    private int min;
    private String period;
    private int period_id;
    private int round_type;
    private int season_id;
    /**
     * status_color and status_show are stored as given; nothing here derives them from
     * game_status.
     */
    private String status_color;
    private String status_show;
    private int team_hot;

    public int getAttention() {
        return attention;
    }

    public List<String> getAwayGoalList() {
        return awayGoalList;
    }

    public int getAway_ranking() {
        return away_ranking;
    }

    public int getAway_score() {
        return away_score;
    }

    public int getAway_score_fl() {
        return away_score_fl;
    }

    public int getAway_score_ht() {
        return away_score_ht;
    }

    public int getAway_score_penalty() {
        return away_score_penalty;
    }

    public int getAway_team_id() {
        return away_team_id;
    }

    public String getAway_team_logo() {
        return away_team_logo;
    }

    public String getAway_team_name_zh() {
        return away_team_name_zh;
    }

    public int getComment_count() {
        return comment_count;
    }

    public int getCompetition_id() {
        return competition_id;
    }

    public String getDetail() {
        return detail;
    }

    public String getGame_date() {
        return game_date;
    }

    public String getGame_id() {
        return game_id;
    }

    public int getGame_status() {
        return game_status;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getHandicap_first() {
        return handicap_first;
    }

    public String getHandicap_new() {
        return handicap_new;
    }

    public List<String> getHomeGoalList() {
        return homeGoalList;
    }

    public int getHome_ranking() {
        return home_ranking;
    }

    public int getHome_score() {
        return home_score;
    }

    public int getHome_score_fl() {
        return home_score_fl;
    }

    public int getHome_score_ht() {
        return home_score_ht;
    }

    public int getHome_score_penalty() {
        return home_score_penalty;
    }

    public int getHome_team_id() {
        return home_team_id;
    }

    public String getHome_team_logo() {
        return home_team_logo;
    }

    public String getHome_team_name_zh() {
        return home_team_name_zh;
    }

    public int getLeg() {
        return leg;
    }

    public MatchDetailVo getMatchDetail() {
        return matchDetail;
    }

    public String getMatch_title() {
        return match_title;
    }

    public int getMatch_type() {
        return match_type;
    }

    public int getMatchday() {
        return matchday;
    }

    public int getMin() {
        return min;
    }

    public String getPeriod() {
        return period;
    }

    public int getPeriod_id() {
        return period_id;
    }

    public int getRound_type() {
        return round_type;
    }

    public int getSeason_id() {
        return season_id;
    }

    public String getStatus_color() {
        return status_color;
    }

    public String getStatus_show() {
        return status_show;
    }

    public int getTeam_hot() {
        return team_hot;
    }

    /**
     * Parses only when StringUtils.isEmpty reports detail as not empty and detail is not the word
     * null in any letter case, so "NULL" and "Null" are skipped too. A skipped call leaves
     * matchDetail at its previous value. Example: detail {\"a\":1} is parsed as {"a":1}. Malformed
     * JSON makes Gson throw JsonSyntaxException, which propagates and leaves matchDetail
     * unchanged.
     */
    public void pareseDetail() {
        if (!StringUtils.isEmpty(detail) && detail.compareToIgnoreCase("null") != 0) {

            // The TypeToken captures the target type; for this non-generic class it resolves to
            // the same type as MatchDetailVo.class.
            Type type = new TypeToken<MatchDetailVo>() {
            }.getType();
            // detail arrives with escaped quotes; strip the backslashes before parsing
            String source = detail.replace("\\", "");
            MatchDetailVo matchDetail = new GsonBuilder().serializeNulls().create()
                    .fromJson(source, type);

            // If detail held only backslashes, source is empty, Gson returns null, and matchDetail
            // is overwritten with null.
            setMatchDetail(matchDetail);
        }
    }

    public void setAttention(int attention) {
        this.attention = attention;
    }

    public void setAwayGoalList(List<String> awayGoalList) {
        this.awayGoalList = awayGoalList;
    }

    public void setAway_ranking(int away_ranking) {
        this.away_ranking = away_ranking;
    }

    public void setAway_score(int away_score) {
        this.away_score = away_score;
    }

    public void setAway_score_fl(int away_score_fl) {
        this.away_score_fl = away_score_fl;
    }

    public void setAway_score_ht(int away_score_ht) {
        this.away_score_ht = away_score_ht;
    }

    public void setAway_score_penalty(int away_score_penalty) {
        this.away_score_penalty = away_score_penalty;
    }

    public void setAway_team_id(int away_team_id) {
        this.away_team_id = away_team_id;
    }

    public void setAway_team_logo(String away_team_logo) {
        this.away_team_logo = away_team_logo;
    }

    public void setAway_team_name_zh(String away_team_name_zh) {
        this.away_team_name_zh = away_team_name_zh;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public void setCompetition_id(int competition_id) {
        this.competition_id = competition_id;
    }

    /**
     * Does not refresh matchDetail; call pareseDetail again after changing detail.
     */
    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setGame_date(String game_date) {
        this.game_date = game_date;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public void setGame_status(int game_status) {
        this.game_status = game_status;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setHandicap_first(String handicap_first) {
        this.handicap_first = handicap_first;
    }

    public void setHandicap_new(String handicap_new) {
        this.handicap_new = handicap_new;
    }

    public void setHomeGoalList(List<String> homeGoalList) {
        this.homeGoalList = homeGoalList;
    }

    public void setHome_ranking(int home_ranking) {
        this.home_ranking = home_ranking;
    }

    public void setHome_score(int home_score) {
        this.home_score = home_score;
    }

    public void setHome_score_fl(int home_score_fl) {
        this.home_score_fl = home_score_fl;
    }

    public void setHome_score_ht(int home_score_ht) {
        this.home_score_ht = home_score_ht;
    }

    public void setHome_score_penalty(int home_score_penalty) {
        this.home_score_penalty = home_score_penalty;
    }

    public void setHome_team_id(int home_team_id) {
        this.home_team_id = home_team_id;
    }

    public void setHome_team_logo(String home_team_logo) {
        this.home_team_logo = home_team_logo;
    }

    public void setHome_team_name_zh(String home_team_name_zh) {
        this.home_team_name_zh = home_team_name_zh;
    }

    public void setLeg(int leg) {
        this.leg = leg;
    }

    /**
     * pareseDetail also writes this field, so a value set here holds only until pareseDetail next
     * parses a detail.
     */
    public void setMatchDetail(MatchDetailVo matchDetail) {
        this.matchDetail = matchDetail;
    }

    public void setMatch_title(String match_title) {
        this.match_title = match_title;
    }

    public void setMatch_type(int match_type) {
        this.match_type = match_type;
    }

    public void setMatchday(int matchday) {
        this.matchday = matchday;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setPeriod_id(int period_id) {
        this.period_id = period_id;
    }

    public void setRound_type(int round_type) {
        this.round_type = round_type;
    }

    public void setSeason_id(int season_id) {
        this.season_id = season_id;
    }

    public void setStatus_color(String status_color) {
        this.status_color = status_color;
    }

    public void setStatus_show(String status_show) {
        this.status_show = status_show;
    }

    public void setTeam_hot(int team_hot) {
        this.team_hot = team_hot;
    }
}
