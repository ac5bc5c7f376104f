package com.quasator.football.bean.match.team;

import com.quasator.football.bean.match.matchdata.Event1Point;

import java.util.List;

// 红黄牌统计: num1/num2 are the counts as Strings, yellow/red the spots of each card
public class CardInMatchEntity {

	private String num1;
	private String num2;
	private List<Event1Point> red;
	private List<Event1Point> yellow;

	public String getNum1() {
		return num1;
	}

	public String getNum2() {
		return num2;
	}

	public List<Event1Point> getRed() {
		return red;
	}

	public List<Event1Point> getYellow() {
		return yellow;
	}
}
