package com.quasator.football.view;

/**
 * paging View used by the current presenters: the same contract as QtListView (first page,
 * further pages, item detail), under the name the screens implement.
 */
public interface ListDataView2<T> extends QtListView<T> {
}
