/*
 * Holds one row of a points table: team name, rank, points, and the counts of wins, draws, losses,
 * goals scored, goals conceded and goal difference. Each value has a plain getter and setter.
 */
package com.quasator.football.bean;

/**
 * 积分榜实体类
 */

public class PointRankEntity {

    /**
     * Every count is a primitive int, so an unset value reads as 0 and no null can be stored.
     */
    private int number;//积分
    private int rank;//排名
    private String name;//队名
    private int winnumber;//胜
    private int tiednumber;//平
    private int losenumber;//负
    private int scorenumber;//进球
    private int fumblenumber;//丢球
    /**
     * Goal difference is stored, not computed from scorenumber and fumblenumber. Changing either
     * of those leaves it as it was, so a caller sets all three together, for example 30 scored, 18
     * conceded and 12.
     */
    private int goaldifferenceumber;//净胜球

    public int getFumblenumber() {
        return fumblenumber;
    }

    public int getGoaldifferenceumber() {
        return goaldifferenceumber;
    }

    public int getLosenumber() {
        return losenumber;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public int getRank() {
        return rank;
    }

    public int getScorenumber() {
        return scorenumber;
    }

    public int getTiednumber() {
        return tiednumber;
    }

    public int getWinnumber() {
        return winnumber;
    }

    public void setFumblenumber(int fumblenumber) {
        this.fumblenumber = fumblenumber;
    }

    public void setGoaldifferenceumber(int goaldifferenceumber) {
        this.goaldifferenceumber = goaldifferenceumber;
    }

    public void setLosenumber(int losenumber) {
        this.losenumber = losenumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setScorenumber(int scorenumber) {
        this.scorenumber = scorenumber;
    }

    public void setTiednumber(int tiednumber) {
        this.tiednumber = tiednumber;
    }

    public void setWinnumber(int winnumber) {
        this.winnumber = winnumber;
    }

}
