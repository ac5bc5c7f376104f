/*
 * Models one row of a league table: team ids and names, points, games, results, goal figures,
 * ranking and a rank colour. It also holds valueList, a list of strings that the class comment
 * ties to the head columns. As a Parcelable, writeToParcel writes the seventeen scalar fields and
 * then valueList in one fixed order, and the Parcel constructor reads them back in that same
 * order. TeamRankHeaderInfoEntity holds a list of these rows.
 */
package com.quasator.football.bean.team;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 排行榜详情 布局根据head 显示数据
 */
public class TeamRankDetailEntity implements Parcelable {

    /**
     * Cell strings for this row. The class comment says the layout shows data according to head,
     * the list that TeamRankHeaderInfoEntity holds.
     */
    private List<String> valueList;

    /**
     * id : 1
     * team_id : 466
     * season_id : 9
     * competition_id : 8
     * team_name_en : Liverpool FC
     * team_name_zh : 利物浦
     * total_integral : 41
     * total_times : 17
     * total_loss : 0
     * total_dogfall : 2
     * total_victory : 5
     * ranking : 1
     * total_net : 10
     * goal_total : 21
     * loss_total : 11
     * rank_color       榜单颜色，，，没有就为空。
     */

    private long id;
    /**
     * Stored as an int here, while TeamInfoEntity and TeamRankBaseEntity keep team_id as a String.
     */
    private int team_id;
    private int season_id;
    private int competition_id;
    private String team_name_en;
    private String team_name_zh;
    private String team_logo;
    private int total_integral;
    private int total_times;
    private int total_loss;
    private int total_dogfall;
    private int total_victory;
    private int ranking;
    /**
     * In the sample row total_net is 10, which equals goal_total 21 minus loss_total 11. This
     * class only stores the value and computes nothing.
     */
    private int total_net;
    private int goal_total;
    private int loss_total;
    private String rank_color;

    /**
     * Public no-arg constructor that Gson uses to build rows. It leaves valueList null until it is
     * set or unparcelled.
     */
    public TeamRankDetailEntity() {
    }

    public List<String> getValueList() {
        return valueList;
    }

    public void setValueList(List<String> valueList) {
        this.valueList = valueList;
    }

    public int getCompetition_id() {
        return competition_id;
    }

    public int getGoal_total() {
        return goal_total;
    }

    /**
     * Autoboxes the primitive long field into a Long, so callers that unbox it never see null.
     */
    public Long getId() {
        return id;
    }

    public int getLoss_total() {
        return loss_total;
    }

    public String getRank_color() {
        return rank_color;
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

    public int getTotal_dogfall() {
        return total_dogfall;
    }

    public int getTotal_integral() {
        return total_integral;
    }

    public int getTotal_loss() {
        return total_loss;
    }

    public int getTotal_net() {
        return total_net;
    }

    public int getTotal_times() {
        return total_times;
    }

    public int getTotal_victory() {
        return total_victory;
    }

    public void setCompetition_id(int competition_id) {
        this.competition_id = competition_id;
    }

    public void setGoal_total(int goal_total) {
        this.goal_total = goal_total;
    }

    /**
     * Takes an int, which widens into the long field. Gson and the Parcel constructor fill id as a
     * long directly.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setLoss_total(int loss_total) {
        this.loss_total = loss_total;
    }

    public void setRank_color(String rank_color) {
        this.rank_color = rank_color;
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

    public void setTotal_dogfall(int total_dogfall) {
        this.total_dogfall = total_dogfall;
    }

    public void setTotal_integral(int total_integral) {
        this.total_integral = total_integral;
    }

    public void setTotal_loss(int total_loss) {
        this.total_loss = total_loss;
    }

    public void setTotal_net(int total_net) {
        this.total_net = total_net;
    }

    public void setTotal_times(int total_times) {
        this.total_times = total_times;
    }

    public void setTotal_victory(int total_victory) {
        this.total_victory = total_victory;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The seventeen scalar fields go first and valueList last. The Parcel constructor mirrors
        // this exact order, so any new field must be added at the same position in both methods.
        dest.writeLong(this.id);
        dest.writeInt(this.team_id);
        dest.writeInt(this.season_id);
        dest.writeInt(this.competition_id);
        dest.writeString(this.team_name_en);
        dest.writeString(this.team_name_zh);
        dest.writeString(this.team_logo);
        dest.writeInt(this.total_integral);
        dest.writeInt(this.total_times);
        dest.writeInt(this.total_loss);
        dest.writeInt(this.total_dogfall);
        dest.writeInt(this.total_victory);
        dest.writeInt(this.ranking);
        dest.writeInt(this.total_net);
        dest.writeInt(this.goal_total);
        dest.writeInt(this.loss_total);
        dest.writeString(this.rank_color);
        // writeStringList writes a length and then each string. A null list is written as -1, and
        // createStringArrayList reads that back as null.
        dest.writeStringList(this.valueList);
    }

    /**
     * Reads the types in write order: the long id first, then three ints, three Strings, nine
     * ints, the rank_color String and finally the string list.
     */
    protected TeamRankDetailEntity(Parcel in) {
        this.id = in.readLong();
        this.team_id = in.readInt();
        this.season_id = in.readInt();
        this.competition_id = in.readInt();
        this.team_name_en = in.readString();
        this.team_name_zh = in.readString();
        this.team_logo = in.readString();
        this.total_integral = in.readInt();
        this.total_times = in.readInt();
        this.total_loss = in.readInt();
        this.total_dogfall = in.readInt();
        this.total_victory = in.readInt();
        this.ranking = in.readInt();
        this.total_net = in.readInt();
        this.goal_total = in.readInt();
        this.loss_total = in.readInt();
        this.rank_color = in.readString();
        this.valueList = in.createStringArrayList();
    }

    /**
     * The platform finds this static field by the name CREATOR when unparcelling rows, including
     * rows inside the data list of TeamRankHeaderInfoEntity.
     */
    public static final Parcelable.Creator<TeamRankDetailEntity> CREATOR = new Parcelable.Creator<TeamRankDetailEntity>() {
        @Override
        public TeamRankDetailEntity createFromParcel(Parcel source) {
            return new TeamRankDetailEntity(source);
        }

        @Override
        public TeamRankDetailEntity[] newArray(int size) {
            return new TeamRankDetailEntity[size];
        }
    };
}
