/*
 * View callback for teams, competitions and players: it receives competition configuration and
 * team or player lists, and opens team or competition detail screens.
 */
package com.quasator.football.view;

import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.PlayerInfoEntity;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.TeamBaseInfoEntity;
import com.quasator.football.view.base.BaseView;

import java.util.List;

public interface TeamCompetitionView extends BaseView {
    /**
     * 刷新配置
     * @param responseEntity
     */
    void refreshCompetition(ResponseListEntity<LeaguesBaseInfoEntity> responseEntity);

    /**
     * Opens a team detail screen for the given id and entity.
     */
    void navigateToTeamDetail(int teamId, TeamBaseInfoEntity entity);

    /**
     * Opens a competition detail screen for the given id and entity.
     */
    void navigateToCompetitionDetail(int competitionId, LeaguesBaseInfoEntity entity);

    /**
     * 刷新数据并显示到列表
     * @param entities
     */
    void refreshTeamList(List<TeamBaseInfoEntity> entities);

    /**
     * 刷新球员列表
     */
    void refreshPlayerList(List<PlayerInfoEntity> players);
}
