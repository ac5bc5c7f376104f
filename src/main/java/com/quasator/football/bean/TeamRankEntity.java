/*
 * Holds one team's entry in a ranking (the ranking's type and names, the team's id, names and
 * icon, its value and its rank number). It is passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same order: one int, six strings, then
 * two ints. After unparceling, the three Integer fields always hold a value.
 */
package com.quasator.football.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <li>说明：球队排行榜实体类</li>
 */
public class TeamRankEntity implements Parcelable {

    public static final Creator<TeamRankEntity> CREATOR = new Creator<TeamRankEntity>() {
        @Override
        public TeamRankEntity createFromParcel(Parcel source) {
            return new TeamRankEntity(source);
        }

        @Override
        public TeamRankEntity[] newArray(int size) {
            return new TeamRankEntity[size];
        }
    };
    /**
     * Named ranktype while its accessors are getRankType and setRankType, so anything reflecting
     * on fields sees the lowercase name.
     */
    private Integer ranktype;
    private String rankname;
    private String rankname_zh;
    private String teamId;
    private String teamName;
    private String teamName_zh;
    private String teamIcon;
    private Integer value;
    private Integer ranknumber;

    public TeamRankEntity() {
    }

    public Integer getRankType() {
        return ranktype;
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

    public Integer getValue() {
        return value;
    }

    public void setRankType(Integer rankType) {
        this.ranktype = rankType;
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

    public void setValue(Integer value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt takes a primitive, so ranktype, value and ranknumber must each be non-null
        // before parceling. A null is unboxed here and throws before anything is written.
        dest.writeInt(this.ranktype);
        dest.writeString(this.rankname);
        dest.writeString(this.rankname_zh);
        dest.writeString(this.teamId);
        dest.writeString(this.teamName);
        dest.writeString(this.teamName_zh);
        dest.writeString(this.teamIcon);
        dest.writeInt(this.value);
        dest.writeInt(this.ranknumber);
    }

    /**
     * Reads ranktype, the six strings in write order, then value and ranknumber. readInt returns a
     * primitive that is boxed back into each Integer field.
     */
    protected TeamRankEntity(Parcel in) {
        this.ranktype = in.readInt();
        this.rankname = in.readString();
        this.rankname_zh = in.readString();
        this.teamId = in.readString();
        this.teamName = in.readString();
        this.teamName_zh = in.readString();
        this.teamIcon = in.readString();
        this.value = in.readInt();
        this.ranknumber = in.readInt();
    }
}
