package com.quasator.football.view;

/**
 * Team statistics view: the same contract as TeamStatListView, under the name the team
 * statistics screens implement.
 */
public interface TeamStatView<T> extends TeamStatListView<T> {
}
