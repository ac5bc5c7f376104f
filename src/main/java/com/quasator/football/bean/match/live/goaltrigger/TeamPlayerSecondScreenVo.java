package com.quasator.football.bean.match.live.goaltrigger;

import java.util.List;

/**
 * The rank table of a trigger's second screen: its title, the column titles and the rows.
 */
public class TeamPlayerSecondScreenVo {

  private String title;
  private List<String> headers;
  private List<TeamPlayerSecondScreenDataVo> listData;

  public String getTitle() {
    return title;
  }

  public List<String> getHeaders() {
    return headers;
  }

  public List<TeamPlayerSecondScreenDataVo> getListData() {
    return listData;
  }
}
