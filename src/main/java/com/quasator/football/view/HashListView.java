package com.quasator.football.view;

/**
 * paging View fed by ResponseHashListEntity: the same contract as QtHashListView, under the name
 * the cup screens implement.
 */
public interface HashListView<T> extends QtHashListView<T> {
}
