/*
 * Holds two LiveTriggerTimeStat sets side by side, all and same, and each is read and written
 * independently through its own getter and setter.
 */
package com.quasator.football.bean.match.live;

public class LiveTriggerTimeVo {

  private LiveTriggerTimeStat all;
  private LiveTriggerTimeStat same;

  public LiveTriggerTimeStat getAll() {
    return all;
  }

  public LiveTriggerTimeStat getSame() {
    return same;
  }

  public void setAll(LiveTriggerTimeStat all) {
    this.all = all;
  }

  public void setSame(LiveTriggerTimeStat same) {
    this.same = same;
  }
}
