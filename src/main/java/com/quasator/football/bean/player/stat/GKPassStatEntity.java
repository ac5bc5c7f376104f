/*
 * Goalkeeper passing counts broken down by hand throws, long passes and short passes, plus overall
 * pass successes, failures and a success average, on top of the inherited total and avg_times.
 */
package com.quasator.football.bean.player.stat;

public class GKPassStatEntity extends BasePerStatInfoEntity {
	private int hand_pass;// 手抛次数
	private int long_pass;// 长传次数
	private int short_pass;// 短传次数
	
	private int total_pass_fail;// 总的传球失败次数
	private int total_pass_success;// 总的传球成功次数
	/**
	 * Stored as given: changing total_pass_success or total_pass_fail does not update this
	 * average, and nothing checks that the three pass kinds add up to any total.
	 */
	private float total_success_avg;
	
	public int getHand_pass() {
		return hand_pass;
	}
	public int getLong_pass() {
		return long_pass;
	}
	public int getShort_pass() {
		return short_pass;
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
	public void setHand_pass(int hand_pass) {
		this.hand_pass = hand_pass;
	}
	public void setLong_pass(int long_pass) {
		this.long_pass = long_pass;
	}
	public void setShort_pass(int short_pass) {
		this.short_pass = short_pass;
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
