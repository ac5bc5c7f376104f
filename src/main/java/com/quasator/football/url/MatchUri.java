/*
 * Builds match list URLs on the plain /match prefix, with no ENC segment. The V3 builders return a
 * fixed string made of the prefix and an action name. The history builder uses V2 and adds team
 * and game ids as path segments.
 */
package com.quasator.football.url;

import com.galrifen.corelibrary.params.match.QueryMatchAttentionParams;
import com.galrifen.corelibrary.params.match.QueryMatchFinishParams;
import com.galrifen.corelibrary.params.match.QueryMatchHistoryParams;
import com.galrifen.corelibrary.params.match.QueryMatchMessageParams;
import com.galrifen.corelibrary.params.match.QueryMatchPreParams;

public class MatchUri extends BaseUriHelper {
	private static final String MATCH_URL = "/match";

	/**
	 * The result is base + version + /match with no trailing slash, so each action name supplies
	 * its own leading slash.
	 */
	protected static String getUrl(String v) {
		return getBaseUrl() + v + MATCH_URL;
	}

	/**
	 * 查询我的关注
	 *
	 * @param entity
	 * @return
	 */
	public static String getQueryMatchAttentionUrl(QueryMatchAttentionParams entity) {
		StringBuffer sb = new StringBuffer();
		sb.append(getUrl(V3));
		sb.append("/queryMatchAttention");
		return sb.toString().trim();
	}

	/**
	 * 查询完场
	 *
	 * @param entity
	 * @return
	 */
	public static String getQueryMatchFinishnUrl(QueryMatchFinishParams entity) {
		StringBuffer sb = new StringBuffer();
		sb.append(getUrl(V3));
		sb.append("/queryMatchFinish");
		return sb.toString().trim();
	}

	/**
	 * 赛事消息
	 *
	 * @param entity
	 * @return
	 */
	public static String getQueryMatchMessageUrl(QueryMatchMessageParams entity) {
		StringBuffer sb = new StringBuffer();
		sb.append(getUrl(V3));
		sb.append("/queryMatchMessage");
		return sb.toString().trim();
	}

	/**
	 * 查询赛事_比分sk当天
	 *
	 * @return
	 */
	public static String getQueryMatchNowUrl() {
		StringBuffer sb = new StringBuffer();
		sb.append(getUrl(V3));
		sb.append("/queryMatchToday");
		return sb.toString().trim();
	}

	/**
	 * 赛事预告
	 *
	 * @param entity
	 * @return
	 */
	public static String getQueryMatchPreUrl(QueryMatchPreParams entity) {
		StringBuffer sb = new StringBuffer();
		sb.append(getUrl(V3));
		sb.append("/queryMatchPre");
		return sb.toString().trim();
	}

	/**
	 * 赛事历史
	 *
	 * @param entity
	 * @return
	 */
	public static String getQueryMatchHistoryUrl(QueryMatchHistoryParams entity) {
		StringBuffer sb = new StringBuffer();
		// This is the only builder here on V2, giving base + /v2/match/queryMatchHistory followed
		// by the ids.
		sb.append(getUrl(V2));
		sb.append("/queryMatchHistory");
		// Team id comes before game id: team 7 and game 30 give /queryMatchHistory/7/30. A null id
		// becomes the text null.
		sb.append("/" + entity.getTeamId());
		sb.append("/" + entity.getGameId());
		return sb.toString().trim();
	}

}
