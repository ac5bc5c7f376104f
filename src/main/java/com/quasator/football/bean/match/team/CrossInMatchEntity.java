package com.quasator.football.bean.match.team;

import com.quasator.football.bean.match.matchdata.Event2Point;

import java.util.List;

// 传中统计: counts as Strings, data holds start and end point of each cross
public class CrossInMatchEntity {

	private List<Event2Point> data;
	private String num1;
	private String num2;

	public List<Event2Point> getData() {
		return data;
	}

	public String getNum1() {
		return num1;
	}

	public String getNum2() {
		return num2;
	}
}
