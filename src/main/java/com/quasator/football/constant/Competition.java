package com.quasator.football.constant;

/**
 * 联赛
 */
public class Competition {
	/** 欧冠赛事ID */
	public static final int EURO_COMP = 3;

	/** 中超赛事ID */
	public static final int CHINA_COMP = 208;

    /** 英超赛事ID */
    public static final int ENGLAND_COMP = 8;
}
