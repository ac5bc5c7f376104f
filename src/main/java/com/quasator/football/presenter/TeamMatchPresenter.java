package com.quasator.football.presenter;

/**
 * awayTeamId is a string here, not an int.
 */
public interface TeamMatchPresenter {
    /**
     * 获取该主队客队的交战记录
     *
     * @param homeTeamId  主队ID
     */

    void loadListData(String requestTag, int requestCode, String homeTeamId, String awayTeamId);
}
