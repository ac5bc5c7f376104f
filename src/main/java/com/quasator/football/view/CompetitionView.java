/*
 * View callbacks for competition screens. The refresh methods take a league response or a list of
 * teams or players. The navigation methods pass a container view id along with the selected league
 * or team.
 */
package com.quasator.football.view;

import com.quasator.football.bean.LeaguesBaseInfoEntity;
import com.quasator.football.bean.PlayerInfoEntity;
import com.quasator.football.bean.ResponseListEntity;
import com.quasator.football.bean.TeamBaseInfoEntity;
import com.quasator.football.view.base.BaseView;

import java.util.List;

public interface CompetitionView extends BaseView {

    void refreshCompetition(ResponseListEntity<LeaguesBaseInfoEntity> response);

    void refreshTeamList(List<TeamBaseInfoEntity> teamEntityList);

    void refreshPlayerList(List<PlayerInfoEntity> playerEntityList);

    void navigateToCompetitionDetail(int containerViewId, LeaguesBaseInfoEntity baseInfoEntity);

    void navigateToTeamDetail(int containerViewId, TeamBaseInfoEntity teamBaseInfoEntity);
}
