package com.quasator.football.bean.match.team;

/**
 * 传球统计. Every figure is a String as the server sends it: num1 total passes, num2 success rate,
 * num3/num4 attacking passes and rate, num5/num6 key passes, num7/num8 long passes. Which of them
 * is a rate differs between the player and the team screen, so the screens add the units.
 */
public class PassInMatchEntity {

	private String num1;
	private String num2;
	private String num3;
	private String num4;
	private String num5;
	private String num6;
	private String num7;
	private String num8;

	public String getNum1() {
		return num1;
	}

	public String getNum2() {
		return num2;
	}

	public String getNum3() {
		return num3;
	}

	public String getNum4() {
		return num4;
	}

	public String getNum5() {
		return num5;
	}

	public String getNum6() {
		return num6;
	}

	public String getNum7() {
		return num7;
	}

	public String getNum8() {
		return num8;
	}
}
