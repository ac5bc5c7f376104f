package com.quasator.football.bean.player;

/**
 * The leading player of one statistic in a match's player compare rows. type_id is the statistic
 * the row shows; the compare view sets it before a click opens the player's in-match stats.
 */
public class MatchDetailPlayer {

    private int player_id;
    private String player_name_zh;
    private String head_image;
    private String position;
    private String type_id;

    public int getPlayer_id() {
        return player_id;
    }

    public String getPlayer_name_zh() {
        return player_name_zh;
    }

    public String getHead_image() {
        return head_image;
    }

    public String getPosition() {
        return position;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }
}
