package com.quasator.football.view;

import com.quasator.football.bean.ResponseEntity;
import com.quasator.football.view.base.BaseView;

/**
 * 实况比赛角标板块 view: shows the prosper data and one item's detail.
 */
public interface MatchProsperView<T> extends BaseView {

    void refreshProsperData(ResponseEntity<T> result);

    void showDataItemDetail(int idx, T item);
}
