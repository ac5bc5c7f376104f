/*
 * Holds two text fields, prediction and preview, for the game given by game_id. Both strings pass
 * through unchanged, and game_id reads 0 when unset.
 */
package com.quasator.football.bean.match;

public class MatchDesc {
    private int game_id;
    private String prediction;
    private String preview;

    public int getGame_id() {
        return game_id;
    }

    public String getPrediction() {
        return prediction;
    }

    public String getPreview() {
        return preview;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public void setPrediction(String prediction) {
        this.prediction = prediction;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }
}
