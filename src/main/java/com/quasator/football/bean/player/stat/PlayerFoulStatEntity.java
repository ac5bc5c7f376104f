/*
 * Foul stats that add the number of times fouled, its average and a ranking to the inherited total
 * and avg_times.
 */
package com.quasator.football.bean.player.stat;

/**
 * 犯规
 */
public class PlayerFoulStatEntity extends BasePerStatInfoEntity {
	/**
	 * avg_fouled and ranking_fouled are stored as given and are never derived from total_fouled.
	 */
	private float avg_fouled;// 平均被犯规次数
	private int ranking_fouled;// 排名
	private int total_fouled;// 被犯规次数
	
	public float getAvg_fouled() {
		return avg_fouled;
	}
	public int getRanking_fouled() {
		return ranking_fouled;
	}
	public int getTotal_fouled() {
		return total_fouled;
	}
	public void setAvg_fouled(float avg_fouled) {
		this.avg_fouled = avg_fouled;
	}
	public void setRanking_fouled(int ranking_fouled) {
		this.ranking_fouled = ranking_fouled;
	}
	public void setTotal_fouled(int total_fouled) {
		this.total_fouled = total_fouled;
	}

}
