/*
 * Builds recommendation URLs, separate from the /matchRecommend ones in MatchRecommendUri, by
 * appending an action name to the encrypted V3 /recommend prefix. None of the builders takes
 * arguments.
 */
package com.quasator.football.url;

public class RecommendUri extends BaseUriHelper {
	private static final String _URL = "/recommend";

	protected static String getUrl(String v) {
		return getBaseUrl() + v + _URL;
	}

	/**
	 * ENC comes before the version: with V3 the result is base + /enc/v3/recommend.
	 */
	protected static String getEncUrl(String v) {
		return getBaseUrl() + ENC + v + _URL;
	}

	/**
	 * 查询新推荐数
	 */
	public static String getNewRecommendCountUrl() {
		StringBuffer sb = new StringBuffer();
		sb.append(getEncUrl(V3));
		sb.append("/getNewRecommendCount");
		return sb.toString().trim();
	}

	/**
	 * 查询今日推荐
	 */
	public static String getQueryRecommendTodayUrl() {
		// trim can only remove leading whitespace carried by a football.base_url property value.
		// The action name always ends the string, so there is never trailing space.
		StringBuffer sb = new StringBuffer();
		sb.append(getEncUrl(V3));
		sb.append("/queryRecommendToday");
		return sb.toString().trim();
	}

	/**
	 * 查询推荐命中
	 */
	public static String getQueryRecommendStatisUrl() {
		StringBuffer sb = new StringBuffer();
		sb.append(getEncUrl(V3));
		sb.append("/queryRecommendStatis");
		return sb.toString().trim();
	}

	/**
	 * 查询推荐严
	 * @return
	 */
	public static String getQueryRecommendWithStatisUrl() {
		StringBuffer sb = new StringBuffer();
		sb.append(getEncUrl(V3));
		sb.append("/queryRecommendWithStatis");
		return sb.toString().trim();
	}

}
