/*
 * Builds match recommendation URLs on the plain V2 /matchRecommend prefix, appending the action
 * and then any params values as path segments.
 */
package com.quasator.football.url;

import com.galrifen.corelibrary.params.matchrecommend.QueryNewRecommendCountParams;
import com.galrifen.corelibrary.params.matchrecommend.QueryRecommendFinishParams;

public class MatchRecommendUri extends BaseUriHelper {
	private static final String MATCH_RECOMMEND_URL = "/matchRecommend";

	protected static String getUrl(String v) {
		return getBaseUrl() + v + MATCH_RECOMMEND_URL;
	}

	/**
	 * 查询赛事推荐
	 * @param entity
	 * @return
	 */
	public static String getQueryNewRecommendCountUrl(QueryNewRecommendCountParams entity) {
		StringBuffer sb = new StringBuffer();
		sb.append(getUrl(V2));
		sb.append("/queryNewRecommendCount");
		// The timestamp goes into the path through concatenation, so the string form of whatever
		// getTimestamp returns is exactly what appears in the URL.
		sb.append("/" + entity.getTimestamp());
		return sb.toString().trim();
	}

	/**
	 * 查询赛事推荐完场
	 * @param entity
	 * @return
	 */
	public static String getQueryRecommendFinishUrl(QueryRecommendFinishParams entity) {
		StringBuffer sb = new StringBuffer();
		sb.append(getUrl(V2));
		sb.append("/queryRecommendFinish");
		// Type comes before timestamp: type 1 and timestamp 500 give /queryRecommendFinish/1/500.
		sb.append("/" + entity.getType());
		sb.append("/" + entity.getTimestamp());
		return sb.toString().trim();
	}

	/**
	 * 查询发走推荐
	 * @return
	 */
	public static String getQueryRecommendInUrl() {
		StringBuffer sb = new StringBuffer();
		sb.append(getUrl(V2));
		sb.append("/queryRecommendIn");
		return sb.toString().trim();
	}
}
