/*
 * Holds the fields shared by ranking rows: player and team ids, names in two languages, images,
 * age, position, jersey_num, country, total_times, rank, season_id and competition_id. Gson fills
 * these fields. The SerializedName annotations let JSON keys differ from Java names, so Java
 * fields can be renamed without changing which keys they read. PlayerRankCommonEntity extends this
 * class with its numeric columns, and every value passes through the accessors unchanged.
 */
package com.quasator.football.bean.player;

import com.google.gson.annotations.SerializedName;

public class PlayerRankBaseEntity {

	/**
	 * Annotated with its own name, so this field keeps reading the key age even if the Java field
	 * is renamed. The same holds for position below.
	 */
	@SerializedName("age")
	private String age;
	/**
	 * competition_id, jersey_num and season_id have no annotation, so Gson reads them from keys
	 * spelled exactly like the field names. Renaming one of these fields changes the key it binds
	 * to. A missing key leaves the int at 0.
	 */
	private int competition_id;
	private int jersey_num;
	/**
	 * The JSON key country lands in national, and total_times below lands in playTimes. Both are
	 * kept as Strings.
	 */
	@SerializedName("country")
	private String national;
	@SerializedName("total_times")
	private String playTimes;
	@SerializedName("head_image")
	private String playerIcon;
	@SerializedName("player_id")
	private String playerId;
	/**
	 * English and Chinese names arrive under separate keys, player_name_en and player_name_zh. The
	 * team names follow the same split with team_name_en and team_name_zh.
	 */
	@SerializedName("player_name_en")
	private String playerName;
	@SerializedName("player_name_zh")
	private String playerNameZh;
	@SerializedName("position")
	private String position;
	/**
	 * rank is an int filled from the key ranking, so a row without that key gets rank 0.
	 */
	@SerializedName("ranking")
	private int rank;
	private int season_id;
	@SerializedName("team_logo")
	private String teamIcon;
	@SerializedName("team_id")
	private String teamId;
	@SerializedName("team_name_en")
	private String teamName;
	@SerializedName("team_name_zh")
	private String teamNameZh;

	public String getAge() {
		return age;
	}

	public int getCompetition_id() {
		return competition_id;
	}

	public int getJersey_num() {
		return jersey_num;
	}

	public String getNational() {
		return national;
	}

	public String getPlayTimes() {
		return playTimes;
	}

	public String getPlayerIcon() {
		return playerIcon;
	}

	public String getPlayerId() {
		return playerId;
	}

	public String getPlayerName() {
		return playerName;
	}

	public String getPlayerNameZh() {
		return playerNameZh;
	}

	public String getPosition() {
		return position;
	}

	public int getRank() {
		return rank;
	}

	public int getSeason_id() {
		return season_id;
	}

	public String getTeamIcon() {
		return teamIcon;
	}

	public String getTeamId() {
		return teamId;
	}

	public String getTeamName() {
		return teamName;
	}

	public String getTeamNameZh() {
		return teamNameZh;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public void setCompetition_id(int competition_id) {
		this.competition_id = competition_id;
	}

	public void setJersey_num(int jersey_num) {
		this.jersey_num = jersey_num;
	}

	public void setNational(String national) {
		this.national = national;
	}

	public void setPlayTimes(String playTimes) {
		this.playTimes = playTimes;
	}

	public void setPlayerIcon(String playerIcon) {
		this.playerIcon = playerIcon;
	}

	public void setPlayerId(String playerId) {
		this.playerId = playerId;
	}

	public void setPlayerName(String playerName) {
		this.playerName = playerName;
	}

	public void setPlayerNameZh(String playerNameZh) {
		this.playerNameZh = playerNameZh;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public void setSeason_id(int season_id) {
		this.season_id = season_id;
	}

	public void setTeamIcon(String teamIcon) {
		this.teamIcon = teamIcon;
	}

	public void setTeamId(String teamId) {
		this.teamId = teamId;
	}

	public void setTeamName(String teamName) {
		this.teamName = teamName;
	}

	public void setTeamNameZh(String teamNameZh) {
		this.teamNameZh = teamNameZh;
	}

}
