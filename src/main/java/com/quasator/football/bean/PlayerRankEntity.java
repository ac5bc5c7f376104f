/*
 * Holds one row of a player ranking as a Parcelable. A row has the statistic's name in two
 * languages, the player and team with names, images and profile details, the statistic's value as
 * text, and a display rank. Gson annotations bind the JSON keys to most fields; type_id,
 * season_id, competition_id and ranknumber carry none. The no-arg constructor and the field
 * initializer give those four Integer fields non-null starting values, which writeToParcel needs
 * because it unboxes each of them with writeInt.
 */
package com.quasator.football.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 球员排行实体类
 */

public class PlayerRankEntity implements Parcelable {

    private Integer type_id;//球员排行类型
    private Integer season_id;//赛季id
    private Integer competition_id;//联赛id

    @SerializedName("statistical_term_name_en")
    private String rankname;//排行名称
    @SerializedName("statistical_term_name_zh")
    private String rankname_zh;//排行名称(中文)
    @SerializedName("player_id")
    private String playerId;//球员id
    @SerializedName("player_name_en")
    private String playerName;//球员名称
    @SerializedName("player_name_zh")
    private String playerName_zh;//球员名称(中文)
    @SerializedName("team_id")
    private String teamId;//球队id
    @SerializedName("team_name_en")
    private String teamName;//球队名称
    @SerializedName("team_name_zh")
    private String teamName_zh;//球队名称(中文)
    @SerializedName("head_image")
    private String playerIcon;//球员头像
    @SerializedName("team_logo")
    private String teamIcon;//队标
    /**
     * The ranked value arrives under the JSON key total and is kept as a String, so sorting or
     * arithmetic on it needs parsing first. ranknumber holds the separate display position.
     */
    @SerializedName("total")
    private String value;//排行数据
    /**
     * Starts at 0 rather than null, so writeToParcel can unbox it even when setRanknumber is never
     * called.
     */
    private Integer ranknumber = new Integer(0);//排行(表格显示)
    @SerializedName("matchday")
    private String matchday;//联赛轮次
    @SerializedName("jersey_num")
    private String jerseyNum;//球衣号
    @SerializedName("position")
    private String position;//球员位置
    @SerializedName("country")
    private String country;//球员国籍
    @SerializedName("age")
    private String age;//球员年龄

    /**
     * Supplies starting ids of 2015 for season, 8 for competition and 0 for type, so a freshly
     * built entity parcels without hitting a null. Gson uses a no-arg constructor when one exists,
     * so parsed rows keep these values unless the JSON overrides them.
     */
    public PlayerRankEntity() {
        setSeason_id(new Integer(2015));
        setCompetition_id(new Integer(8));
        type_id = new Integer(0);
    }

    public String getAge() {
        return age;
    }

    public Integer getCompetition_id() {
        return competition_id;
    }

    public String getCountry() {
        return country;
    }

    public String getJerseyNum() {
        return jerseyNum;
    }

    public String getMatchday() {
        return matchday;
    }

    public String getPlayerIcon() {
        return playerIcon;
    }

    public String getPlayerId() {
        return playerId;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getPlayerName_zh() {
        return playerName_zh;
    }

    public String getPosition() {
        return position;
    }

    public String getRankname() {
        return rankname;
    }

    public String getRankname_zh() {
        return rankname_zh;
    }

    public Integer getRanknumber() {
        return ranknumber;
    }

    public Integer getSeason_id() {
        return season_id;
    }

    public String getTeamIcon() {
        return teamIcon;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTeamName_zh() {
        return teamName_zh;
    }

    public Integer getType_id() {
        return type_id;
    }

    public String getValue() {
        return value;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setCompetition_id(Integer competition_id) {
        this.competition_id = competition_id;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setJerseyNum(String jerseyNum) {
        this.jerseyNum = jerseyNum;
    }

    public void setMatchday(String matchday) {
        this.matchday = matchday;
    }

    public void setPlayerIcon(String playerIcon) {
        this.playerIcon = playerIcon;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public void setPlayerName_zh(String playerName_zh) {
        this.playerName_zh = playerName_zh;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setRankname(String rankname) {
        this.rankname = rankname;
    }

    public void setRankname_zh(String rankname_zh) {
        this.rankname_zh = rankname_zh;
    }

    public void setRanknumber(Integer ranknumber) {
        this.ranknumber = ranknumber;
    }

    public void setSeason_id(Integer season_id) {
        this.season_id = season_id;
    }

    public void setTeamIcon(String teamIcon) {
        this.teamIcon = teamIcon;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTeamName_zh(String teamName_zh) {
        this.teamName_zh = teamName_zh;
    }

    public void setType_id(Integer type_id) {
        this.type_id = type_id;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the wire format: the three ids as ints, then the strings from rankname to
     * value, the rank as an int, and the remaining strings. The Parcel constructor must mirror it
     * exactly, because adding a field to one side and not the other misaligns every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // getType_id, getSeason_id and getCompetition_id return Integer, and writeInt unboxes each
        // of them here.
        dest.writeInt(getType_id());
        dest.writeInt(getSeason_id());
        dest.writeInt(getCompetition_id());
        dest.writeString(rankname);
        dest.writeString(rankname_zh);
        dest.writeString(playerId);
        dest.writeString(playerName);
        dest.writeString(playerName_zh);
        dest.writeString(teamId);
        dest.writeString(teamName);
        dest.writeString(teamName_zh);
        dest.writeString(playerIcon);
        dest.writeString(teamIcon);
        dest.writeString(value);
        dest.writeInt(ranknumber);
        dest.writeString(matchday);
        dest.writeString(jerseyNum);
        dest.writeString(position);
        dest.writeString(country);
        dest.writeString(age);
    }

    /**
     * This constructor does not call the no-arg one, so the 2015, 8 and 0 defaults are not applied
     * here and every id comes from the parcel. readInt values are autoboxed into the Integer
     * fields and setters.
     */
    protected PlayerRankEntity(Parcel in) {
        type_id = in.readInt();
        setSeason_id(in.readInt());
        setCompetition_id(in.readInt());
        rankname = in.readString();
        rankname_zh = in.readString();
        playerId = in.readString();
        playerName = in.readString();
        playerName_zh = in.readString();
        teamId = in.readString();
        teamName = in.readString();
        teamName_zh = in.readString();
        playerIcon = in.readString();
        teamIcon = in.readString();
        value = in.readString();
        ranknumber = in.readInt();
        matchday = in.readString();
        jerseyNum = in.readString();
        position = in.readString();
        country = in.readString();
        age = in.readString();
    }

    /**
     * Android looks up this public static CREATOR by name and rebuilds each entity through the
     * Parcel constructor.
     */
    public static final Creator<PlayerRankEntity> CREATOR = new Creator<PlayerRankEntity>() {
        @Override
        public PlayerRankEntity createFromParcel(Parcel in) {
            return new PlayerRankEntity(in);
        }

        @Override
        public PlayerRankEntity[] newArray(int size) {
            return new PlayerRankEntity[size];
        }
    };

}
