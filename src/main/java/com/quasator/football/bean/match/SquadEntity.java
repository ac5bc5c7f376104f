/*
 * Holds one team's line-up as parsed by Gson: starters and substitutes as FormationPlayerInfo
 * lists, substitutions as MatchBackupEntity entries, a formation number and a kit colour. The
 * setters store the list references they are given, so later changes made by a caller show through
 * the getters.
 */
package com.quasator.football.bean.match;

import com.quasator.football.bean.match.matchdata.MatchPossessionEntity;
import com.quasator.football.bean.player.FormationPlayerInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SquadEntity {

  @SerializedName("backup")
  private List<FormationPlayerInfo> backup;
  @SerializedName("playerOffOn")
  private List<MatchBackupEntity> playerOffOn;
  @SerializedName("players")
  private List<FormationPlayerInfo> players;
  /**
   * This field is not annotated, so with Gson's default naming it is read from the key
   * "positions".
   */
  private List<MatchPossessionEntity> positions;

  public List<MatchPossessionEntity> getPositions() {
    return positions;
  }

  public void setPositions(List<MatchPossessionEntity> positions) {
    this.positions = positions;
  }

  /**
   * Filled from "team_formation". If the key is absent, the field stays 0, the int default.
   */
  @SerializedName("team_formation")
  private int squadID;
  /**
   * The kit colour arrives as a string from "jersey_color" and is stored unparsed.
   */
  @SerializedName("jersey_color")
  private String teamColorKit;

  private int team_id;

  public List<FormationPlayerInfo> getBackup() {
    return backup;
  }

  public List<MatchBackupEntity> getPlayerOffOn() {
    return playerOffOn;
  }

  public List<FormationPlayerInfo> getPlayers() {
    return players;
  }

  public int getSquadID() {
    return squadID;
  }

  public String getTeamColorKit() {
    return teamColorKit;
  }

  public void setBackup(
      List<FormationPlayerInfo> backup) {
    this.backup = backup;
  }

  public void setPlayerOffOn(
      List<MatchBackupEntity> playerOffOn) {
    this.playerOffOn = playerOffOn;
  }

  public void setPlayers(
      List<FormationPlayerInfo> players) {
    this.players = players;
  }

  public void setSquadID(int squadID) {
    this.squadID = squadID;
  }

  public void setTeamColorKit(String teamColorKit) {
    this.teamColorKit = teamColorKit;
  }
}
