/*
 * Holds one match event row along with the player, team and game it belongs to, read from JSON by
 * Gson. Only playerId and teamId are renamed through SerializedName, from player_id and team_id.
 * Every other field keeps the name that is its JSON key. Ints default to 0 and strings to null
 * when a key is absent, so a 0 cannot be told apart from a missing value.
 */
package com.quasator.football.bean.match;

import com.google.gson.annotations.SerializedName;

public class MatchEventBaseEntity {
    /**
     * age is an int and country a string, both stored as received with no range or format check.
     */
    private int age;
    private String country;
    private int game_id;
    /**
     * game_status is passed through as received. No code here maps its values to meanings.
     */
    private int game_status;
    /**
     * goalCount is the one camelCase field without an annotation, so its JSON key must also be
     * spelled goalCount.
     */
    private int goalCount;
    /**
     * head_image is a string stored as received. Nothing here checks or loads it.
     */
    private String head_image;
    private int jersey_num;
    /**
     * min and period_id are separate ints with no range check. Any ordering of events by them is
     * left to the caller.
     */
    private int min;
    private int outcome;
    private int period_id;
    @SerializedName("player_id")
    private int playerId;
    private String player_name_en;
    private String player_name_zh;
    /**
     * The off and on names and numbers sit beside player_name_en and player_name_zh on every row.
     * Whichever group the input leaves out stays null or 0, so callers must check which one is
     * filled.
     */
    private String player_off_name;
    private int player_off_number;
    private String player_on_name;
    private int player_on_number;
    /**
     * position is free text. Nothing here restricts it to a fixed set of values.
     */
    private String position;
    @SerializedName("team_id")
    private int teamId;
    /**
     * team_logo and the two team names are strings stored unchanged. Nothing here checks that they
     * match teamId.
     */
    private String team_logo;
    private String team_name_en;
    private String team_name_zh;
    /**
     * type_id is a String here but an int in MatchDetailCompare, so comparisons with it must use
     * equals rather than ==.
     */
    private String type_id;
    /**
     * type_name_zh is text stored alongside type_id. Nothing here keeps the two consistent.
     */
    private String type_name_zh;


    public int getAge() {
        return age;
    }

    public String getCountry() {
        return country;
    }

    public int getGame_id() {
        return game_id;
    }

    public int getGame_status() {
        return game_status;
    }

    public int getGoalCount() {
        return goalCount;
    }

    public String getHead_image() {
        return head_image;
    }

    public int getJersey_num() {
        return jersey_num;
    }

    public int getMin() {
        return min;
    }

    public int getOutcome() {
        return outcome;
    }

    public int getPeriod_id() {
        return period_id;
    }

    public int getPlayerId() {
        return playerId;
    }

    public String getPlayer_name_en() {
        return player_name_en;
    }

    public String getPlayer_name_zh() {
        return player_name_zh;
    }

    public String getPlayer_off_name() {
        return player_off_name;
    }

    public int getPlayer_off_number() {
        return player_off_number;
    }

    public String getPlayer_on_name() {
        return player_on_name;
    }

    public int getPlayer_on_number() {
        return player_on_number;
    }

    public String getPosition() {
        return position;
    }

    public int getTeamId() {
        return teamId;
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

    public String getType_id() {
        return type_id;
    }

    public String getType_name_zh() {
        return type_name_zh;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public void setGame_status(int game_status) {
        this.game_status = game_status;
    }

    public void setGoalCount(int goalCount) {
        this.goalCount = goalCount;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public void setJersey_num(int jersey_num) {
        this.jersey_num = jersey_num;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setOutcome(int outcome) {
        this.outcome = outcome;
    }

    public void setPeriod_id(int period_id) {
        this.period_id = period_id;
    }

    public void setPlayerId(int playerId) {
        this.playerId = playerId;
    }

    public void setPlayer_name_en(String player_name_en) {
        this.player_name_en = player_name_en;
    }

    public void setPlayer_name_zh(String player_name_zh) {
        this.player_name_zh = player_name_zh;
    }

    public void setPlayer_off_name(String player_off_name) {
        this.player_off_name = player_off_name;
    }

    public void setPlayer_off_number(int player_off_number) {
        this.player_off_number = player_off_number;
    }

    public void setPlayer_on_name(String player_on_name) {
        this.player_on_name = player_on_name;
    }

    public void setPlayer_on_number(int player_on_number) {
        this.player_on_number = player_on_number;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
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

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public void setType_name_zh(String type_name_zh) {
        this.type_name_zh = type_name_zh;
    }
}
