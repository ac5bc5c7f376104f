/*
 * Carries one player's profile as a Parcelable so it can move between Android components: names,
 * jersey, position, images, age, country, team fields, competition and season ids, and an
 * attention value. Gson @SerializedName annotations bind JSON keys such as player_name_en to
 * fields with different names. Team identity is held twice, in teamId and team_id, and both of
 * their setters call sycTeamId to make the two fields agree. writeToParcel and the Parcel
 * constructor must list the same fields in the same order, because a Parcel is read by position
 * and a mismatch shifts every later value.
 */
package com.quasator.football.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PlayerInfoEntity implements Parcelable {

    @SerializedName("player_id")
    private String playerId;
    @SerializedName("player_name_en")
    private String playerName;
    @SerializedName("player_name_zh")
    private String playerNameZh;
    private String teamId;
    private String teamName;
    private String teamName_zh;
    /**
     * The constructor sets competition_id to 0 so getCompetition_id and writeToParcel, which unbox
     * it, work when no value arrives; season_id has no default and is parcelled as a nullable
     * value.
     */
    @SerializedName("competition_id")
    private Integer competition_id;
    @SerializedName("season_id")
    private Integer season_id;

    /**
     * The two jersey fields bind to different JSON keys, jersey_num and jersey_number. They are
     * stored and parcelled separately, and neither is copied into the other.
     */
    @SerializedName("jersey_num")
    private String jerseyNum;
    @SerializedName("jersey_number")
    private String jerseyNumber;

    @SerializedName("position")
    private String position;

    @SerializedName("head_image")
    private String playerIcon;//球员头像


    @SerializedName("age")
    private String age;//年龄
    @SerializedName("country")
    private String country;//国籍


    @SerializedName("team_logo")
    private String teamIcon;//队标

    private int attention;///球员关注

    private String team_id;
    private String height;//球员身高
    private String weight;//球员体重

    public PlayerInfoEntity() {
        competition_id = 0;
    }

    public String getAge() {
        return age;
    }

    public int getAttention() {
        return attention;
    }

    public int getCompetition_id() {
        return competition_id;
    }

    public String getCountry() {
        return country;
    }

    public String getHeight() {
        return height;
    }

    public String getJerseyNum() {
        return jerseyNum;
    }

    public String getJerseyNumber() {
        return jerseyNumber;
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

    public String getPlayerNameZh() {
        return playerNameZh;
    }

    public String getPosition() {
        return position;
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

    public String getTeam_id() {
        return team_id;
    }

    public String getWeight() {
        return weight;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAttention(int attention) {
        this.attention = attention;
    }

    /**
     * Java picks this overload for int arguments. The Integer overload at the end of the class is
     * picked for Integer arguments and is the only way to store null.
     */
    public void setCompetition_id(int competition_id) {
        this.competition_id = competition_id;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setJerseyNum(String jerseyNum) {
        this.jerseyNum = jerseyNum;
    }

    public void setJerseyNumber(String jerseyNumber) {
        this.jerseyNumber = jerseyNumber;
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

    public void setPlayerNameZh(String playerNameZh) {
        this.playerNameZh = playerNameZh;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setSeason_id(Integer season_id) {
        this.season_id = season_id;
    }

    public void setTeamIcon(String teamIcon) {
        this.teamIcon = teamIcon;
    }

    /**
     * sycTeamId runs after the assignment, so an existing non-empty team_id wins. With team_id
     * "5", setTeamId("7") leaves both fields as "5".
     */
    public void setTeamId(String teamId) {
        this.teamId = teamId;
        sycTeamId();
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTeamName_zh(String teamName_zh) {
        this.teamName_zh = teamName_zh;
    }

    /**
     * A non-empty new value wins: setTeam_id("9") sets both fields to "9". With teamId "7",
     * setTeam_id("") ends with both fields "7", because sycTeamId copies teamId back.
     */
    public void setTeam_id(String team_id) {
        this.team_id = team_id;
        sycTeamId();
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * First copies a non-empty team_id into teamId, then copies a non-empty teamId into team_id,
     * so team_id takes precedence. If both are null or empty, nothing changes. Gson fills fields
     * by reflection and does not call this method, so the two fields can differ after parsing
     * until one of the setters runs.
     */
    public void sycTeamId() {
        if (null != team_id && !"".equals(team_id)) {
            teamId = team_id;
        }
        if (null != teamId && !"".equals(teamId)) {
            team_id = teamId;
        }
    }


    /**
     * Reads values in exactly the order writeToParcel writes them. competition_id comes back as a
     * plain int, and season_id comes back through readValue, so a null written by writeValue
     * returns as null.
     */
    protected PlayerInfoEntity(Parcel in) {
        playerId = in.readString();
        competition_id = in.readInt();
        season_id = (Integer) in.readValue(Integer.class.getClassLoader());
        playerName = in.readString();
        playerNameZh = in.readString();
        jerseyNum = in.readString();
        jerseyNumber = in.readString();
        position = in.readString();
        playerIcon = in.readString();
        age = in.readString();
        country = in.readString();
        teamId = in.readString();
        teamIcon = in.readString();
        attention = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the fields written here travel. The copy built from the Parcel leaves every other
     * field, such as height, weight, teamName and team_id, at its Java default.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(playerId);
        dest.writeInt(competition_id);
        // writeValue tags the value with its type, so it can carry a null that writeInt could not.
        dest.writeValue(season_id);
        dest.writeString(playerName);
        dest.writeString(playerNameZh);
        dest.writeString(jerseyNum);
        dest.writeString(jerseyNumber);
        dest.writeString(position);
        dest.writeString(playerIcon);
        dest.writeString(age);
        dest.writeString(country);
        dest.writeString(teamId);
        dest.writeString(teamIcon);
        dest.writeInt(attention);
    }

    /**
     * Android finds this public static CREATOR by name to rebuild instances from a Parcel.
     * newArray only allocates an array of nulls.
     */
    public static final Creator<PlayerInfoEntity> CREATOR = new Creator<PlayerInfoEntity>() {
        @Override
        public PlayerInfoEntity createFromParcel(Parcel in) {
            return new PlayerInfoEntity(in);
        }

        @Override
        public PlayerInfoEntity[] newArray(int size) {
            return new PlayerInfoEntity[size];
        }
    };

    public void setCompetition_id(Integer competition_id) {
        this.competition_id = competition_id;
    }

}
