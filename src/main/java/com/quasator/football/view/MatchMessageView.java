package com.quasator.football.view;

/**
 * Match message popup view: the same contract as QtMatchMessageView, under the name the match
 * list screens implement.
 */
public interface MatchMessageView<T> extends QtMatchMessageView<T> {
}
