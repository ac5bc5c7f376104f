/*
 * Extends the match model with display text, counts, handicap strings and two raw JSON strings,
 * goal and detail, which are parsed on demand into GoalEntity and MatchDetailVo. getGoalEntity
 * parses goal afresh on every call. pareseDetail parses detail once and stores the result in
 * matchDetail, so callers must run it before reading getMatchDetail. Parceling replaces the
 * parent's layout with its own longer one and its own CREATOR. It does not carry the parsed
 * objects, game_result, the *_show and status_color strings, beanAtyList or isBanner.
 */
package com.quasator.football.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.quasator.football.bean.aty.BeanAty;
import com.quasator.football.bean.match.MatchDetailVo;
import com.quasator.football.bean.match.matchdata.GoalEntity;
import com.quasator.football.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class MatchExEntity extends MatchEntity implements Parcelable {
    private int min;
    /**
     * Raw JSON for matchDetail; it may contain backslash escapes, which pareseDetail strips before
     * parsing.
     */
    private String detail;
    private int attention;
    private String handicap_new;
    private String handicap_first;
    private MatchDetailVo matchDetail;
    private int prospect;      //预测次数
    private int leg;           //是否有次回合
    /**
     * Raw JSON kept as a string; it has no getter and is read back only through getGoalEntity.
     */
    private String goal;//进球信息数据
    private int game_result;//比赛结果
    private String home_score_show;//主队比分显示
    private String away_score_show;//客队比分显示
    private String match_title;//比赛标题
    private String match_date_show;//比赛日期显示
    private String status_show;//比赛状态显示
    private String status_color;//比赛状态字体颜色
    private String home_ranking_show;//主队排名显示
    private String away_ranking_show;//客队排名显示
    private String comment_show;//帖子数显示
    private int home_score_fl;
    private int away_score_fl;
    private int comment_count;
    /**
     * Not written to a Parcel, so an unparceled match always has isBanner false.
     */
    boolean isBanner;


    List<BeanAty> beanAtyList;

    /**
     * Runs MatchEntity() first for the season and competition defaults. It then sets detail and
     * both handicaps to empty strings so they start non-null, and sets min and attention to 0.
     */
    public MatchExEntity() {
        setMin(0);
        setDetail("");
        setAttention(0);
        setHandicap_new("");
        setHandicap_first("");
        isBanner = false;
    }

    public int getAttention() {
        return attention;
    }

    public String getAway_ranking_show() {
        return away_ranking_show;
    }

    public int getAway_score_fl() {
        return away_score_fl;
    }

    public String getAway_score_show() {
        return away_score_show;
    }

    public List<BeanAty> getBeanAtyList() {
        return beanAtyList;
    }

    public int getComment_count() {
        return comment_count;
    }

    public String getComment_show() {
        return comment_show;
    }

    public String getDetail() {
        return detail;
    }

    public int getGame_result() {
        return game_result;
    }

    /**
     * Returns null for a null or empty goal. Otherwise it builds a new Gson and parses on each
     * call, so callers that need the result often should keep it; malformed JSON throws Gson's
     * JsonSyntaxException.
     */
    public GoalEntity getGoalEntity() {
        if (TextUtils.isEmpty(goal)) return null;
        else {
            Gson g = new Gson();
            return g.fromJson(goal, GoalEntity.class);
        }
    }

    public String getHandicap_first() {
        return handicap_first;
    }

    public String getHandicap_new() {
        return handicap_new;
    }

    public String getHome_ranking_show() {
        return home_ranking_show;
    }

    public int getHome_score_fl() {
        return home_score_fl;
    }

    public String getHome_score_show() {
        return home_score_show;
    }

    public int getLeg() {
        return leg;
    }

    public MatchDetailVo getMatchDetail() {
        return matchDetail;
    }

    public String getMatch_date_show() {
        return match_date_show;
    }

    public String getMatch_title() {
        return match_title;
    }

    public int getMin() {
        return min;
    }

    public int getProspect() {
        return prospect;
    }

    public String getStatus_color() {
        return status_color;
    }

    public String getStatus_show() {
        return status_show;
    }

    public boolean isBanner() {
        return isBanner;
    }

    /**
     * Fills matchDetail from detail. When the parse is skipped, matchDetail keeps whatever it held
     * before rather than being cleared.
     */
    public void pareseDetail() {
        // Skips when StringUtils.isEmpty reports detail empty, or when detail equals the text null
        // in any letter case, e.g. "NULL"; in those cases fromJson is never called.
        if (StringUtils.isEmpty(this.detail) || this.detail.compareToIgnoreCase("null") == 0) return;
        // Removes every backslash, so escaped JSON such as {\"a\":1} becomes {"a":1}; backslashes
        // inside string values are removed too.
        String json = this.detail.replace("\\", "");
        GsonBuilder g = new GsonBuilder();
        // Malformed JSON throws here, before setMatchDetail runs, which leaves the old matchDetail
        // in place.
        MatchDetailVo matchDetailVo = g.serializeNulls().create().fromJson(json, new TypeToken<MatchDetailVo>() {
        }.getType());
        setMatchDetail(matchDetailVo);
    }

    public void setAttention(int attention) {
        this.attention = attention;
    }

    public void setAway_ranking_show(String away_ranking_show) {
        this.away_ranking_show = away_ranking_show;
    }

    public void setAway_score_show(String away_score_show) {
        this.away_score_show = away_score_show;
    }

    public void setBanner(boolean banner) {
        isBanner = banner;
    }

    public void setBeanAtyList(List<BeanAty> beanAtyList) {
        this.beanAtyList = beanAtyList;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public void setComment_show(String comment_show) {
        this.comment_show = comment_show;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setGame_result(int game_result) {
        this.game_result = game_result;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public void setHandicap_first(String handicap_first) {
        this.handicap_first = handicap_first;
    }

    public void setHandicap_new(String handicap_new) {
        this.handicap_new = handicap_new;
    }

    public void setHome_ranking_show(String home_ranking_show) {
        this.home_ranking_show = home_ranking_show;
    }

    public void setHome_score_fl(int home_score_fl) {
        this.home_score_fl = home_score_fl;
    }

    public void setHome_score_show(String home_score_show) {
        this.home_score_show = home_score_show;
    }

    public void setLeg(int leg) {
        this.leg = leg;
    }

    public void setMatchDetail(MatchDetailVo matchDetail) {
        this.matchDetail = matchDetail;
    }

    public void setMatch_date_show(String match_date_show) {
        this.match_date_show = match_date_show;
    }

    public void setMatch_title(String match_title) {
        this.match_title = match_title;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setProspect(int prospect) {
        this.prospect = prospect;
    }

    public void setStatus_color(String status_color) {
        this.status_color = status_color;
    }

    public void setStatus_show(String status_show) {
        this.status_show = status_show;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Does not call super.writeToParcel. This layout repeats the parent's fields through
        // homeScore but leaves out gameUuid, then writes min, detail and attention before the two
        // rankings and the extended fields. Season and competition are unboxed, so both must be
        // non-null.
        dest.writeInt(this.getSeason_id());
        dest.writeInt(this.getCompetition_id());
        dest.writeString(this.getCompetition_name_zh());
        dest.writeString(this.getCompetition_logo());
        dest.writeString(this.getGameId());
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
        dest.writeInt(this.getMin());
        dest.writeString(this.getDetail());
        dest.writeInt(this.getAttention());
        dest.writeInt(this.home_ranking);
        dest.writeInt(this.away_ranking);
        dest.writeInt(this.prospect);
        dest.writeInt(this.leg);
        dest.writeString(this.handicap_first);
        dest.writeString(this.handicap_new);
        dest.writeString(this.goal);
        dest.writeString(this.match_title);
        dest.writeInt(this.home_score_fl);
        dest.writeInt(this.away_score_fl);
        dest.writeInt(this.comment_count);
    }

    /**
     * Reads in writeToParcel's order, so any change to one must be made at the same position in
     * the other. It calls MatchEntity() implicitly, whose defaults are then overwritten, and it
     * leaves gameUuid, matchDetail and the unwritten display fields null.
     */
    protected MatchExEntity(Parcel in) {
        setSeason_id(in.readInt());
        setCompetition_id(in.readInt());
        setCompetition_name_zh(in.readString());
        setCompetition_logo(in.readString());
        setGameId(in.readString());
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
        this.min = in.readInt();
        // Only the raw detail comes back; call pareseDetail again to rebuild matchDetail.
        this.detail = in.readString();
        this.attention = in.readInt();
        this.home_ranking = in.readInt();
        this.away_ranking = in.readInt();
        this.prospect = in.readInt();
        this.leg = in.readInt();
        this.handicap_first = in.readString();
        this.handicap_new = in.readString();
        this.goal = in.readString();
        this.match_title = in.readString();
        this.home_score_fl = in.readInt();
        this.away_score_fl = in.readInt();
        this.comment_count = in.readInt();
    }

    /**
     * Hides MatchEntity.CREATOR so that a MatchExEntity Parcel is read with this layout. Reading
     * it with the parent's CREATOR would misalign every field after the game id.
     */
    public static final Parcelable.Creator<MatchExEntity> CREATOR = new Parcelable.Creator<MatchExEntity>() {
        @Override
        public MatchExEntity createFromParcel(Parcel source) {
            return new MatchExEntity(source);
        }

        @Override
        public MatchExEntity[] newArray(int size) {
            return new MatchExEntity[size];
        }
    };
}
