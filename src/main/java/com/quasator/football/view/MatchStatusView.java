package com.quasator.football.view;

import com.quasator.football.bean.match.MatchStatusAndLive;
import com.quasator.football.view.base.BaseView;

/**
 * Match detail screen that is refreshed with the match status and its live data.
 */
public interface MatchStatusView extends BaseView {

    void onRefresh();

    void refreshListData(MatchStatusAndLive entity);
}
