package com.quasator.football.presenter;

/**
 * season is a string here, not an int.
 */
public interface TeamMatchPresenter {
    /**
     * 获取该主队客队的交战记录
     *
     * @param matchId  该场比赛ID
     */

    void loadListData(String clientID, int clickTag, String matchId, String season);
}
