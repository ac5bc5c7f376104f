/*
 * Holds the same three TeamPlayerScreenVo lists as LiveGoalTriggerTable (player, team and second
 * team) as a separate type with identical accessors and no logic.
 */
package com.quasator.football.bean.match.live;

import com.quasator.football.bean.match.live.goaltrigger.TeamPlayerScreenVo;

import java.util.List;

public class LiveTriggerTable {

  private List<TeamPlayerScreenVo> playerTable;
  private List<TeamPlayerScreenVo> teamSecondTable;
  private List<TeamPlayerScreenVo> teamTable;

  public List<com.quasator.football.bean.match.live.goaltrigger.TeamPlayerScreenVo> getPlayerTable() {
    return playerTable;
  }

  public List<com.quasator.football.bean.match.live.goaltrigger.TeamPlayerScreenVo> getTeamSecondTable() {
    return teamSecondTable;
  }

  public List<com.quasator.football.bean.match.live.goaltrigger.TeamPlayerScreenVo> getTeamTable() {
    return teamTable;
  }

  /**
   * The setters keep the caller's list itself, not a copy, so edits made to that list afterwards
   * are visible through the getters.
   */
  public void setPlayerTable(
      List<TeamPlayerScreenVo> playerTable) {
    this.playerTable = playerTable;
  }

  public void setTeamSecondTable(
      List<TeamPlayerScreenVo> teamSecondTable) {
    this.teamSecondTable = teamSecondTable;
  }

  public void setTeamTable(
      List<TeamPlayerScreenVo> teamTable) {
    this.teamTable = teamTable;
  }
}
