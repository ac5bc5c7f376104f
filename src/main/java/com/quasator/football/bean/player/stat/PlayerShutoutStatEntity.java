/*
 * Clean-sheet stats holding counts of clean and not-clean results beside the inherited total and
 * avg_times.
 */
package com.quasator.football.bean.player.stat;

public class PlayerShutoutStatEntity extends BasePerStatInfoEntity {
	private int total_clean;// 零封次数
	private int total_not_clean;// 失球次数
	public int getTotal_clean() {
		return total_clean;
	}
	public int getTotal_not_clean() {
		return total_not_clean;
	}
	public void setTotal_clean(int total_clean) {
		this.total_clean = total_clean;
	}
	public void setTotal_not_clean(int total_not_clean) {
		this.total_not_clean = total_not_clean;
	}

}
