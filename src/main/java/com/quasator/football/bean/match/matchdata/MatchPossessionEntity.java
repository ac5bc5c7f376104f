package com.quasator.football.bean.match.matchdata;

/**
 * A player's average position in a match (x, y on the pitch) with the shirt shown for him.
 */
public class MatchPossessionEntity {

    private long player_id;
    private String player_name_zh;
    private int jersey_number;
    /** "#RRGGBB"; may be null or the text "null" */
    private String jersey_color;
    private float x;
    private float y;

    public long getPlayer_id() {
        return player_id;
    }

    public String getPlayer_name_zh() {
        return player_name_zh;
    }

    public int getJersey_number() {
        return jersey_number;
    }

    public String getJersey_color() {
        return jersey_color;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
