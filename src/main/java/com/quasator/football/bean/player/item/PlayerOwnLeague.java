/*
 * Describes one competition season a player has played in, with ids, a logo, English and Chinese
 * names, season fields, counts and an ischoose selection flag. Every member is a plain field or
 * accessor, and nothing is checked, derived or defaulted beyond Java's zero, false and null.
 */
package com.quasator.football.bean.player.item;

public class PlayerOwnLeague {
	private int competition_id;// 赛事id
	private String competition_logo;// 赛事logo
	private String competition_name_en;
	private String competition_name_zh;
	/**
	 * end_of_season, status and type are bare ints whose codes are not interpreted anywhere in
	 * this class.
	 */
	private int end_of_season;
	/**
	 * id is kept apart from competition_id and season_id, and the class does not relate the three.
	 */
	private int id;
	private boolean ischoose;// 是否选择赛事；
	private int round_num;
	private int season_id;
	private String season_name;
	private int status;
	private int team_num;
	private int type;
	

	public int getCompetition_id() {
		return competition_id;
	}


	public String getCompetition_logo() {
		return competition_logo;
	}


	public String getCompetition_name_en() {
		return competition_name_en;
	}


	public String getCompetition_name_zh() {
		return competition_name_zh;
	}


	public int getEnd_of_season() {
		return end_of_season;
	}


	public int getId() {
		return id;
	}


	public int getRound_num() {
		return round_num;
	}


	public int getSeason_id() {
		return season_id;
	}


	public String getSeason_name() {
		return season_name;
	}


	public int getStatus() {
		return status;
	}


	public int getTeam_num() {
		return team_num;
	}


	public int getType() {
		return type;
	}


	/**
	 * The accessor for ischoose keeps the field's own name with no get or is prefix, while its
	 * setter is named setIschoose.
	 */
	public boolean ischoose() {
		return ischoose;
	}


	public void setCompetition_id(int competition_id) {
		this.competition_id = competition_id;
	}


	public void setCompetition_logo(String competition_logo) {
		this.competition_logo = competition_logo;
	}


	public void setCompetition_name_en(String competition_name_en) {
		this.competition_name_en = competition_name_en;
	}


	public void setCompetition_name_zh(String competition_name_zh) {
		this.competition_name_zh = competition_name_zh;
	}


	public void setEnd_of_season(int end_of_season) {
		this.end_of_season = end_of_season;
	}


	public void setId(int id) {
		this.id = id;
	}


	public void setIschoose(boolean ischoose) {
		this.ischoose = ischoose;
	}


	public void setRound_num(int round_num) {
		this.round_num = round_num;
	}


	public void setSeason_id(int season_id) {
		this.season_id = season_id;
	}


	public void setSeason_name(String season_name) {
		this.season_name = season_name;
	}


	public void setStatus(int status) {
		this.status = status;
	}


	public void setTeam_num(int team_num) {
		this.team_num = team_num;
	}


	public void setType(int type) {
		this.type = type;
	}

}
