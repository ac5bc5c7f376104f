/*
 * Extends BasePlayerEntity with seven integer tallies. Each is a plain field with a getter and
 * setter and no checks, so negative or inconsistent values are stored as given.
 */
package com.quasator.football.bean.match.live;

import com.quasator.football.bean.player.BasePlayerEntity;

public class LiveTriggerGoalSingle extends BasePlayerEntity{

  /**
   * None of the totals is derived from the others: total is set on its own and is never recomputed
   * from the other counts.
   */
  private int total;
  private int total_success;
  private int total_victory;
  private int total_draw;
  /**
   * total_lose and total_loss are two separate fields with their own accessors, so setting one
   * leaves the other unchanged.
   */
  private int total_lose;
  private int total_times;
  private int total_loss;

  public int getTotal() {
    return total;
  }

  public int getTotal_draw() {
    return total_draw;
  }

  public int getTotal_lose() {
    return total_lose;
  }

  public int getTotal_loss() {
    return total_loss;
  }

  public int getTotal_success() {
    return total_success;
  }

  public int getTotal_times() {
    return total_times;
  }

  public int getTotal_victory() {
    return total_victory;
  }

  public void setTotal(int total) {
    this.total = total;
  }

  public void setTotal_draw(int total_draw) {
    this.total_draw = total_draw;
  }

  public void setTotal_lose(int total_lose) {
    this.total_lose = total_lose;
  }

  public void setTotal_loss(int total_loss) {
    this.total_loss = total_loss;
  }

  public void setTotal_success(int total_success) {
    this.total_success = total_success;
  }

  public void setTotal_times(int total_times) {
    this.total_times = total_times;
  }

  public void setTotal_victory(int total_victory) {
    this.total_victory = total_victory;
  }
}
