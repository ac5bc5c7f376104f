/*
 * Carries one player's ranking row: ids, names in two languages, images, position, age, jersey
 * number, country, two totals and a list of String values. It can be flattened into an Android
 * Parcel to pass between components. writeToParcel writes the fields in a fixed sequence, and the
 * protected Parcel constructor reads them back in that same sequence. Android calls CREATOR to
 * rebuild instances. PlayerRankHeaderInfoEntity keeps a list of these and parcels them as its
 * elements.
 */
package com.quasator.football.bean.player;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PlayerRankDetailEntity implements Parcelable {

    private long id;

    private int season_id;

    private int competition_id;

    private int team_id;

    private String team_name_en;

    private String team_name_zh;

    private String team_logo;

    private int player_id;

    private String player_name_en;

    private String player_name_zh;

    private String head_image;

    private int ranking;

    private String position;

    private int age;

    private int jersey_num;

    private String country;

    private int total;

    private int total2;

    /**
     * valueList is parceled with writeStringList and rebuilt by createStringArrayList. A restored
     * object therefore holds a fresh ArrayList rather than the sender's list, and a null list
     * comes back as null.
     */
    private List<String> valueList;


    public int getAge() {
        return age;
    }

    public int getCompetition_id() {
        return competition_id;
    }

    public String getCountry() {
        return country;
    }

    public String getHead_image() {
        return head_image;
    }

    public long getId() {
        return id;
    }

    public int getJersey_num() {
        return jersey_num;
    }

    public int getPlayer_id() {
        return player_id;
    }

    public String getPlayer_name_en() {
        return player_name_en;
    }

    public String getPlayer_name_zh() {
        return player_name_zh;
    }

    public String getPosition() {
        return position;
    }

    public int getRanking() {
        return ranking;
    }

    public int getSeason_id() {
        return season_id;
    }

    public int getTeam_id() {
        return team_id;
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

    public int getTotal() {
        return total;
    }

    public int getTotal2() {
        return total2;
    }

    public List<String> getValueList() {
        return valueList;
    }


    public void setAge(int age) {
        this.age = age;
    }

    public void setCompetition_id(int competition_id) {
        this.competition_id = competition_id;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setJersey_num(int jersey_num) {
        this.jersey_num = jersey_num;
    }

    public void setPlayer_id(int player_id) {
        this.player_id = player_id;
    }

    public void setPlayer_name_en(String player_name_en) {
        this.player_name_en = player_name_en;
    }

    public void setPlayer_name_zh(String player_name_zh) {
        this.player_name_zh = player_name_zh;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public void setSeason_id(int season_id) {
        this.season_id = season_id;
    }

    public void setTeam_id(int team_id) {
        this.team_id = team_id;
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

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotal2(int total2) {
        this.total2 = total2;
    }

    public void setValueList(List<String> valueList) {
        this.valueList = valueList;
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only special content this
     * value reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Declaring the Parcel constructor below removes Java's implicit no-argument constructor. This
     * one is written out so code can create an empty instance and fill it through setters.
     */
    public PlayerRankDetailEntity() {
    }

    /**
     * The Parcel stores no field names here, only raw values in order. This sequence of a long,
     * ints and strings must therefore match the reads in the Parcel constructor one for one.
     * Adding or moving a field means changing both places the same way, or every later value lands
     * in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id is written first as a long, which takes eight bytes. Reading it back with readInt
        // would shift every field after it.
        dest.writeLong(this.id);
        dest.writeInt(this.season_id);
        dest.writeInt(this.competition_id);
        dest.writeInt(this.team_id);
        dest.writeString(this.team_name_en);
        dest.writeString(this.team_name_zh);
        dest.writeString(this.team_logo);
        dest.writeInt(this.player_id);
        dest.writeString(this.player_name_en);
        dest.writeString(this.player_name_zh);
        dest.writeString(this.head_image);
        dest.writeInt(this.ranking);
        dest.writeString(this.position);
        dest.writeInt(this.age);
        dest.writeInt(this.jersey_num);
        dest.writeString(this.country);
        dest.writeInt(this.total);
        dest.writeInt(this.total2);
        dest.writeStringList(this.valueList);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. It is protected, so it is reached through
     * CREATOR or from this package and subclasses.
     */
    protected PlayerRankDetailEntity(Parcel in) {
        this.id = in.readLong();
        this.season_id = in.readInt();
        this.competition_id = in.readInt();
        this.team_id = in.readInt();
        this.team_name_en = in.readString();
        this.team_name_zh = in.readString();
        this.team_logo = in.readString();
        this.player_id = in.readInt();
        this.player_name_en = in.readString();
        this.player_name_zh = in.readString();
        this.head_image = in.readString();
        this.ranking = in.readInt();
        this.position = in.readString();
        this.age = in.readInt();
        this.jersey_num = in.readInt();
        this.country = in.readString();
        this.total = in.readInt();
        this.total2 = in.readInt();
        this.valueList = in.createStringArrayList();
    }

    /**
     * Android finds this public static CREATOR field by name when unparceling the class, including
     * when PlayerRankHeaderInfoEntity reads its list. createFromParcel hands off to the Parcel
     * constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<PlayerRankDetailEntity> CREATOR = new Creator<PlayerRankDetailEntity>() {
        @Override
        public PlayerRankDetailEntity createFromParcel(Parcel source) {
            return new PlayerRankDetailEntity(source);
        }

        @Override
        public PlayerRankDetailEntity[] newArray(int size) {
            return new PlayerRankDetailEntity[size];
        }
    };
}
