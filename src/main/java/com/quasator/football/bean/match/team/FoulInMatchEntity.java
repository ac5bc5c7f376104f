package com.quasator.football.bean.match.team;

import com.quasator.football.bean.match.matchdata.Event1Point;

import java.util.List;

/**
 * 犯规统计 of one player: two counts, num1 and num2, as Strings, and the spots of two kinds of foul,
 * data (drawn in red) and data2 (drawn in green). data2 may be null.
 */
public class FoulInMatchEntity {

	private List<Event1Point> data;
	private List<Event1Point> data2;
	private String num1;
	private String num2;

	public List<Event1Point> getData() {
		return data;
	}

	public List<Event1Point> getData2() {
		return data2;
	}

	public String getNum1() {
		return num1;
	}

	public String getNum2() {
		return num2;
	}
}
