package com.quasator.football.bean.match.live.goaltrigger;

/**
 * One row of a first screen table. secondData, when set, is the rank table opened on the second
 * screen by a click on the row.
 */
public class TeamPlayerScreenDataVo {

  private String name;
  private String total;
  private int ranking;
  private TeamPlayerSecondScreenVo secondData;

  public String getName() {
    return name;
  }

  public String getTotal() {
    return total;
  }

  public int getRanking() {
    return ranking;
  }

  public TeamPlayerSecondScreenVo getSecondData() {
    return secondData;
  }
}
