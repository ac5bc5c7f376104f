package com.quasator.football.bean.match.matchdata;

/**
 * One shot on the expected goals chart: the spot on the pitch (x, y, 0-100) and its expected goal
 * value. The chart view moves x and y to pixels in place, so the fields are open.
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
