/*
 * Plain data holder for one statistics record, with twelve String fields. Each field has a getter
 * and a setter that store and return the value unchanged. Counts, rates and dates are all kept as
 * text, so any arithmetic or date handling must parse them outside this class.
 */
package com.galrifen.corelibrary.entity.recommend;

public class RecommendStatis {

    /**
     * Competition-level figures sit beside overall figures such as hit_count and recom_count.
     * Nothing here links the two sets or checks them against each other.
     */
    private String competition_hit;
    private String competition_id;
    private String competition_logo;
    private String competition_name_zh;
    private String competition_rate_show;
    private String competition_recom;
    private String hit_count;
    private String id;
    private String recom_count;
    private String recom_rate_show;
    /**
     * Kept as a String, and this class enforces no format on it.
     */
    private String statis_date;
    private String statis_title;

    /**
     * Getters return the stored value, or null when the setter was never called.
     */
    public String getCompetition_hit() {
        return competition_hit;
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

    public String getCompetition_rate_show() {
        return competition_rate_show;
    }

    public String getCompetition_recom() {
        return competition_recom;
    }

    public String getHit_count() {
        return hit_count;
    }

    /**
     * Returns the id string as it was set; nothing here ensures it is unique or non-empty.
     */
    public String getId() {
        return id;
    }

    public String getRecom_count() {
        return recom_count;
    }

    public String getRecom_rate_show() {
        return recom_rate_show;
    }

    public String getStatis_date() {
        return statis_date;
    }

    public String getStatis_title() {
        return statis_title;
    }

    /**
     * Setters assign the argument directly and accept null or empty strings.
     */
    public void setCompetition_hit(String competition_hit) {
        this.competition_hit = competition_hit;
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

    public void setCompetition_rate_show(String competition_rate_show) {
        this.competition_rate_show = competition_rate_show;
    }

    public void setCompetition_recom(String competition_recom) {
        this.competition_recom = competition_recom;
    }

    public void setHit_count(String hit_count) {
        this.hit_count = hit_count;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRecom_count(String recom_count) {
        this.recom_count = recom_count;
    }

    public void setRecom_rate_show(String recom_rate_show) {
        this.recom_rate_show = recom_rate_show;
    }

    /**
     * No parsing happens here, so a malformed date is stored as it is.
     */
    public void setStatis_date(String statis_date) {
        this.statis_date = statis_date;
    }

    public void setStatis_title(String statis_title) {
        this.statis_title = statis_title;
    }
}
