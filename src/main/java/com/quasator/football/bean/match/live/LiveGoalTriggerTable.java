/*
 * Groups three lists of TeamPlayerScreenVo rows: one for players, one for teams and a second team
 * list. It has no logic beyond get and set.
 */
package com.quasator.football.bean.match.live;

import com.quasator.football.bean.match.live.goaltrigger.TeamPlayerScreenVo;

import java.util.List;

public class LiveGoalTriggerTable {

  private List<TeamPlayerScreenVo> playerTable;
  private List<TeamPlayerScreenVo> teamSecondTable;
  private List<TeamPlayerScreenVo> teamTable;

  /**
   * The return type is written fully qualified but is the same imported TeamPlayerScreenVo. The
   * getters return the stored reference, or null when it was never set.
   */
  public List<com.quasator.football.bean.match.live.goaltrigger.TeamPlayerScreenVo> getPlayerTable() {
    return playerTable;
  }

  public List<com.quasator.football.bean.match.live.goaltrigger.TeamPlayerScreenVo> getTeamSecondTable() {
    return teamSecondTable;
  }

  public List<com.quasator.football.bean.match.live.goaltrigger.TeamPlayerScreenVo> getTeamTable() {
    return teamTable;
  }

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
