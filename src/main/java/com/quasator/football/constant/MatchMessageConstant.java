package com.quasator.football.constant;

/**
 * 比赛消息类型
 */
public class MatchMessageConstant {
	/** 进球 */
	public static final int TYPE_GOAL_3 = 3;

	/** 进球 */
	public static final int TYPE_GOAL_41 = 41;

	/** 红牌 */
	public static final int TYPE_RED_CARD_25 = 25;

	/** 红牌 */
	public static final int TYPE_RED_CARD_36 = 36;

	/** 比赛结束=99 */
	public static final int TYPE_GAME_FININSH_99 = 99;

	/** 进球 */
	public static final int TYPE_GOAL_54 = 54;
}
