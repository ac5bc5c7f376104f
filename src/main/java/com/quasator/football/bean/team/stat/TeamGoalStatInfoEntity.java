/*
 * Holds a team's goals scored, broken down by venue (home, away), by situation (open play, direct
 * free kick, penalty, own goal) and by body part (head, left foot, right foot), plus an other
 * count and a top-five scorer list, on top of the inherited fields. Every count is an independent
 * int set directly.
 */
package com.quasator.football.bean.team.stat;

import com.quasator.football.bean.BaseRankEntity;

import java.util.List;

/**
 * 进球统计
 */
public class TeamGoalStatInfoEntity extends BaseTeamPerStatInfoEntity {
    /**
     * Nothing checks that the breakdowns agree; for a team with 10 goals, home_goal plus away_goal
     * equals 10 only if the writer filled both that way, and the same holds for each other
     * breakdown.
     */
    private int away_goal;          //    int         客场
    private int direct_goal;        //    int         直接任意球
    /**
     * The list reference is shared with callers and stays null until set.
     */
    private List<BaseRankEntity> goal5;                //    头像（前5）
    /**
     * Head, left and right make up the body-part counts; other_goal sits alongside them and is not
     * derived from any of them.
     */
    private int head_goal;          //    int         头球
    private int home_goal;          //    int         主场进球
    private int left_goal;          //    int         左脚
    private int move_goal;          //    int         运动战
    private int other_goal;         //    int         其它
    private int own_goal;           //    int         乌龙球
    private int penalty_goal;       //    int         点球
    private int right_goal;         //    int          右脚

    public int getAway_goal() {
        return away_goal;
    }

    public int getDirect_goal() {
        return direct_goal;
    }

    public List<BaseRankEntity> getGoal5() {
        return goal5;
    }

    public int getHead_goal() {
        return head_goal;
    }

    public int getHome_goal() {
        return home_goal;
    }

    public int getLeft_goal() {
        return left_goal;
    }

    public int getMove_goal() {
        return move_goal;
    }

    public int getOther_goal() {
        return other_goal;
    }

    public int getOwn_goal() {
        return own_goal;
    }

    public int getPenalty_goal() {
        return penalty_goal;
    }

    public int getRight_goal() {
        return right_goal;
    }

    public void setAway_goal(int away_goal) {
        this.away_goal = away_goal;
    }

    public void setDirect_goal(int direct_goal) {
        this.direct_goal = direct_goal;
    }

    public void setGoal5(List<BaseRankEntity> goal5) {
        this.goal5 = goal5;
    }

    public void setHead_goal(int head_goal) {
        this.head_goal = head_goal;
    }

    public void setHome_goal(int home_goal) {
        this.home_goal = home_goal;
    }

    public void setLeft_goal(int left_goal) {
        this.left_goal = left_goal;
    }

    public void setMove_goal(int move_goal) {
        this.move_goal = move_goal;
    }

    public void setOther_goal(int other_goal) {
        this.other_goal = other_goal;
    }

    public void setOwn_goal(int own_goal) {
        this.own_goal = own_goal;
    }

    public void setPenalty_goal(int penalty_goal) {
        this.penalty_goal = penalty_goal;
    }

    public void setRight_goal(int right_goal) {
        this.right_goal = right_goal;
    }
}
