/*
 * Pairs home and away values side by side. Each side has a LiveTriggerGoalSingle of counts, a
 * title string and an int type.
 */
package com.quasator.football.bean.match.live;

public class LiveTriggerGoalCompare {

  /**
   * The object fields and the titles stay null until set. The two type ints default to 0, so an
   * unset type can't be told apart from an explicit 0.
   */
  private LiveTriggerGoalSingle away_po;
  private String away_title;
  private int away_type;
  private LiveTriggerGoalSingle home_po;
  private String home_title;
  private int home_type;

  public LiveTriggerGoalSingle getAway_po() {
    return away_po;
  }

  public String getAway_title() {
    return away_title;
  }

  public int getAway_type() {
    return away_type;
  }

  public LiveTriggerGoalSingle getHome_po() {
    return home_po;
  }

  public String getHome_title() {
    return home_title;
  }

  public int getHome_type() {
    return home_type;
  }

  public void setAway_po(LiveTriggerGoalSingle away_po) {
    this.away_po = away_po;
  }

  public void setAway_title(String away_title) {
    this.away_title = away_title;
  }

  public void setAway_type(int away_type) {
    this.away_type = away_type;
  }

  public void setHome_po(LiveTriggerGoalSingle home_po) {
    this.home_po = home_po;
  }

  public void setHome_title(String home_title) {
    this.home_title = home_title;
  }

  public void setHome_type(int home_type) {
    this.home_type = home_type;
  }
}
