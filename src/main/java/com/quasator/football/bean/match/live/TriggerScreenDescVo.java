/*
 * Describes one entry with mirrored home and away parts. Each side has a TeamPlayerSecondScreenVo
 * of data, a description string and a list of DescriptStyleVo styles, and the entry also has one
 * shared order number.
 */
package com.quasator.football.bean.match.live;

import com.quasator.football.bean.match.live.goaltrigger.TeamPlayerSecondScreenVo;

import java.util.List;

public class TriggerScreenDescVo {

  private TeamPlayerSecondScreenVo awaySecondData;
  private String away_desc;
  private List<DescriptStyleVo> away_style;
  private TeamPlayerSecondScreenVo homeSecondData;
  private String home_desc;
  private List<DescriptStyleVo> home_style;
  /**
   * A single order value covers both sides. It defaults to 0 when never set, so all unset entries
   * share the same order value.
   */
  private int order;

  public TeamPlayerSecondScreenVo getAwaySecondData() {
    return awaySecondData;
  }

  public String getAway_desc() {
    return away_desc;
  }

  public List<DescriptStyleVo> getAway_style() {
    return away_style;
  }

  public TeamPlayerSecondScreenVo getHomeSecondData() {
    return homeSecondData;
  }

  public String getHome_desc() {
    return home_desc;
  }

  public List<DescriptStyleVo> getHome_style() {
    return home_style;
  }

  public int getOrder() {
    return order;
  }

  public void setAwaySecondData(TeamPlayerSecondScreenVo awaySecondData) {
    this.awaySecondData = awaySecondData;
  }

  public void setAway_desc(String away_desc) {
    this.away_desc = away_desc;
  }

  /**
   * The style lists are stored by reference, so a caller that keeps and edits a list changes what
   * getAway_style and getHome_style return.
   */
  public void setAway_style(
      List<DescriptStyleVo> away_style) {
    this.away_style = away_style;
  }

  public void setHomeSecondData(TeamPlayerSecondScreenVo homeSecondData) {
    this.homeSecondData = homeSecondData;
  }

  public void setHome_desc(String home_desc) {
    this.home_desc = home_desc;
  }

  public void setHome_style(
      List<DescriptStyleVo> home_style) {
    this.home_style = home_style;
  }

  public void setOrder(int order) {
    this.order = order;
  }
}
