package com.quasator.football.bean.match.live.goaltrigger;

/**
 * One row of a second screen rank table; team_logo is empty for rows without a team.
 */
public class TeamPlayerSecondScreenDataVo {

  private String name;
  private String total;
  private int ranking;
  private String team_logo;

  public String getName() {
    return name;
  }

  public String getTotal() {
    return total;
  }

  public int getRanking() {
    return ranking;
  }

  public String getTeam_logo() {
    return team_logo;
  }
}
