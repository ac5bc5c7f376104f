/*
 * Tackling stats that add an interception count, its average and a ranking to the inherited total
 * and avg_times.
 */
package com.quasator.football.bean.player.stat;

public class PlayerTacklingStatEntity extends BasePerStatInfoEntity {
	/**
	 * avg_times_intercept is a separate value from the inherited avg_times, and neither is
	 * computed from total_intercept.
	 */
	private float avg_times_intercept;
	private int ranking_intercept;// 排名
	private int total_intercept;// 拦截次数

	public float getAvg_times_intercept() {
		return avg_times_intercept;
	}

	public int getRanking_intercept() {
		return ranking_intercept;
	}

	public int getTotal_intercept() {
		return total_intercept;
	}

	public void setAvg_times_intercept(float avg_times_intercept) {
		this.avg_times_intercept = avg_times_intercept;
	}

	public void setRanking_intercept(int ranking_intercept) {
		this.ranking_intercept = ranking_intercept;
	}

	public void setTotal_intercept(int total_intercept) {
		this.total_intercept = total_intercept;
	}

}
