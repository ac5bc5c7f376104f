/*
 * Builds match detail URLs on the unencrypted V2 prefix, putting request values into the path
 * instead of a query string. Each method starts from getUrl(V2) and adds the action name. It then
 * appends one slash-separated segment per id, taken from a params object or a plain game id, in a
 * fixed order.
 */
package com.quasator.football.url;

import com.galrifen.corelibrary.params.matchdetail.QueryMatchDetailDataParams;
import com.galrifen.corelibrary.params.matchdetail.QueryMatchDetailFormationParams;
import com.galrifen.corelibrary.params.matchdetail.QueryMatchDetailGradeParams;
import com.galrifen.corelibrary.params.matchdetail.QueryMatchDetailProspectParams;
import com.galrifen.corelibrary.params.matchdetail.QueryMatchStatusParams;

public class MatchDetailUri extends BaseUriHelper {
	private static final String MATCH_DETAIL_URL = "/matchDetail";

	/**
	 * Every builder in this class uses this plain prefix. For example, getUrl(V2) is base +
	 * /v2/matchDetail.
	 */
	protected static String getUrl(String v) {
		return getBaseUrl() + v + MATCH_DETAIL_URL;
	}

	/**
	 * 查询赛事状态
	 * @param entity
	 * @return
	 */
	public static String getQueryMatchDetailAndRTAUrl(QueryMatchStatusParams entity) {
		StringBuffer sb = new StringBuffer();
		sb.append(getUrl(V2));
		sb.append("/queryMatchDetailAndRTA");
		// Values are joined by string concatenation, so a null game id appears in the path as the
		// text null instead of throwing.
		sb.append("/" + entity.getGameId());
		return sb.toString().trim();
	}

	/**
	 * 比赛前瞻
	 * @param entity
	 * @return
	 */
	public static String getQueryMatchDetailProspectUrl(QueryMatchDetailProspectParams entity) {
		StringBuffer sb = new StringBuffer();
		sb.append(getUrl(V2));
		sb.append("/queryMatchDetailProspect");
		// The order is game, home, away, competition, season. With ids 9, 1, 2, 3 and 4 the tail
		// reads /queryMatchDetailProspect/9/1/2/3/4.
		sb.append("/" + entity.getGameId());
		sb.append("/" + entity.getHomeId());
		sb.append("/" + entity.getAwayId());
		sb.append("/" + entity.getCompetitionId());
		sb.append("/" + entity.getSeasonId());
		return sb.toString().trim();
	}

	/**
	 * 比赛赛前推荐
	 *
	 * @param gameId
	 * @return
	 */
	public static String getQueryMatchDetailPreRecommendUrl(String gameId) {
		StringBuffer sb = new StringBuffer();
		sb.append(getUrl(V2));
		sb.append("/queryMatchDetailPreRecommend");
		// No encoding is applied, so a gameId containing a slash would add extra path levels.
		sb.append("/" + gameId);
		return sb.toString().trim();
	}

	/**
	 * 比赛德格里
	 *
	 * @param gameId
	 * @return
	 */
	public static String getQueryMatchDetailDorgariUrl(String gameId) {
		StringBuffer sb = new StringBuffer();
		sb.append(getUrl(V2));
		sb.append("/queryMatchDetailDorgari");
		sb.append("/" + gameId);
		return sb.toString().trim();
	}

	/**
	 * 比赛详情停数据接口
	 * @param entity 比赛详情参数实体
	 * @return
	 */
	public static String getQueryMatchDetailDataUrl(QueryMatchDetailDataParams entity) {
		StringBuffer sb = new StringBuffer();
		sb.append(getUrl(V2));
		sb.append("/queryMatchDetailData");
		// Same five-segment layout and order as the prospect URL; only the action name differs.
		sb.append("/" + entity.getGameId());
		sb.append("/" + entity.getHomeId());
		sb.append("/" + entity.getAwayId());
		sb.append("/" + entity.getCompetitionId());
		sb.append("/" + entity.getSeasonId());
		return sb.toString().trim();
	}

	/**
	 * 足球实况停能力值
	 * @param entity 比赛能力值参数实体
	 * @return
	 */
	public static String getQueryMatchDetailGradeUrl(QueryMatchDetailGradeParams entity) {
		StringBuffer sb = new StringBuffer();
		sb.append(getUrl(V2));
		sb.append("/queryMatchDetailGrade");
		// This route takes only three ids, game, home and away, with no competition or season
		// segments.
		sb.append("/" + entity.getGameId());
		sb.append("/" + entity.getHomeId());
		sb.append("/" + entity.getAwayId());
		return sb.toString().trim();
	}

	/**
	 * 比赛详情率数据接口
	 * @param entity 比赛详情参数实体
	 * @return
	 */
	public static String getQueryMatchDetailFormationUrl(QueryMatchDetailFormationParams entity) {
		StringBuffer sb = new StringBuffer();
		sb.append(getUrl(V2));
		sb.append("/queryMatchDetailFormation");
		sb.append("/" + entity.getGameId());
		sb.append("/" + entity.getHomeId());
		sb.append("/" + entity.getAwayId());
		sb.append("/" + entity.getCompetitionId());
		sb.append("/" + entity.getSeasonId());
		return sb.toString().trim();
	}


}
