/*
 * Carries the two sides of a comparison as parallel numbered fields: compare1, competition1 and
 * season1 describe one side, and the fields ending in 2 describe the other. Every field has a
 * getter and a setter, so callers fill and read each side independently.
 */
package com.quasator.football.bean;

/**
 * 对比对象: the two players (or teams) compared, each with its competition and season.
 */
public class CompareEntity {

    private int compare1;
    private int compare2;
    private int competition1;
    private int competition2;
    /**
     * The seasons are boxed, so unlike the int fields they stay null until set; a caller unboxing
     * them must check for null first.
     */
    private Integer season1;
    private Integer season2;

    public int getCompare1() {
        return compare1;
    }

    public void setCompare1(int compare1) {
        this.compare1 = compare1;
    }

    public int getCompare2() {
        return compare2;
    }

    public void setCompare2(int compare2) {
        this.compare2 = compare2;
    }

    public int getCompetition1() {
        return competition1;
    }

    public void setCompetition1(int competition1) {
        this.competition1 = competition1;
    }

    public int getCompetition2() {
        return competition2;
    }

    public void setCompetition2(int competition2) {
        this.competition2 = competition2;
    }

    public Integer getSeason1() {
        return season1;
    }

    public void setSeason1(Integer season1) {
        this.season1 = season1;
    }

    public Integer getSeason2() {
        return season2;
    }

    public void setSeason2(Integer season2) {
        this.season2 = season2;
    }
}
