package com.quasator.football.bean.match.team;

import com.quasator.football.bean.match.matchdata.Event1Point;

import java.util.List;

// 解围统计: num1 is the count as a String, data the spots of each clearance
public class ClearInMatchEntity {

	private List<Event1Point> data;
	private String num1;

	public List<Event1Point> getData() {
		return data;
	}

	public String getNum1() {
		return num1;
	}
}
