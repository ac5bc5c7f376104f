/*
 * Carries an outcome string and a player name. PK_IN holds "1", a String like outcome, so
 * comparing the two needs equals rather than ==.
 */
package com.quasator.football.bean.match.live;

public class PentlyEntity {

  public static final String PK_IN = "1";
  private String outcome;
  private String player_name_zh;

  public String getOutcome() {
    return outcome;
  }

  public String getPlayer_name_zh() {
    return player_name_zh;
  }

  public void setOutcome(String outcome) {
    this.outcome = outcome;
  }

  public void setPlayer_name_zh(String player_name_zh) {
    this.player_name_zh = player_name_zh;
  }
}
