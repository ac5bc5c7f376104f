/*
 * Bundles two Event1Point lists, intercept and tackle, with a float avg_length and two values num1
 * and num2. The accessors only store and return these values, with no parsing, copying or checks.
 */
package com.quasator.football.bean.match.team;

import com.quasator.football.bean.match.matchdata.Event1Point;

import java.util.List;

public class InterceptInMatchEntity {

	private float avg_length;
	private List<Event1Point> intercept;
	/**
	 * num1 and num2 are Strings rather than ints, so callers must parse them before doing
	 * arithmetic and must handle null when a value was never set.
	 */
	private String num1;
	private String num2;
	private List<Event1Point> tackle;

	public float getAvg_length() {
		return avg_length;
	}

	public List<Event1Point> getIntercept() {
		return intercept;
	}

	public String getNum1() {
		return num1;
	}

	public String getNum2() {
		return num2;
	}

	public List<Event1Point> getTackle() {
		return tackle;
	}

	public void setAvg_length(float avg_length) {
		this.avg_length = avg_length;
	}

	public void setIntercept(List<Event1Point> intercept) {
		this.intercept = intercept;
	}

	public void setNum1(String num1) {
		this.num1 = num1;
	}

	public void setNum2(String num2) {
		this.num2 = num2;
	}

	public void setTackle(List<Event1Point> tackle) {
		this.tackle = tackle;
	}
}
