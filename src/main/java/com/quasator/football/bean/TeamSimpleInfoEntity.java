/*
 * Holds a short team record (id, English and Chinese names, logo, competition and season ids, and
 * country and city in two languages). Gson fills it from JSON using the SerializedName keys, and
 * Android passes it between components as a Parcelable. It carries no player list, and its two ids
 * are boxed Integers that the no-arg constructor fills with defaults. writeToParcel and the Parcel
 * constructor must keep the same order: the two ids first, then eight strings.
 */
package com.quasator.football.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * <li>说明：球队简要信息实体</li>
 */
public class TeamSimpleInfoEntity implements Parcelable {

    public static final Creator<TeamSimpleInfoEntity> CREATOR = new Creator<TeamSimpleInfoEntity>() {
        @Override
        public TeamSimpleInfoEntity createFromParcel(Parcel source) {
            return new TeamSimpleInfoEntity(source);
        }

        @Override
        public TeamSimpleInfoEntity[] newArray(int size) {
            return new TeamSimpleInfoEntity[size];
        }
    };
    @SerializedName("team_id")
    private String teamId;
    @SerializedName("team_name_en")
    private String teamName;
    @SerializedName("team_name_zh")
    private String teamNameZh;
    @SerializedName("team_logo")
    private String teamLogo;

    private Integer competition_id;
    private Integer season_id;
    private String country;
    private String country_zh;
    private String city;
    private String city_zh;

    /**
     * Gives both ids a value, so an object built here can be parceled without setting them. Gson
     * uses a class's no-arg constructor when one exists, so JSON without those keys keeps these
     * defaults, while JSON with them overwrites them.
     */
    public TeamSimpleInfoEntity() {
        this.competition_id = 8;
        this.season_id = 2015;
    }

    public String getCity() {
        return city;
    }

    public String getCity_zh() {
        return city_zh;
    }

    public Integer getCompetition_id() {
        return competition_id;
    }

    public String getCountry() {
        return country;
    }

    public String getCountry_zh() {
        return country_zh;
    }

    public Integer getSeason_id() {
        return season_id;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamLogo() {
        return teamLogo;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTeamNameZh() {
        return teamNameZh;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCity_zh(String city_zh) {
        this.city_zh = city_zh;
    }

    /**
     * A null stored here cannot be parceled, because writeToParcel unboxes it with writeInt; the
     * same holds for setSeason_id.
     */
    public void setCompetition_id(Integer competition_id) {
        this.competition_id = competition_id;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountry_zh(String country_zh) {
        this.country_zh = country_zh;
    }

    public void setSeason_id(Integer season_id) {
        this.season_id = season_id;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTeamLogo(String teamLogo) {
        this.teamLogo = teamLogo;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTeamNameZh(String teamNameZh) {
        this.teamNameZh = teamNameZh;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Both ids go first as primitive ints, which is why they must be non-null here.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.competition_id);
        dest.writeInt(this.season_id);
        dest.writeString(this.teamId);
        dest.writeString(this.teamName);
        dest.writeString(this.teamNameZh);
        dest.writeString(this.teamLogo);
        dest.writeString(this.country);
        dest.writeString(this.country_zh);
        dest.writeString(this.city);
        dest.writeString(this.city_zh);
    }

    /**
     * Reads fields back in write order. A parcel-built object takes its ids from the parcel, not
     * from the defaults in the no-arg constructor.
     */
    protected TeamSimpleInfoEntity(Parcel in) {
        this.competition_id = in.readInt();
        this.season_id = in.readInt();
        this.teamId = in.readString();
        this.teamName = in.readString();
        this.teamNameZh = in.readString();
        this.teamLogo = in.readString();
        this.country = in.readString();
        this.country_zh = in.readString();
        this.city = in.readString();
        this.city_zh = in.readString();
    }
}
