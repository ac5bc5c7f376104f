/*
 * Describes one player change: the player going off and the player coming on. Each has an id,
 * English and Chinese names, a number and a head image string, and the change also carries a min
 * value stored as time. Most fields take snake_case keys through SerializedName. The two head
 * image fields instead keep snake_case Java names, which match their keys directly.
 */
package com.quasator.football.bean.match;

import com.google.gson.annotations.SerializedName;

public class MatchBackupEntity  {



    /**
     * Ids and numbers are int, so a key missing from the input leaves 0 here rather than null.
     */
    @SerializedName("player_off_id")
    private int playerOffId;
    @SerializedName("player_off_name_en")
    private String playerOffName;
    @SerializedName("player_off_name_zh")
    private String playerOffNameZh;

    @SerializedName("player_off_number")
    private int playerOffNum;
    @SerializedName("player_on_id")
    private int playerOnId;
    @SerializedName("player_on_name_en")
    private String playerOnName;
    @SerializedName("player_on_name_zh")
    private String playerOnNameZh;
    @SerializedName("player_on_number")
    private int playerOnNum;

    /**
     * These two have no annotation, so their Java names are the JSON keys. Renaming them would
     * stop them from being filled.
     */
    private String player_off_head;
    private String player_on_head;

    /**
     * The JSON key min is stored under the name time, and getTime and setTime read and write it.
     */
    @SerializedName("min")
    private int time;


    public int getPlayerOffId() {
        return playerOffId;
    }

    public String getPlayerOffName() {
        return playerOffName;
    }

    public String getPlayerOffNameZh() {
        return playerOffNameZh;
    }


    public int getPlayerOnId() {
        return playerOnId;
    }

    public String getPlayerOnName() {
        return playerOnName;
    }

    public String getPlayerOnNameZh() {
        return playerOnNameZh;
    }

    public int getPlayerOnNum() {
        return playerOnNum;
    }

    public String getPlayer_off_head() {
        return player_off_head;
    }

    public String getPlayer_on_head() {
        return player_on_head;
    }

    public int getTime() {
        return time;
    }

    public void setPlayerOffId(int playerOffId) {
        this.playerOffId = playerOffId;
    }

    public void setPlayerOffName(String playerOffName) {
        this.playerOffName = playerOffName;
    }

    public void setPlayerOffNameZh(String playerOffNameZh) {
        this.playerOffNameZh = playerOffNameZh;
    }


    public void setPlayerOnId(int playerOnId) {
        this.playerOnId = playerOnId;
    }

    public void setPlayerOnName(String playerOnName) {
        this.playerOnName = playerOnName;
    }

    public void setPlayerOnNameZh(String playerOnNameZh) {
        this.playerOnNameZh = playerOnNameZh;
    }

    public void setPlayerOnNum(int playerOnNum) {
        this.playerOnNum = playerOnNum;
    }

    public void setPlayer_off_head(String player_off_head) {
        this.player_off_head = player_off_head;
    }

    public void setPlayer_on_head(String player_on_head) {
        this.player_on_head = player_on_head;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
