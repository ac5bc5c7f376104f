/*
 * Holds the home and away halves of a shot trigger screen, each as an int type, a title and a
 * PlayerShootTotalEntity. The field layout matches LiveTriggerChangeScreen, but the per-side
 * record type is different. The accessors only store and return values; ints default to 0 and
 * references to null.
 */
package com.quasator.football.bean.match.live.shot;

import com.quasator.football.bean.player.item.PlayerShootTotalEntity;

public class LiveTriggerShotScreen {
    private int home_type;
    private int away_type;
    private String away_title;
    private String home_title;
    /**
     * The setters keep the passed reference, so later changes made to that PlayerShootTotalEntity
     * are visible through this object.
     */
    private PlayerShootTotalEntity home_po;
    private PlayerShootTotalEntity away_po;

    public PlayerShootTotalEntity getAway_po() {
        return away_po;
    }

    public String getAway_title() {
        return away_title;
    }

    public int getAway_type() {
        return away_type;
    }

    public PlayerShootTotalEntity getHome_po() {
        return home_po;
    }

    public String getHome_title() {
        return home_title;
    }

    public int getHome_type() {
        return home_type;
    }

    public void setAway_po(PlayerShootTotalEntity away_po) {
        this.away_po = away_po;
    }

    public void setAway_title(String away_title) {
        this.away_title = away_title;
    }

    public void setAway_type(int away_type) {
        this.away_type = away_type;
    }

    public void setHome_po(PlayerShootTotalEntity home_po) {
        this.home_po = home_po;
    }

    public void setHome_title(String home_title) {
        this.home_title = home_title;
    }

    public void setHome_type(int home_type) {
        this.home_type = home_type;
    }
}
