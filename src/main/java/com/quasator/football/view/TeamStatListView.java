/*
 * View contract that receives team statistics as ResponseTeamStatEntity and opens an item by news
 * id.
 */
package com.quasator.football.view;

import com.quasator.football.bean.team.ResponseTeamStatEntity;
import com.quasator.football.view.base.BaseView;

public interface TeamStatListView<T> extends BaseView {
    void refreshListData(ResponseTeamStatEntity<T> result);
    void navigateToNewsDetail(int newsId,T bean);
}
