package com.quasator.football.bean.match.team;

import com.quasator.football.bean.match.matchdata.Event1Point;

import java.util.List;

/**
 * Shared shape of the in-match stats that carry one count and one list of spots (tackles,
 * interceptions, clearances, fouls). num1 is a String; data stays null until set.
 */
public class CommonInMatchEntity {

	private List<Event1Point> data;
	private String num1;

	public List<Event1Point> getData() {
		return data;
	}

	public String getNum1() {
		return num1;
	}
}
