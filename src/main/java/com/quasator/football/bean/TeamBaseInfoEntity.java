/*
 * Holds one team's base record (ids, English and Chinese names, logo, competition and season ids,
 * country and city in two languages, and its player list). Gson fills it from JSON using the
 * SerializedName keys, and Android passes it between components as a Parcelable. writeToParcel and
 * the Parcel constructor work as a pair: CREATOR calls the constructor, which must read fields in
 * exactly the order they were written. Any field added to one must be added at the same position
 * in the other.
 */
package com.quasator.football.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * <li>说明：球队基本信息实体类</li>
 */
public class TeamBaseInfoEntity implements Parcelable {

    /**
     * Android looks up this static field by name when unparceling. createFromParcel delegates to
     * the protected Parcel constructor.
     */
    public static final Creator<TeamBaseInfoEntity> CREATOR = new Creator<TeamBaseInfoEntity>() {
        @Override
        public TeamBaseInfoEntity createFromParcel(Parcel source) {
            return new TeamBaseInfoEntity(source);
        }

        @Override
        public TeamBaseInfoEntity[] newArray(int size) {
            return new TeamBaseInfoEntity[size];
        }
    };
    @SerializedName("team_logo")
    private String logo;
    @SerializedName("team_id")
    private String id;
    @SerializedName("team_name_zh")
    private String name_zh;
    @SerializedName("team_name_en")
    private String name;
    private int competition_id;
    private int season_id;
    private String country;
    private String country_zh;
    private String city;
    private String city_zh;
    /**
     * The JSON key "players" maps here. Each element is itself Parcelable, so the list can be
     * written with writeTypedList.
     */
    @SerializedName("players")
    private List<PlayerInfoEntity> playList;

    /**
     * All fields start null or zero until set through the setters or by reflection.
     */
    public TeamBaseInfoEntity() {
    }

    public String getCity() {
        return city;
    }

    public String getCity_zh() {
        return city_zh;
    }

    public int getCompetition_id() {
        return competition_id;
    }

    public String getCountry() {
        return country;
    }

    public String getCountry_zh() {
        return country_zh;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getName_zh() {
        return name_zh;
    }

    public List<PlayerInfoEntity> getPlayList() {
        return playList;
    }

    public int getSeason_id() {
        return season_id;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCity_zh(String city_zh){
        this.city_zh = city_zh;
    }

    public void setCompetition_id(int competition_id) {
        this.competition_id = competition_id;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountry_zh(String country_zh){
        this.country_zh = country_zh;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setName_zh(String name_zh) {
        this.name_zh = name_zh;
    }

    public void setPlayList(List<PlayerInfoEntity> playList) {
        this.playList = playList;
    }

    public void setSeason_id(int season_id) {
        this.season_id = season_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.name_zh);
        dest.writeString(this.logo);
        dest.writeInt(this.competition_id);
        dest.writeInt(this.season_id);
        dest.writeString(this.country);
        dest.writeString(this.country_zh);
        dest.writeString(this.city);
        dest.writeString(this.city_zh);
        // Written last, so it must be read last. A null list is written as a marker and comes back
        // as null from createTypedArrayList.
        dest.writeTypedList(this.playList);
    }

    /**
     * Reads in the same order as writeToParcel: id, name, name_zh, logo, the two ints, the four
     * place strings, then the player list. Swapping two string reads would silently swap their
     * values rather than fail.
     */
    protected TeamBaseInfoEntity(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.name_zh = in.readString();
        this.logo = in.readString();
        this.competition_id = in.readInt();
        this.season_id = in.readInt();
        this.country = in.readString();
        this.country_zh = in.readString();
        this.city = in.readString();
        this.city_zh = in.readString();
        // Needs PlayerInfoEntity.CREATOR to rebuild each element of the list.
        this.playList = in.createTypedArrayList(PlayerInfoEntity.CREATOR);
    }
}
