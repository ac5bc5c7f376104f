/*
 * Cross stats with an average length, pass success and failure counts and a success average, on
 * top of the inherited total and avg_times.
 */
package com.quasator.football.bean.player.stat;

import com.google.gson.annotations.SerializedName;

public class PlayerCrossStatEntity extends BasePerStatInfoEntity {
	/**
	 * Gson reads and writes this field under the key average_length, so the camelCase Java name
	 * can change without touching the JSON.
	 */
	@SerializedName("average_length")
	private float averageLength;
	private int total_pass_fail;// 总的传球失败次数
	private int total_pass_success;// 总的传球成功次数
	private float total_success_avg;
	
	public float getAverageLength() {
		return averageLength;
	}
	public int getTotal_pass_fail() {
		return total_pass_fail;
	}
	public int getTotal_pass_success() {
		return total_pass_success;
	}
	public float getTotal_success_avg() {
		return total_success_avg;
	}
	public void setAverageLength(float averageLength) {
		this.averageLength = averageLength;
	}
	public void setTotal_pass_fail(int total_pass_fail) {
		this.total_pass_fail = total_pass_fail;
	}
	public void setTotal_pass_success(int total_pass_success) {
		this.total_pass_success = total_pass_success;
	}
	public void setTotal_success_avg(float total_success_avg) {
		this.total_success_avg = total_success_avg;
	}

}
