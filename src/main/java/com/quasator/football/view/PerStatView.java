/*
 * View callback that refreshes a list from a per-stat response carrying items of type T.
 */
package com.quasator.football.view;

import com.quasator.football.bean.player.ResponsePerStatEntity;
import com.quasator.football.view.base.BaseView;

public interface PerStatView<T> extends BaseView {

    void refreshListData(ResponsePerStatEntity<T> entity);
}
