/*
 * Carries one player's or team's figures for a live trigger entry: ids, names in two languages,
 * image and logo strings, a ranking and several totals kept as strings. Every accessor simply
 * stores or returns its field except getTotal_goal and getTotal_times. Those two turn an empty
 * value into "0" and write that back into the field.
 */
package com.quasator.football.bean.match.live.change;

import com.quasator.football.utils.StringUtils;

public class LiveTriggerSingleBase {
    private int competition_id;
    private String head_image;
    private int player_id;
    private String player_name_en;
    private String player_name_zh;
    private String ranking;
    private int season_id;
    /**
     * team_id is a boxed Integer, unlike the other ids, so it stays null when never set. Unboxing
     * it into an int would then throw NullPointerException.
     */
    private Integer team_id;
    private String team_logo;
    private String team_name_en;
    private String team_name_zh;
    /**
     * The totals are strings, so a caller doing arithmetic must parse them. getTotal,
     * getTotal_loss and getTotal_min return whatever was set, including null or empty.
     */
    private String total;
    private String total_goal;
    private String total_loss;
    private String total_min;
    private String total_times;

    public int getCompetition_id() {
        return competition_id;
    }

    public String getHead_image() {
        return head_image;
    }

    public int getPlayer_id() {
        return player_id;
    }

    public String getPlayer_name_en() {
        return player_name_en;
    }

    public String getPlayer_name_zh() {
        return player_name_zh;
    }

    public String getRanking() {
        return ranking;
    }

    public int getSeason_id() {
        return season_id;
    }

    public Integer getTeam_id() {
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

    public String getTotal() {
        return total;
    }

    public String getTotal_goal() {
        // When StringUtils.isEmpty reports true, the field itself is overwritten with "0", so this
        // getter changes state. For example, setTotal_goal("") followed by getTotal_goal() returns
        // "0" and leaves "0" stored, until a later set puts an empty value back.
        if (StringUtils.isEmpty(total_goal)){
            total_goal = "0";
        }
        return total_goal;
    }

    public String getTotal_loss() {
        return total_loss;
    }

    public String getTotal_min() {
        return total_min;
    }

    public String getTotal_times() {
        // Uses the same defaulting as getTotal_goal: an empty total_times is replaced by "0" in
        // the field itself before it is returned.
        if (StringUtils.isEmpty(total_times)){
            total_times = "0";
        }
        return total_times;
    }

    public void setCompetition_id(int competition_id) {
        this.competition_id = competition_id;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public void setPlayer_id(int player_id) {
        this.player_id = player_id;
    }

    public void setPlayer_name_en(String player_name_en) {
        this.player_name_en = player_name_en;
    }

    public void setPlayer_name_zh(String player_name_zh) {
        this.player_name_zh = player_name_zh;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public void setSeason_id(int season_id) {
        this.season_id = season_id;
    }

    public void setTeam_id(Integer team_id) {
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

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTotal_goal(String total_goal) {
        this.total_goal = total_goal;
    }

    public void setTotal_loss(String total_loss) {
        this.total_loss = total_loss;
    }

    public void setTotal_min(String total_min) {
        this.total_min = total_min;
    }

    public void setTotal_times(String total_times) {
        this.total_times = total_times;
    }
}
