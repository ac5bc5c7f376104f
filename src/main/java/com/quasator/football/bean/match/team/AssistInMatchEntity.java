/*
 * Carries three Event2Point lists, data, data2 and data3, and an int num1. Each setter stores the
 * reference it is given and each getter returns it, so lists are shared rather than copied and may
 * be null.
 */
package com.quasator.football.bean.match.team;

import com.quasator.football.bean.match.matchdata.Event2Point;

import java.util.List;

public class AssistInMatchEntity {

	private List<Event2Point> data;
	private List<Event2Point> data2;
	private List<Event2Point> data3;
	private int num1;

	public List<Event2Point> getData() {
		return data;
	}

	public List<Event2Point> getData2() {
		return data2;
	}

	public List<Event2Point> getData3() {
		return data3;
	}

	public int getNum1() {
		return num1;
	}

	public void setData(List<Event2Point> data) {
		this.data = data;
	}

	public void setData2(List<Event2Point> data2) {
		this.data2 = data2;
	}

	public void setData3(List<Event2Point> data3) {
		this.data3 = data3;
	}

	public void setNum1(int num1) {
		this.num1 = num1;
	}
}
