/*
 * Holds the String fields away, home, game_id, recommend_title, recommend_type, show_type and
 * single, plus two String constants for the values of show_type. Each accessor stores or returns
 * its field unchanged.
 */
package com.quasator.football.bean.matchdetail;

public class PreContent {

	/**
	 * The constants are Strings, so compare them with equals, as in
	 * TYPE_SINGLE.equals(getShow_type()). That form also returns false instead of throwing when
	 * show_type is null, whereas == would compare references and can miss equal values.
	 */
	public static final String TYPE_SINGLE = "1";
	public static final String TYPE_DOUBLE = "2";

	private String away;
	private String game_id;
	private String home;

	private String recommend_title;
	private String recommend_type;
	private String show_type; // 展示类型 - 1:单独比赛; 2:综合推荐
	private String single;

	public String getAway() {
		return away;
	}

	public String getGame_id() {
		return game_id;
	}

	public String getHome() {
		return home;
	}

	public String getRecommend_title() {
		return recommend_title;
	}

	public String getRecommend_type() {
		return recommend_type;
	}

	public String getShow_type() {
		return show_type;
	}

	public String getSingle() {
		return single;
	}

	public void setAway(String away) {
		this.away = away;
	}

	public void setGame_id(String game_id) {
		this.game_id = game_id;
	}

	public void setHome(String home) {
		this.home = home;
	}

	public void setRecommend_title(String recommend_title) {
		this.recommend_title = recommend_title;
	}

	public void setRecommend_type(String recommend_type) {
		this.recommend_type = recommend_type;
	}

	public void setShow_type(String show_type) {
		this.show_type = show_type;
	}

	public void setSingle(String single) {
		this.single = single;
	}

}
