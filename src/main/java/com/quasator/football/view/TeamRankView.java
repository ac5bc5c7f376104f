/*
 * Contract notified with the new index when the selected ranking changes.
 */
package com.quasator.football.view;

/**
 * 积分排名
 */
public interface TeamRankView {
    void onRankChanged(int index);
}
