package com.quasator.football.bean.match.live.goaltrigger;

import java.util.List;

/**
 * One section of a trigger's first screen table: the column titles and the rows.
 */
public class TeamPlayerScreenVo {

  private List<String> headers;
  private List<TeamPlayerScreenDataVo> listData;

  public List<String> getHeaders() {
    return headers;
  }

  public List<TeamPlayerScreenDataVo> getListData() {
    return listData;
  }
}
