package com.quasator.football.bean.match.matchdata;

/**
 * An event drawn as a line on the pitch, from (sx, sy) to (ex, ey).
 */
public class Event2Point {

    private float ex;
    private float ey;
    private float sx;
    private float sy;

    public float getEx() {
        return ex;
    }

    public float getEy() {
        return ey;
    }

    public float getSx() {
        return sx;
    }

    public float getSy() {
        return sy;
    }
}
