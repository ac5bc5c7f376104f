/*
 * Plain data holder for one recommendation entry: eighteen private fields, each with a getter that
 * returns the stored value and a setter that replaces it. Seventeen fields are Strings, so scores,
 * rankings, ids and handicaps are kept as text with no parsing or checks. The remaining field
 * nests a PreItem for styled content. Nothing validates or defaults any field, so any of them may
 * be null.
 */
package com.galrifen.corelibrary.entity.recommend;

import com.galrifen.corelibrary.entity.fontstyle.PreItem;

public class ItemRecommend {

    /**
     * The away fields mirror the home fields further down, name for name after the side prefix, so
     * code that reads both sides can use the same suffix.
     */
    private String away_ranking_show;
    private String away_score_show;
    private String away_team_name_zh;
    private String competition_logo;
    private String data_source;
    private String game_id;
    /**
     * The two handicap fields are independent strings, and nothing here compares them or keeps
     * them in step.
     */
    private String handicap_first;
    private String handicap_new;
    private String hit;
    private String home_ranking_show;
    private String home_score_show;
    private String home_team_name_zh;
    private String match_info;
    private String recommend_title;
    /**
     * This is the only field that is not a String. It holds a PreItem reference, so changes made
     * through getRich_content() also show up in this object.
     */
    private PreItem rich_content;
    private String status_color;
    private String status_show;
    private String version;

    /**
     * Getters return the field values directly, so an unset field comes back as null.
     */
    public String getAway_ranking_show() {
        return away_ranking_show;
    }

    public String getAway_score_show() {
        return away_score_show;
    }

    public String getAway_team_name_zh() {
        return away_team_name_zh;
    }

    public String getCompetition_logo() {
        return competition_logo;
    }

    public String getData_source() {
        return data_source;
    }

    public String getGame_id() {
        return game_id;
    }

    public String getHandicap_first() {
        return handicap_first;
    }

    public String getHandicap_new() {
        return handicap_new;
    }

    public String getHit() {
        return hit;
    }

    public String getHome_ranking_show() {
        return home_ranking_show;
    }

    public String getHome_score_show() {
        return home_score_show;
    }

    public String getHome_team_name_zh() {
        return home_team_name_zh;
    }

    public String getMatch_info() {
        return match_info;
    }

    public String getRecommend_title() {
        return recommend_title;
    }

    /**
     * Returns the same PreItem instance that was stored, not a copy.
     */
    public PreItem getRich_content() {
        return rich_content;
    }

    public String getStatus_color() {
        return status_color;
    }

    public String getStatus_show() {
        return status_show;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Setters store the argument without checks, and passing null clears the field.
     */
    public void setAway_ranking_show(String away_ranking_show) {
        this.away_ranking_show = away_ranking_show;
    }

    public void setAway_score_show(String away_score_show) {
        this.away_score_show = away_score_show;
    }

    public void setAway_team_name_zh(String away_team_name_zh) {
        this.away_team_name_zh = away_team_name_zh;
    }

    public void setCompetition_logo(String competition_logo) {
        this.competition_logo = competition_logo;
    }

    public void setData_source(String data_source) {
        this.data_source = data_source;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public void setHandicap_first(String handicap_first) {
        this.handicap_first = handicap_first;
    }

    public void setHandicap_new(String handicap_new) {
        this.handicap_new = handicap_new;
    }

    public void setHit(String hit) {
        this.hit = hit;
    }

    public void setHome_ranking_show(String home_ranking_show) {
        this.home_ranking_show = home_ranking_show;
    }

    public void setHome_score_show(String home_score_show) {
        this.home_score_show = home_score_show;
    }

    public void setHome_team_name_zh(String home_team_name_zh) {
        this.home_team_name_zh = home_team_name_zh;
    }

    public void setMatch_info(String match_info) {
        this.match_info = match_info;
    }

    public void setRecommend_title(String recommend_title) {
        this.recommend_title = recommend_title;
    }

    /**
     * Keeps the caller's PreItem reference, so later edits to that object are seen here.
     */
    public void setRich_content(PreItem rich_content) {
        this.rich_content = rich_content;
    }

    public void setStatus_color(String status_color) {
        this.status_color = status_color;
    }

    public void setStatus_show(String status_show) {
        this.status_show = status_show;
    }

    /**
     * Last setter; all eighteen setters do a plain assignment in this way.
     */
    public void setVersion(String version) {
        this.version = version;
    }
}
