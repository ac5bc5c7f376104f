/*
 * Shot totals for a player, extending BasePlayerEntity with a success rate and several counts.
 */
package com.quasator.football.bean.player.item;

import com.quasator.football.bean.player.BasePlayerEntity;

public class PlayerShootTotalEntity extends BasePlayerEntity {

	/**
	 * Every value here is a String, counts included, so callers must parse them before doing
	 * arithmetic. rate is stored as given and is never worked out from total_success and
	 * total_num.
	 */
	private String rate;// 成功率;
	private String total;
	private String total_num;// 总射门次数
	private String total_success;// 射门成功次数
	private String total_times;

	
	public String getRate() {
		return rate;
	}


	public String getTotal() {
		return total;
	}


	public String getTotal_num() {
		return total_num;
	}


	public String getTotal_success() {
		return total_success;
	}


	public String getTotal_times() {
		return total_times;
	}


	public void setRate(String rate) {
		this.rate = rate;
	}


	public void setTotal(String total) {
		this.total = total;
	}


	public void setTotal_num(String total_num) {
		this.total_num = total_num;
	}


	public void setTotal_success(String total_success) {
		this.total_success = total_success;
	}


	public void setTotal_times(String total_times) {
		this.total_times = total_times;
	}

}
