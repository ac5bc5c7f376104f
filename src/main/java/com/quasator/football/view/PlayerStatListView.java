/*
 * View callback for player statistics lists: it refreshes from a response of T items and navigates
 * to detail for one T item with a container view id.
 */
package com.quasator.football.view;

import com.quasator.football.bean.player.ResponsePlayerStatEntity;
import com.quasator.football.view.base.BaseView;

public interface PlayerStatListView<T> extends BaseView {

    void refreshListData(ResponsePlayerStatEntity<T> response);

    void navigateToNewsDetail(int containerViewId, T itemInfoEntity);
}
