package com.quasator.football.bean.match.team;

import com.quasator.football.bean.match.matchdata.Event2Point;

import java.util.List;

// 射门统计: num1 shots, num2 in the zone, num3 in the penalty box; hit/miss hold each shot's line
public class ShotInMatchEntity {

	private List<Event2Point> hit;
	private List<Event2Point> miss;
	private String num1;
	private String num2;
	private String num3;

	public List<Event2Point> getHit() {
		return hit;
	}

	public List<Event2Point> getMiss() {
		return miss;
	}

	public String getNum1() {
		return num1;
	}

	public String getNum2() {
		return num2;
	}

	public String getNum3() {
		return num3;
	}
}
