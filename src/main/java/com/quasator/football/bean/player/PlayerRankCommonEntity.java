/*
 * Extends PlayerRankBaseEntity with numeric columns that Gson reads: avg and successRate as
 * floats, and total, para1, total3 and total4 as ints. A key missing from the JSON leaves its
 * field at 0.
 */
package com.quasator.football.bean.player;

import com.google.gson.annotations.SerializedName;

/**
 * 球员排行相关bean
 */
public class PlayerRankCommonEntity extends PlayerRankBaseEntity {

	private float avg;

	/**
	 * The JSON key total2 fills para1, and pct fills successRate. getSucessRate and setSucessRate
	 * are the accessors for successRate.
	 */
	@SerializedName("total2")
	private int para1;

	@SerializedName("pct")
	private float successRate; // 成功率

	private int total;

	private int total3;

	private int total4;

	public float getAvg() {
		return avg;
	}

	public int getPara1() {
		return para1;
	}

	public float getSucessRate() {
		return successRate;
	}

	public int getTotal() {
		return total;
	}

	public int getTotal3() {
		return total3;
	}

	public int getTotal4() {
		return total4;
	}

	public void setAvg(float avg) {
		this.avg = avg;
	}

	public void setPara1(int para1) {
		this.para1 = para1;
	}

	public void setSucessRate(float successRate) {
		this.successRate = successRate;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public void setTotal3(int total3) {
		this.total3 = total3;
	}

	public void setTotal4(int total4) {
		this.total4 = total4;
	}

}
