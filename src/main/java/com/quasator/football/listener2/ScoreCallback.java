/*
 * Reports a changed score for an id together with its max and min.
 */
package com.quasator.football.listener2;

public interface ScoreCallback {
    void onScoreChanged(String requestTag, int requestCode, int id, int score, int max, int min, boolean flag);
}
