/*
 * Holds a team's discipline record: top-five player lists for red and yellow cards, a red-card
 * rank and total, and four numbered counters for each colour, on top of the fields inherited from
 * BaseTeamPerStatInfoEntity. All values are stored and returned exactly as set, with no validation
 * or derivation.
 */
package com.quasator.football.bean.team.stat;

import com.quasator.football.bean.BaseRankEntity;

import java.util.List;

/**
 * 纪律（卡片数）
 */
public class TeamCardStatInfoEntity extends BaseTeamPerStatInfoEntity {
    /**
     * The list reference is handed out and replaced as is, so callers share the same list, and it
     * stays null until set.
     */
    private List<BaseRankEntity> red5; //   红牌头像前5名
    /**
     * A rank for red cards held apart from any rank the base class keeps.
     */
    private int ranking_red;        //    int      红牌排名
    /**
     * The four numbered counters per colour are stored independently; total_red is not computed
     * from red_type1 to red_type4, so a writer must keep them consistent.
     */
    private int red_type1;
    private int red_type2;
    private int red_type3;
    private int red_type4;
    private int total_red;          //    int      红卡总数
    /**
     * Unlike red, yellow has no dedicated rank or total field in this class, only the list and its
     * numbered counters.
     */
    private List<BaseRankEntity> yellow5;            //    黄牌头像前5
    private int yellow_type1;
    private int yellow_type2;
    private int yellow_type3;
    private int yellow_type4;

    public int getRanking_red() {
        return ranking_red;
    }

    public List<BaseRankEntity> getRed5() {
        return red5;
    }

    public int getRed_type1() {
        return red_type1;
    }

    public int getRed_type2() {
        return red_type2;
    }

    public int getRed_type3() {
        return red_type3;
    }

    public int getRed_type4() {
        return red_type4;
    }

    public int getTotal_red() {
        return total_red;
    }

    public List<BaseRankEntity> getYellow5() {
        return yellow5;
    }

    public int getYellow_type1() {
        return yellow_type1;
    }

    public int getYellow_type2() {
        return yellow_type2;
    }

    public int getYellow_type3() {
        return yellow_type3;
    }

    public int getYellow_type4() {
        return yellow_type4;
    }

    public void setRanking_red(int ranking_red) {
        this.ranking_red = ranking_red;
    }

    public void setRed5(List<BaseRankEntity> red5) {
        this.red5 = red5;
    }

    public void setRed_type1(int red_type1) {
        this.red_type1 = red_type1;
    }

    public void setRed_type2(int red_type2) {
        this.red_type2 = red_type2;
    }

    public void setRed_type3(int red_type3) {
        this.red_type3 = red_type3;
    }

    public void setRed_type4(int red_type4) {
        this.red_type4 = red_type4;
    }

    public void setTotal_red(int total_red) {
        this.total_red = total_red;
    }

    public void setYellow5(List<BaseRankEntity> yellow5) {
        this.yellow5 = yellow5;
    }

    public void setYellow_type1(int yellow_type1) {
        this.yellow_type1 = yellow_type1;
    }

    public void setYellow_type2(int yellow_type2) {
        this.yellow_type2 = yellow_type2;
    }

    public void setYellow_type3(int yellow_type3) {
        this.yellow_type3 = yellow_type3;
    }

    public void setYellow_type4(int yellow_type4) {
        this.yellow_type4 = yellow_type4;
    }


}
