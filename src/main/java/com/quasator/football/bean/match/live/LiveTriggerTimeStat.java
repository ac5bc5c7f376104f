/*
 * Bundles one set of comparison figures: a LiveTriggerGoalCompare result, season and six lists of
 * MatchDetailCompare, and a corner entry for each of those two.
 */
package com.quasator.football.bean.match.live;

import com.quasator.football.bean.match.MatchDetailCompare;

import java.util.List;

public class LiveTriggerTimeStat {

  private LiveTriggerGoalCompare result;
  private MatchDetailCompare season_corner;
  /**
   * The two lists and the two single corner entries are independent fields, so setting a list
   * never fills its corner entry.
   */
  private List<MatchDetailCompare> season;
  private List<MatchDetailCompare> six;
  private MatchDetailCompare six_corner;

  /**
   * Returns the season corner statistics.
   */
  public MatchDetailCompare getCorner() {
    return season_corner;
  }

  public LiveTriggerGoalCompare getResult() {
    return result;
  }

  public List<MatchDetailCompare> getSeason() {
    return season;
  }

  public List<MatchDetailCompare> getSix() {
    return six;
  }

  public MatchDetailCompare getSix_corner() {
    return six_corner;
  }

  /**
   * Writes season_corner, the field that getCorner reads. This accessor pair is named corner,
   * while the six_corner pair keeps its field's name.
   */
  public void setCorner(MatchDetailCompare season_corner) {
    this.season_corner = season_corner;
  }

  public void setResult(LiveTriggerGoalCompare result) {
    this.result = result;
  }

  public void setSeason(
      List<MatchDetailCompare> season) {
    this.season = season;
  }

  public void setSix(List<MatchDetailCompare> six) {
    this.six = six;
  }

  public void setSix_corner(MatchDetailCompare six_corner) {
    this.six_corner = six_corner;
  }
}
