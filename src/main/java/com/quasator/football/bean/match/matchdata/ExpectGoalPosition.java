package com.quasator.football.bean.match.matchdata;

/**
 * One shot on the expected goals chart: the spot on the pitch (x, y, 0-100) and its expected goal
 * value.
 */
public class ExpectGoalPosition {

    public int x;
    public int y;
    public double value;

    public ExpectGoalPosition(int x, int y, double value) {
        this.x = x;
        this.y = y;
        this.value = value;
    }
}
