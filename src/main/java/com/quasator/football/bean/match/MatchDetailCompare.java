/*
 * Holds one comparison line between a left side and a right side. It has a type given by type_id
 * and type_name, numeric value_left and value_right, two display strings per side, and a
 * MatchDetailPlayer for each side. The numbers and the show strings are stored separately, and
 * nothing here keeps them in step, so a caller that changes one must update the other itself.
 */
package com.quasator.football.bean.match;

import com.quasator.football.bean.player.MatchDetailPlayer;

public class MatchDetailCompare {

    private MatchDetailPlayer leftPlayer;
    private MatchDetailPlayer rightPlayer;
    /**
     * show_left and show_left_2 are two text slots for the left side, mirrored by show_right and
     * show_right_2. All four are null until set.
     */
    private String show_left;
    private String show_left_2;
    private String show_right;
    private String show_right_2;
    /**
     * type_id is an int code and type_name is its text. Nothing in this class checks that the two
     * agree.
     */
    private int type_id;
    private String type_name;
    /**
     * Stored as float, so whole counts and fractional figures share one type. Unset values read as
     * 0.
     */
    private float value_left;
    private float value_right;

    public MatchDetailPlayer getLeftPlayer() {
        return leftPlayer;
    }

    public MatchDetailPlayer getRightPlayer() {
        return rightPlayer;
    }

    public String getShow_left() {
        return show_left;
    }

    public String getShow_left_2() {
        return show_left_2;
    }

    public String getShow_right() {
        return show_right;
    }

    public String getShow_right_2() {
        return show_right_2;
    }

    public int getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public float getValue_left() {
        return value_left;
    }

    public float getValue_right() {
        return value_right;
    }

    public void setLeftPlayer(MatchDetailPlayer leftPlayer) {
        this.leftPlayer = leftPlayer;
    }

    public void setRightPlayer(MatchDetailPlayer rightPlayer) {
        this.rightPlayer = rightPlayer;
    }

    public void setShow_left(String show_left) {
        this.show_left = show_left;
    }

    public void setShow_left_2(String show_left_2) {
        this.show_left_2 = show_left_2;
    }

    public void setShow_right(String show_right) {
        this.show_right = show_right;
    }

    public void setShow_right_2(String show_right_2) {
        this.show_right_2 = show_right_2;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public void setValue_left(float value_left) {
        this.value_left = value_left;
    }

    public void setValue_right(float value_right) {
        this.value_right = value_right;
    }
}
