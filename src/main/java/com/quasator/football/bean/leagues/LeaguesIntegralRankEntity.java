/*
 * Holds one league-table row on top of the base rank fields and exposes everything through
 * getters. Only fumble, goal and integral have setters, so those three are the only values a
 * caller can change after parsing.
 */
package com.quasator.football.bean.leagues;

/**
 * 积分榜一行: a team's place, points, record and goals in a league table; rank_color marks the zone.
 * The team, its place and the competition come from LeaguesRankBaseEntity.
 */
public class LeaguesIntegralRankEntity extends LeaguesRankBaseEntity {

    private String flag;
    private int fumble;
    private int goal;
    /**
     * goaldiff is stored as received and is not computed from goal and fumble, so changing either
     * of them through its setter leaves goaldiff as it was.
     */
    private int goaldiff;
    private int integral;
    private int isQualify;
    private int lose;
    private String rank_color;
    private int round;
    /**
     * successRate is a float kept exactly as received; nothing here derives it from win, tied and
     * lose.
     */
    private float successRate;
    private int tied;
    private int win;

    public String getFlag() {
        return flag;
    }

    public int getFumble() {
        return fumble;
    }

    public void setFumble(int fumble) {
        this.fumble = fumble;
    }

    public int getGoal() {
        return goal;
    }

    public void setGoal(int goal) {
        this.goal = goal;
    }

    public int getGoaldiff() {
        return goaldiff;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getIsQualify() {
        return isQualify;
    }

    public int getLose() {
        return lose;
    }

    public String getRank_color() {
        return rank_color;
    }

    public int getRound() {
        return round;
    }

    public float getSuccessRate() {
        return successRate;
    }

    public int getTied() {
        return tied;
    }

    public int getWin() {
        return win;
    }
}
