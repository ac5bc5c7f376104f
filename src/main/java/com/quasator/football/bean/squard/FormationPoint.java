package com.quasator.football.bean.squard;

/**
 * One position on the pitch. In formation.json both values are grid units from 0 to 100; the
 * squad view turns them into pixels.
 */
public class FormationPoint {
    private float x;
    private float y;

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }
}
