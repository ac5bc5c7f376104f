/*
 * Goals-conceded stats split two ways: by venue, as home and away, and by situation, as free kick,
 * open play and penalty.
 */
package com.quasator.football.bean.player.stat;

/**
 * 丢球统计
 */
public class PlayerConcedStatEntity extends BasePerStatInfoEntity {
	/**
	 * Nothing checks that home_loss plus away_loss equals the sum of the situation counts or the
	 * inherited total, because each count is set on its own.
	 */
	private int away_loss;// 客场
	private int direct_loss;// 任意球
	private int home_loss;// 主场
	private int move_loss;// 运动战（未细分）
	private int penalty_loss;// 点球
	
	public int getAway_loss() {
		return away_loss;
	}
	public int getDirect_loss() {
		return direct_loss;
	}
	public int getHome_loss() {
		return home_loss;
	}
	public int getMove_loss() {
		return move_loss;
	}
	public int getPenalty_loss() {
		return penalty_loss;
	}
	public void setAway_loss(int away_loss) {
		this.away_loss = away_loss;
	}
	public void setDirect_loss(int direct_loss) {
		this.direct_loss = direct_loss;
	}
	public void setHome_loss(int home_loss) {
		this.home_loss = home_loss;
	}
	public void setMove_loss(int move_loss) {
		this.move_loss = move_loss;
	}
	public void setPenalty_loss(int penalty_loss) {
		this.penalty_loss = penalty_loss;
	}

}
