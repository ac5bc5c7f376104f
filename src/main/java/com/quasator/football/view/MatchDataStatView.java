/*
 * View callback that receives a match statistics response whose items are of type T.
 */
package com.quasator.football.view;

import com.quasator.football.bean.match.matchdata.ResponseMatchDataStatEntity;
import com.quasator.football.view.base.BaseView;

/**
 * <p>
 * 刷新赛事数据统计列表
 * </p>
 */

public interface MatchDataStatView<T> extends BaseView {

    void refreshListData(ResponseMatchDataStatEntity<T> responseEntity);
}
