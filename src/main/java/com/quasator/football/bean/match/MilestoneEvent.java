/*
 * Stores one ranking entry that ties a player to a team, with a ranking, a total and a total_times
 * count. It has only fields and accessors, so its values are whatever a deserializer or caller
 * sets.
 */
package com.quasator.football.bean.match;

public class MilestoneEvent {

    /**
     * head_image, player_name_en and player_name_zh are declared int, so whatever fills them must
     * supply numbers; the team name and logo fields below are Strings.
     */
    private int head_image;
    private int player_id;
    private int player_name_en;
    private int player_name_zh;
    private int ranking;
    /**
     * team_id is a String here, while MatchNext and MatchStatus keep team ids as int, so matching
     * ids across these classes needs a conversion.
     */
    private String team_id;
    private String team_logo;
    private String team_name_en;
    private String team_name_zh;
    /**
     * total and total_times are plain ints with no relation enforced between them, and both read 0
     * when absent.
     */
    private int total;
    private int total_times;

    public int getHead_image() {
        return head_image;
    }

    public int getPlayer_id() {
        return player_id;
    }

    public int getPlayer_name_en() {
        return player_name_en;
    }

    public int getPlayer_name_zh() {
        return player_name_zh;
    }

    public int getRanking() {
        return ranking;
    }

    public String getTeam_id() {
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

    public int getTotal() {
        return total;
    }

    public int getTotal_times() {
        return total_times;
    }

    public void setHead_image(int head_image) {
        this.head_image = head_image;
    }

    public void setPlayer_id(int player_id) {
        this.player_id = player_id;
    }

    public void setPlayer_name_en(int player_name_en) {
        this.player_name_en = player_name_en;
    }

    public void setPlayer_name_zh(int player_name_zh) {
        this.player_name_zh = player_name_zh;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public void setTeam_id(String team_id) {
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

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotal_times(int total_times) {
        this.total_times = total_times;
    }
}
