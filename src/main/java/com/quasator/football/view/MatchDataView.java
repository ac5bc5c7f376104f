/*
 * View callback that refreshes a list from a match data statistics response parameterised by T.
 */
package com.quasator.football.view;

import com.quasator.football.bean.match.matchdata.ResponseMatchDataStatEntity;
import com.quasator.football.view.base.BaseView;

public interface MatchDataView<T> extends BaseView {

    void refreshListData(ResponseMatchDataStatEntity<T> response);

}
