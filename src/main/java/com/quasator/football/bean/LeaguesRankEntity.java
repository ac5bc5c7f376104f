/*
 * Holds one row of a league's statistical ranking: a team, a statistic name in English and
 * Chinese, and its total. Gson fills it from the JSON keys in the SerializedName annotations, and
 * it is passed between Android components as a Parcelable. Fields without an annotation
 * (competition, season, type, rank number, matchday) are matched by their own names and start from
 * the defaults set in the no-argument constructor. writeToParcel and the Parcel constructor must
 * stay in step field for field, since the Parcel holds only the values in order.
 */
package com.quasator.football.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LeaguesRankEntity implements Parcelable {

    @SerializedName("statistical_term_name_zh")
    private String rankName_zh;
    @SerializedName("statistical_term_name_en")
    private String rankName;
    @SerializedName("team_id")
    private String teamId;
    @SerializedName("team_name_en")
    private String teamName;
    @SerializedName("team_name_zh")
    private String teamName_zh;
    @SerializedName("team_logo")
    private String teamIcon;
    /**
     * Kept as the raw string from the total key, so any number formatting or parsing is left to
     * the caller.
     */
    @SerializedName("total")
    private String value;
    private Integer competition_id;
    private Integer season_id;
    private Integer type_id;
    private Integer ranknumber;
    private String matchday;

    /**
     * Sets type 0, season 2015, competition 8 and rank 1. Gson uses a no-argument constructor when
     * one exists, so these defaults remain unless the JSON supplies the fields.
     */
    public LeaguesRankEntity() {
        setType_id(new Integer(0));
        setSeason_id(new Integer(2015));
        setCompetition_id(new Integer(8));
        this.ranknumber = new Integer(1);
    }


    /**
     * Unboxes the Integer field, so it throws NullPointerException if competition_id was set to
     * null, for example by Gson reading an explicit JSON null.
     */
    public int getCompetition_id() {
        return competition_id;
    }

    public String getMatchday() {
        return matchday;
    }

    public String getRankName() {
        return rankName;
    }

    public String getRankName_zh() {
        return rankName_zh;
    }


    public Integer getRanknumber() {
        return ranknumber;
    }

    /**
     * Unboxes like getCompetition_id and follows the same null rule.
     */
    public int getSeason_id() {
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

    public void setCompetition_id(int competition_id) {
        this.competition_id = competition_id;
    }

    public void setMatchday(String matchday) {
        this.matchday = matchday;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public void setRankName_zh(String rankName_zh) {
        this.rankName_zh = rankName_zh;
    }


    public void setRanknumber(Integer ranknumber) {
        this.ranknumber = ranknumber;
    }

    public void setSeason_id(int season_id) {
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the three ints first, then the strings, then the rank and matchday. type_id and
        // ranknumber are unboxed here too, so both must be non-null. Every field is written, so a
        // round trip restores the whole object.
        dest.writeInt(this.getType_id());
        dest.writeInt(this.getSeason_id());
        dest.writeInt(this.getCompetition_id());
        dest.writeString(this.rankName);
        dest.writeString(this.rankName_zh);
        dest.writeString(this.teamId);
        dest.writeString(this.teamName);
        dest.writeString(this.teamName_zh);
        dest.writeString(this.getTeamIcon());
        dest.writeString(this.value);
        dest.writeInt(this.ranknumber);
        dest.writeString(this.matchday);
    }

    /**
     * Reads in exactly the order writeToParcel writes; moving one read shifts every later value
     * into the wrong field. It does not run the no-argument constructor, so the defaults there
     * play no part.
     */
    protected LeaguesRankEntity(Parcel in) {
        setType_id(in.readInt());
        setSeason_id(in.readInt());
        setCompetition_id(in.readInt());
        this.rankName = in.readString();
        this.rankName_zh = in.readString();
        this.teamId = in.readString();
        this.teamName = in.readString();
        this.teamName_zh = in.readString();
        setTeamIcon(in.readString());
        this.value = in.readString();
        this.ranknumber = in.readInt();
        this.matchday = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild instances, both singly and as arrays.
     */
    public static final Parcelable.Creator<LeaguesRankEntity> CREATOR = new Parcelable.Creator<LeaguesRankEntity>() {
        @Override
        public LeaguesRankEntity createFromParcel(Parcel source) {
            return new LeaguesRankEntity(source);
        }

        @Override
        public LeaguesRankEntity[] newArray(int size) {
            return new LeaguesRankEntity[size];
        }
    };
}
