/*
 * Mutable holder for a competition and season that can be passed between Android components as a
 * Parcelable. It covers names, ids, logo, counts, continent, a data-source code and a team list.
 * writeToParcel and the Parcel constructor move the fields in one fixed order, and CREATOR calls
 * that constructor, so the two must change together. getTeamList and setTeamList are aliases for
 * the teams accessors. isF24 compares the data-source code with GAME_F24, which is also its
 * default.
 */
package com.quasator.football.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛事基本信息
 */
public class LeaguesBaseInfoEntity implements Parcelable {

    /**
     * Default and comparison value for data_source; while it is unchanged, isF24 returns true.
     */
    public static final int GAME_F24 = 0;

    /**
     * Protected fields are reachable from subclasses and this package; season_name and teams are
     * private and only reachable through their accessors.
     */
    protected     int competition_id;
    protected   String competition_name_en;

    protected  String competition_name_zh;
    protected String competition_uuid;
    protected  int season_id;
    protected String season_uuid;
    private String season_name;
    protected String competition_logo;
    protected int end_of_season;
    protected int top_num;
    protected int last_num;
    protected int type;
    protected int timelag;
    protected int team_num;
    protected int round_num;
    protected int continent_id;
    /**
     * Starts at GAME_F24; a Parcel read or setData_source overwrites it.
     */
    protected int data_source =GAME_F24;
    protected String continent_name;
    /**
     * Null on an object from the no-argument constructor until set; after a Parcel round trip it
     * is a new ArrayList, which is empty when null was written.
     */
    private List<TeamBaseInfoEntity> teams;

    /**
     * Leaves every field at its default, with teams null and data_source at GAME_F24.
     */
    public LeaguesBaseInfoEntity(  ) {
    }

    public int getCompetition_id() {
        return competition_id;
    }

    public  String getCompetition_logo() {
        return competition_logo;
    }

    public String getCompetition_name_en() {
        return competition_name_en;
    }

    public String getCompetition_name_zh() {
        return competition_name_zh;
    }

    public String getCompetition_uuid() {
        return competition_uuid;
    }

    public   int getContinent_id() {
        return continent_id;
    }

    public String getContinent_name() {
        return continent_name;
    }

    public int getData_source() {
        return data_source;
    }

    public int getEnd_of_season() {
        return end_of_season;
    }

    public int getLast_num() {
        return last_num;
    }

    public int getRound_num() {
        return round_num;
    }

    public int getSeason_id() {
        return season_id;
    }

    public String getSeason_name() {
        return season_name;
    }

    public String getSeason_uuid() {
        return season_uuid;
    }

    /**
     * Alias for getTeams that returns the same list reference.
     */
    public List<TeamBaseInfoEntity> getTeamList() {


        return getTeams();
    }

    public int getTeam_num() {
        return team_num;
    }

    public List<TeamBaseInfoEntity> getTeams() {
        return teams;
    }

    public int getTimelag() {
        return timelag;
    }

    public int getTop_num() {
        return top_num;
    }

    public int getType() {
        return type;
    }
    /**
     * True when data_source equals GAME_F24, which holds right after construction.
     */
    public boolean isF24(){
        return data_source ==GAME_F24;
    }
    public void setCompetition_id(int competition_id) {
        this.competition_id = competition_id;
    }

    public void setCompetition_logo(String competition_logo) {
        this.competition_logo = competition_logo;
    }

    public void setCompetition_name_en(String competition_name_en) {
        this.competition_name_en = competition_name_en;
    }

    public void setCompetition_name_zh(String competition_name_zh) {
        this.competition_name_zh = competition_name_zh;
    }

    public void setCompetition_uuid(String competition_uuid) {
        this.competition_uuid = competition_uuid;
    }

    public void setContinent_id(int continent_id) {
        this.continent_id = continent_id;
    }

    public void setContinent_name(String continent_name) {
        this.continent_name = continent_name;
    }

    public void setData_source(int data_source) {
        this.data_source = data_source;
    }

    public void setEnd_of_season(int end_of_season) {
        this.end_of_season = end_of_season;
    }

    public void setLast_num(int last_num) {
        this.last_num = last_num;
    }

    public void setRound_num(int round_num) {
        this.round_num = round_num;
    }

    public void setSeason_id(int season_id) {
        this.season_id = season_id;
    }

    public void setSeason_name(String season_name) {
        this.season_name = season_name;
    }

    public void setSeason_uuid(String season_uuid) {
        this.season_uuid = season_uuid;
    }

    /**
     * Alias for setTeams; stores the given list reference as is.
     */
    public void setTeamList(List<TeamBaseInfoEntity> teamList) {
        setTeams(teamList);
    }

    public void setTeam_num(int team_num) {
        this.team_num = team_num;
    }

    public void setTeams(List<TeamBaseInfoEntity> teams) {
        this.teams = teams;
    }

    public void setTimelag(int timelag) {
        this.timelag = timelag;
    }

    public void setTop_num(int top_num) {
        this.top_num = top_num;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format. The Parcel constructor reads the same fields in the
        // same sequence, so any field added or moved here must change there too, or later values
        // land in the wrong fields.
        dest.writeInt(this.competition_id);
        dest.writeString(this.competition_name_en);
        dest.writeString(this.competition_name_zh);
        dest.writeString(this.competition_uuid);

        dest.writeInt(this.season_id);
        dest.writeString(this.season_uuid);
        dest.writeString(this.season_name);

        dest.writeString(this.competition_logo);
        dest.writeInt(this.end_of_season);
        dest.writeInt(this.top_num);
        dest.writeInt(this.last_num);
        dest.writeInt(this.type);
        dest.writeInt(this.timelag);
        dest.writeInt(this.team_num);
        dest.writeInt(this.round_num);
        dest.writeInt(this.continent_id);
        dest.writeInt(this.data_source);

        dest.writeString(this.continent_name);
        // writeList uses Parcel's generic value writing, so every element must be a type Parcel
        // can write, such as a Parcelable.
        dest.writeList(teams);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; protected so subclasses can
     * build on it.
     */
    protected LeaguesBaseInfoEntity(Parcel in) {

        this.competition_id = in.readInt();
        this.competition_name_en = in.readString();
        this.competition_name_zh = in.readString();
        this.competition_uuid = in.readString();
        this.season_id = in.readInt();
        this.season_uuid = in.readString();
        this.season_name = in.readString();
        this.competition_logo = in.readString();
        this.end_of_season = in.readInt();
        this.top_num = in.readInt();
        this.last_num = in.readInt();
        this.type = in.readInt();
        this.timelag = in.readInt();
        this.team_num = in.readInt();
        this.round_num = in.readInt();
        this.continent_id = in.readInt();
        this.data_source = in.readInt();

        this.continent_name = in.readString();
        // Starts from an empty list and fills it, using TeamBaseInfoEntity's class loader to
        // resolve Parcelable elements.
        this.teams = new ArrayList<TeamBaseInfoEntity>();
        in.readList(this.teams, TeamBaseInfoEntity.class.getClassLoader());
    }

    /**
     * Required by the Parcelable contract: createFromParcel delegates to the Parcel constructor
     * and newArray only allocates.
     */
    public static final Parcelable.Creator<LeaguesBaseInfoEntity> CREATOR = new Parcelable.Creator<LeaguesBaseInfoEntity>() {
        @Override
        public LeaguesBaseInfoEntity createFromParcel(Parcel source) {
            return new LeaguesBaseInfoEntity(source);
        }

        @Override
        public LeaguesBaseInfoEntity[] newArray(int size) {
            return new LeaguesBaseInfoEntity[size];
        }
    };
}
