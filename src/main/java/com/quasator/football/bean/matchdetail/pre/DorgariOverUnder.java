package com.quasator.football.bean.matchdetail.pre;

/**
 * 大小球: the odds of over and under the goal line (threshold), all as text, and which side is
 * recommended (recommendType, 0 when there is no recommendation).
 */
public class DorgariOverUnder {

	private String over;
	private String threshold;
	private String under;
	private int recommendType;

	public String getOver() {
		return over;
	}

	public String getThreshold() {
		return threshold;
	}

	public String getUnder() {
		return under;
	}

	public int getRecommendType() {
		return recommendType;
	}
}
