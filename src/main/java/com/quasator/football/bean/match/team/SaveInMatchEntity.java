/*
 * Holds one Event1Point list, data, and two String values, num1 and num2. The setters keep the
 * references they are given, so a list that is never set stays null.
 */
package com.quasator.football.bean.match.team;

import com.quasator.football.bean.match.matchdata.Event1Point;

import java.util.List;

public class SaveInMatchEntity {

	private List<Event1Point> data;
	private String num1;
	private String num2;

	public List<Event1Point> getData() {
		return data;
	}

	public String getNum1() {
		return num1;
	}

	public String getNum2() {
		return num2;
	}

	public void setData(List<Event1Point> data) {
		this.data = data;
	}

	public void setNum1(String num1) {
		this.num1 = num1;
	}

	public void setNum2(String num2) {
		this.num2 = num2;
	}
}
