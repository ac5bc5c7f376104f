package com.quasator.football.bean.match.matchdata;

/**
 * A point of one event on the pitch (x, y).
 */
public class Event1Point {

    private float x;
    private float y;

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
