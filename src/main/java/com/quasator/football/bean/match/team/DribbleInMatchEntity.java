package com.quasator.football.bean.match.team;

import com.quasator.football.bean.match.matchdata.Event1Point;

import java.util.List;

// 过人统计: num1/num2 are the counts as Strings, success/fail the spots of each dribble
public class DribbleInMatchEntity {

	private List<Event1Point> fail;
	private String num1;
	private String num2;
	private List<Event1Point> success;

	public List<Event1Point> getFail() {
		return fail;
	}

	public String getNum1() {
		return num1;
	}

	public String getNum2() {
		return num2;
	}

	public List<Event1Point> getSuccess() {
		return success;
	}
}
