/*
 * Holds five String values: value, home_big, home_small, away_big and away_small. Nothing is
 * parsed here, so callers convert the strings to numbers themselves and must allow for any of them
 * being null when unset.
 */
package com.quasator.football.bean.matchdetail;

public class SizeBallItem {
	
	private String away_big;
	private String away_small;
	private String home_big;
	private String home_small;
	private String value;
	
	public String getAway_big() {
		return away_big;
	}
	public String getAway_small() {
		return away_small;
	}
	public String getHome_big() {
		return home_big;
	}
	public String getHome_small() {
		return home_small;
	}
	public String getValue() {
		return value;
	}
	
	public void setAway_big(String away_big) {
		this.away_big = away_big;
	}
	public void setAway_small(String away_small) {
		this.away_small = away_small;
	}
	public void setHome_big(String home_big) {
		this.home_big = home_big;
	}
	public void setHome_small(String home_small) {
		this.home_small = home_small;
	}
	public void setValue(String value) {
		this.value = value;
	}

}
