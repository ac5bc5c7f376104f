/*
 * Stores one player's rating row; MatchRatingEntity keeps lists of these for the home and away
 * sides. It only stores values, with no derived fields or checks.
 */
package com.quasator.football.bean.match;

public class MatchPlayerRating {
    private String head_image;
    /**
     * Numeric fields absent from the input default to 0, so a 0 here cannot be told apart from a
     * missing value.
     */
    private int jersey_number;
    private int min;
    private int player_id;
    private String player_name_zh;
    private String position;
    /**
     * A float, so ratings keep a fractional part; the setter enforces no range.
     */
    private float rating;
    /**
     * status and vip are raw ints whose codes are not interpreted anywhere in this class.
     */
    private int status;
    private int vip;

    public String getHead_image() {
        return head_image;
    }

    public int getJersey_number() {
        return jersey_number;
    }

    public int getMin() {
        return min;
    }

    public int getPlayer_id() {
        return player_id;
    }

    public String getPlayer_name_zh() {
        return player_name_zh;
    }

    public String getPosition() {
        return position;
    }

    public float getRating() {
        return rating;
    }

    public int getStatus() {
        return status;
    }

    public int getVip() {
        return vip;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public void setJersey_number(int jersey_number) {
        this.jersey_number = jersey_number;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setPlayer_id(int player_id) {
        this.player_id = player_id;
    }

    public void setPlayer_name_zh(String player_name_zh) {
        this.player_name_zh = player_name_zh;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }
}
