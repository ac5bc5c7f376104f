/*
 * Holds three rates as Strings, winRate1, winRateX and winRate2, stored and returned unchanged.
 * Callers must parse them to numbers and cope with null.
 */
package com.quasator.football.bean.matchdetail.pre;

public class DorgariFullTimeRate {

	private String winRate1;
	private String winRate2;

	private String winRateX;

	public String getWinRate1() {
		return winRate1;
	}

	public String getWinRate2() {
		return winRate2;
	}

	public String getWinRateX() {
		return winRateX;
	}

	public void setWinRate1(String winRate1) {
		this.winRate1 = winRate1;
	}

	public void setWinRate2(String winRate2) {
		this.winRate2 = winRate2;
	}

	public void setWinRateX(String winRateX) {
		this.winRateX = winRateX;
	}

}
