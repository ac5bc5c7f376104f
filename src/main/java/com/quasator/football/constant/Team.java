/*
 * Holds a single team id constant, 1263, for the China team.
 */
package com.quasator.football.constant;

public class Team {
	/** 中国球队id */
	public static final int CHINA_TEAM_ID= 1263;
}
