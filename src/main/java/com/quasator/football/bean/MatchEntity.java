/*
 * Models one football match as sent by the server: teams, scores, status, date, ranking and
 * cup-round data. Gson fills it through the SerializedName keys, or through field names where no
 * annotation exists, and it moves between Android components as a Parcelable. The int constants
 * give the values that the status and match_type fields hold. Only part of the state is written to
 * a Parcel, in a fixed order that the Parcel constructor reads back. Equality between matches, as
 * this class defines it, rests on gameId alone.
 */
package com.quasator.football.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class MatchEntity implements Parcelable {
    /**
     * Values of matchStatus; both the field initializer and setMatchStatus fall back to
     * STATUS_NOT_PLAYING (0).
     */
    public final static int STATUS_NOT_PLAYING = 0;
    public final static int STATUS_LINE_UP = 1;
    public final static int STATUS_PLAYING = 2;
    public final static int STATUS_HALF_TIME = 3;
    public final static int STATUS_PAUSE = 4;
    public final static int STATUS_ABORT = 5;
    public final static int STATUS_FINISHED = 6;
    public final static int STATUS_POSTPONED = 7;
    public final static int STATUS_CANCELED = 8;

    public final static int MATCH_PEROID_PENTENLY = 5;

    /**
     * The cup values of match_type are distinct powers of two (1, 2, 4, 8, 16, 32), while
     * MATCH_TYPE_ROUND is 22 and is not one; Leg_IS_HAVE shares the value 2 with
     * MATCH_TYPE_34FINAL.
     */
    public final static int MATCH_TYPE_NONE = 0;
    public final static int MATCH_TYPE_FINAL = 1;//正赛
    public final static int MATCH_TYPE_34FINAL = 2;//3.4名决赛
    public final static int MATCH_TYPE_SEMI_FINAL = 4;//半决赛
    public final static int MATCH_TYPE_QUARTER_FINAL = 8;//四分之一决赛
    public final static int MATCH_TYPE_32_ROUND = 32;//32强
    public final static int MATCH_TYPE_16_ROUND = 16;//16强
    public final static int Leg_IS_HAVE = 2;//是否有次回合

    public final static int MATCH_TYPE_ROUND = 22;//轮次赛

    @SerializedName("game_uuid")
    protected String gameUuid;

    @SerializedName("game_id")
    protected String gameId;

    /**
     * Has no SerializedName, so Gson fills it only from a JSON key named value.
     */
    protected String value;

    //赛程时间
    @SerializedName("game_date")
    protected String matchDate;

    /**
     * Starts at 0 (STATUS_NOT_PLAYING), but Gson sets fields directly rather than through
     * setMatchStatus, so an explicit JSON null leaves it null. Readers must allow for that, as
     * writeToParcel does.
     */
    @SerializedName("game_status")
    protected Integer matchStatus = 0;

    //赛季ID
    private Integer season_id;

    //所属赛事ID
    private Integer competition_id;

    //是否热门比赛
    private int team_hot;

    //赛制,0:没有,只有杯赛有赛制,1:正赛,2:三四名决赛,4:半决赛,8:四分之一决赛(杯赛类型 联赛类型)
    protected int match_type;

    //淘汰赛填写对阵关系
    protected String group_name;

    //淘汰赛填写对阵关系
    protected int round_type;

    //所属赛事中文名
    private String competition_name_zh;

    /**
     * Has no SerializedName, so the JSON key must match the field name, as with the other
     * underscore-named fields.
     */
    private String competition_logo;

    //客队ID
    @SerializedName("away_team_id")
    protected String awayTeamId;

    //客队英文名
    @SerializedName("away_team_name_en")
    protected String awayTeamName;

    //客队中文名
    @SerializedName("away_team_name_zh")
    protected String awayTeamNameZh;

    //客队图标
    @SerializedName("away_team_logo")
    protected String awayTeamIcon;

    //客队比分
    @SerializedName("away_score")
    protected String awayScore;

    //主队ID
    @SerializedName("home_team_id")
    protected String homeTeamId;

    //主队英文名
    @SerializedName("home_team_name_en")
    protected String homeTeamName;

    //主队中文名
    @SerializedName("home_team_name_zh")
    protected String homeTeamNameZh;

    //主队图标
    @SerializedName("home_team_logo")
    protected String homeTeamIcon;

    //主队比分
    @SerializedName("home_score")
    protected String homeScore;

    //主队点球比分（淘汰赛用）
    protected int home_score_penalty;

    //客队点球比分（淘汰赛用）
    protected int away_score_penalty;

    //主客队排名
    protected int home_ranking;
    protected int away_ranking;


    //当前赛程分钟
    @SerializedName("minute")
    protected int matchingTime;

    /**
     * Held as a plain int, so a missing matchday key leaves 0.
     */
    @SerializedName("matchday")
    protected int matchday;

    protected int period_id;//轮次 ==上半场下半场加时等


    /**
     * Sets the default season 2015 and competition 8 before Gson or a caller overwrites them.
     * Subclass constructors that call no other super constructor also start from these values.
     */
    public MatchEntity() {
        setSeason_id(new Integer(2015));
        setCompetition_id(new Integer(8));
    }

    /**
     * Overloads rather than overrides Object.equals, so it runs only when the argument's static
     * type is MatchEntity; collections and Object-typed calls still use identity, and hashCode is
     * not changed to match. TextUtils.equals treats two null ids as equal, so two matches without
     * a gameId compare true, and a null argument throws NullPointerException.
     */
    public boolean equals(MatchEntity matchEntity) {
        if (TextUtils.equals(this.getGameId(), matchEntity.getGameId())) return true;
        else return false;
    }

    public String getAwayScore() {
        return awayScore;
    }

    public String getAwayTeamIcon() {
        return awayTeamIcon;
    }

    public String getAwayTeamId() {
        return awayTeamId;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public String getAwayTeamNameZh() {
        return awayTeamNameZh;
    }

    public int getAway_ranking() {
        return away_ranking;
    }

    public int getAway_score_penalty() {
        return away_score_penalty;
    }

    /**
     * Returns the boxed value, which may be null; writeToParcel unboxes it, so it must be set
     * before parceling.
     */
    public Integer getCompetition_id() {
        return competition_id;
    }

    public String getCompetition_logo() {
        return competition_logo;
    }

    public String getCompetition_name_zh() {
        return competition_name_zh;
    }

    public String getGameId() {
        return gameId;
    }

    public String getGameUuid() {
        return gameUuid;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public String getHomeTeamIcon() {
        return homeTeamIcon;
    }

    public String getHomeTeamId() {
        return homeTeamId;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getHomeTeamNameZh() {
        return homeTeamNameZh;
    }

    public int getHome_ranking() {
        return home_ranking;
    }

    public int getHome_score_penalty() {
        return home_score_penalty;
    }

    public String getMatchDate() {
        return matchDate;
    }

    /**
     * May be null if Gson read an explicit JSON null. After the setter or unparceling, it is 0 or
     * the value that was written.
     */
    public Integer getMatchStatus() {
        return matchStatus;
    }

    public int getMatch_type() {
        return match_type;
    }

    public int getMatchday() {
        return matchday;
    }

    public int getMatchingTime() {
        return matchingTime;
    }

    public int getPeriod_id() {
        return period_id;
    }

    public int getRound_type() {
        return round_type;
    }

    public Integer getSeason_id() {
        return season_id;
    }

    public int getTeam_hot() {
        return team_hot;
    }

    public String getValue() {
        return value;
    }

    public void setAwayScore(String awayScore) {
        this.awayScore = awayScore;
    }

    public void setAwayTeamIcon(String awayTeamIcon) {
        this.awayTeamIcon = awayTeamIcon;
    }

    public void setAwayTeamId(String awayTeamId) {
        this.awayTeamId = awayTeamId;
    }

    public void setAwayTeamName(String awayTeamName) {
        this.awayTeamName = awayTeamName;
    }

    public void setAwayTeamNameZh(String awayTeamNameZh) {
        this.awayTeamNameZh = awayTeamNameZh;
    }

    public void setAway_ranking(int away_ranking) {
        this.away_ranking = away_ranking;
    }

    public void setAway_score_penalty(int away_score_penalty) {
        this.away_score_penalty = away_score_penalty;
    }

    public void setCompetition_id(Integer competition_id) {
        this.competition_id = competition_id;
    }

    public void setCompetition_logo(String competition_logo) {
        this.competition_logo = competition_logo;
    }

    public void setCompetition_name_zh(String competition_name_zh) {
        this.competition_name_zh = competition_name_zh;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setGameUuid(String gameUuid) {
        this.gameUuid = gameUuid;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setHomeScore(String homeScore) {
        this.homeScore = homeScore;
    }

    public void setHomeTeamIcon(String homeTeamIcon) {
        this.homeTeamIcon = homeTeamIcon;
    }

    public void setHomeTeamId(String homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    public void setHomeTeamNameZh(String homeTeamNameZh) {
        this.homeTeamNameZh = homeTeamNameZh;
    }

    public void setHome_ranking(int home_ranking) {
        this.home_ranking = home_ranking;
    }

    public void setHome_score_penalty(int home_score_penalty) {
        this.home_score_penalty = home_score_penalty;
    }

    public void setMatchDate(String matchDate) {
        this.matchDate = matchDate;
    }

    /**
     * Maps a null argument to 0, so values set through this method are never null; for example,
     * setMatchStatus(null) followed by getMatchStatus() returns 0.
     */
    public void setMatchStatus(Integer matchStatus) {
        if (matchStatus == null) matchStatus = 0;
        this.matchStatus = matchStatus;
    }

    public void setMatch_type(int match_type) {
        this.match_type = match_type;
    }

    public void setMatchday(int matchday) {
        this.matchday = matchday;
    }

    public void setMatchingTime(int matchingTime) {
        this.matchingTime = matchingTime;
    }

    public void setPeriod_id(int period_id) {
        this.period_id = period_id;
    }

    public void setRound_type(int round_type) {
        this.round_type = round_type;
    }

    public void setSeason_id(Integer season_id) {
        this.season_id = season_id;
    }

    public void setTeam_hot(int team_hot) {
        this.team_hot = team_hot;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the fields written here survive parceling. value, team_hot, match_type, group_name,
     * round_type, both penalty scores and period_id come back as null or 0. The order must match
     * the Parcel constructor. season_id and competition_id are unboxed, so each must be non-null;
     * a null matchStatus is written as STATUS_NOT_PLAYING.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Starts the fixed layout: the season and competition ints, then the competition and game
        // strings, matchday, date, status and minute, then the away and home team blocks and both
        // rankings.
        dest.writeInt(this.getSeason_id());
        dest.writeInt(this.getCompetition_id());
        dest.writeString(this.getCompetition_name_zh());
        dest.writeString(this.getCompetition_logo());
        dest.writeString(this.getGameId());
        dest.writeString(this.getGameUuid());
        dest.writeInt(this.matchday);
        dest.writeString(this.matchDate);
        dest.writeInt(this.matchStatus == null ? STATUS_NOT_PLAYING : this.matchStatus);
        dest.writeInt(this.matchingTime);
        dest.writeString(this.awayTeamId);
        dest.writeString(this.getAwayTeamName());
        dest.writeString(this.getAwayTeamNameZh());
        dest.writeString(this.awayTeamIcon);
        dest.writeString(this.awayScore);
        dest.writeString(this.homeTeamId);
        dest.writeString(this.getHomeTeamName());
        dest.writeString(this.getHomeTeamNameZh());
        dest.writeString(this.homeTeamIcon);
        dest.writeString(this.homeScore);
        // Rankings are plain ints, so an absent ranking travels as 0.
        dest.writeInt(this.home_ranking);
        dest.writeInt(this.away_ranking);

    }

    /**
     * Mirrors writeToParcel read for read, so a new field must be added at the same position in
     * both. The no-argument constructor is not run, and matchStatus is always non-null afterwards
     * because it comes from readInt.
     */
    protected MatchEntity(Parcel in) {
        setSeason_id(in.readInt());
        setCompetition_id(in.readInt());
        setCompetition_name_zh(in.readString());
        setCompetition_logo(in.readString());
        setGameId(in.readString());
        setGameUuid(in.readString());
        this.matchday = in.readInt();
        this.matchDate = in.readString();
        this.matchStatus = in.readInt();
        this.matchingTime = in.readInt();
        this.awayTeamId = in.readString();
        setAwayTeamName(in.readString());
        setAwayTeamNameZh(in.readString());
        this.awayTeamIcon = in.readString();
        this.awayScore = in.readString();
        this.homeTeamId = in.readString();
        setHomeTeamName(in.readString());
        setHomeTeamNameZh(in.readString());
        this.homeTeamIcon = in.readString();
        this.homeScore = in.readString();
        this.home_ranking = in.readInt();
        this.away_ranking = in.readInt();

    }

    /**
     * Android looks this field up by name on the concrete class, so a subclass with a different
     * layout, such as MatchExEntity, must declare its own.
     */
    public static final Creator<MatchEntity> CREATOR = new Creator<MatchEntity>() {
        @Override
        public MatchEntity createFromParcel(Parcel source) {
            return new MatchEntity(source);
        }

        @Override
        public MatchEntity[] newArray(int size) {
            return new MatchEntity[size];
        }
    };
}
