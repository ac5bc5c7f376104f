package com.quasator.football.bean.player.stat;

/**
 * 头球
 */
public class PlayerHeaderStatEntity extends BasePerStatInfoEntity {
	private int total_fail;// 头球失败次数
	private int total_success;// 头球成功次数
	/**
	 * Stored as given; changing the counts does not update it.
	 */
	private float total_success_avg;// 头球成功率

	public int getTotal_fail() {
		return total_fail;
	}

	public int getTotal_success() {
		return total_success;
	}

	public float getTotal_success_avg() {
		return total_success_avg;
	}

}
