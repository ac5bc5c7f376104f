/*
 * Carries a team's detail record: ids, logo, country, coach and names in two languages, plus an
 * attention value. As a Parcelable it can pass between Android components. writeToParcel and the
 * Parcel constructor move the twelve fields in one fixed order, and the platform rebuilds
 * instances from a Parcel through CREATOR. No field has an annotation, so Gson maps each JSON key
 * to the field of the same name.
 */
package com.quasator.football.bean.team;

import android.os.Parcel;
import android.os.Parcelable;

public class TeamInfoEntity implements Parcelable {

    /**
     * id : 277
     * competition_id : 9
     * season_id : 1001
     * team_id : 6408
     * country_zh : 德国
     * country_en : Germany
     * coach_zh : 尤利安·纳格尔斯曼
     * coach_en : Julian Nagelsmann
     * team_name_zh : 莱比锡RB
     * team_name_en : Red Bull Leipzig
     * attention : 0
     */

    private String id;
    /**
     * Gson builds instances through the public no-arg constructor, so this initializer runs and
     * the field stays 0 when the JSON has no competition_id.
     */
    private int competition_id = 0;
    private int season_id;
    private String team_id;
    private String team_logo;
    private String country_zh;
    private String country_en;
    private String coach_zh;
    private String coach_en;
    private String team_name_zh;
    private String team_name_en;
    /**
     * An int, 0 in the sample above. It is parcelled last.
     */
    private int attention;

    public int getAttention() {
        return attention;
    }

    public void setAttention(int attention) {
        this.attention = attention;
    }

    public String getCoach_en() {
        return coach_en;
    }

    public void setCoach_en(String coach_en) {
        this.coach_en = coach_en;
    }

    public String getCoach_zh() {
        return coach_zh;
    }

    public void setCoach_zh(String coach_zh) {
        this.coach_zh = coach_zh;
    }

    public int getCompetition_id() {
        return competition_id;
    }

    public void setCompetition_id(int competition_id) {
        this.competition_id = competition_id;
    }

    public String getCountry_en() {
        return country_en;
    }

    public void setCountry_en(String country_en) {
        this.country_en = country_en;
    }

    public String getCountry_zh() {
        return country_zh;
    }

    public void setCountry_zh(String country_zh) {
        this.country_zh = country_zh;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSeason_id() {
        return season_id;
    }

    public void setSeason_id(int season_id) {
        this.season_id = season_id;
    }

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public String getTeam_logo() {
        return team_logo;
    }

    public void setTeam_logo(String team_logo) {
        this.team_logo = team_logo;
    }

    public String getTeam_name_en() {
        return team_name_en;
    }

    public void setTeam_name_en(String team_name_en) {
        this.team_name_en = team_name_en;
    }

    public String getTeam_name_zh() {
        return team_name_zh;
    }

    public void setTeam_name_zh(String team_name_zh) {
        this.team_name_zh = team_name_zh;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel format. The Parcel constructor must read the same types
        // in the same order, so a new field has to go in at the same position in both methods, or
        // every later value shifts.
        dest.writeString(this.id);
        dest.writeInt(this.competition_id);
        dest.writeInt(this.season_id);
        dest.writeString(this.team_id);
        dest.writeString(this.team_logo);
        dest.writeString(this.country_zh);
        dest.writeString(this.country_en);
        dest.writeString(this.coach_zh);
        dest.writeString(this.coach_en);
        dest.writeString(this.team_name_zh);
        dest.writeString(this.team_name_en);
        dest.writeInt(this.attention);
    }

    /**
     * Public no-arg constructor for Gson and ordinary callers. The Parcel constructor is
     * protected, so code outside the package and subclasses goes through CREATOR.
     */
    public TeamInfoEntity() {
    }

    /**
     * Reads in exactly the order of writeToParcel: a String (id), two ints (competition_id,
     * season_id), eight Strings, then the attention int.
     */
    protected TeamInfoEntity(Parcel in) {
        this.id = in.readString();
        this.competition_id = in.readInt();
        this.season_id = in.readInt();
        this.team_id = in.readString();
        this.team_logo = in.readString();
        this.country_zh = in.readString();
        this.country_en = in.readString();
        this.coach_zh = in.readString();
        this.coach_en = in.readString();
        this.team_name_zh = in.readString();
        this.team_name_en = in.readString();
        this.attention = in.readInt();
    }

    /**
     * The platform finds this static field by the name CREATOR when unparcelling. newArray gives
     * typed arrays for parcelled arrays of this class.
     */
    public static final Parcelable.Creator<TeamInfoEntity> CREATOR = new Parcelable.Creator<TeamInfoEntity>() {
        @Override
        public TeamInfoEntity createFromParcel(Parcel source) {
            return new TeamInfoEntity(source);
        }

        @Override
        public TeamInfoEntity[] newArray(int size) {
            return new TeamInfoEntity[size];
        }
    };
}
