/*
 * View contract that receives team match data and opens one element's detail by position.
 */
package com.quasator.football.view;

import com.quasator.football.bean.ResponseEntity;
import com.quasator.football.view.base.BaseView;

public interface TeamMatchDataView<T> extends BaseView {
    void refreshTeamMathcDataListData(ResponseEntity<T> result);

    void navigateToPerDataDetail(int position, T element);
}
