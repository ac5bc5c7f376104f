package com.quasator.football.bean.matchdetail.pre;

import java.util.List;

/**
 * A Dorgari recommendation. recommend holds three texts: the rate at index 0 (a fraction such as
 * "0.625"), the home side text at 1 and the away side text at 2. recommendType says which is
 * recommended, 0 when none is.
 */
public class DorgariRecommendItem {

	private List<String> recommend;
	private int recommendType;

	public List<String> getRecommend() {
		return recommend;
	}

	public int getRecommendType() {
		return recommendType;
	}
}
