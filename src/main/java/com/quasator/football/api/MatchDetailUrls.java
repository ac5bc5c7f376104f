/*
 * Builds the match detail URLs, all under <base>/v2/matchDetail with no enc segment. Each method
 * appends an action name and then its ids as separate path segments in a fixed order, so swapping
 * two appends changes which id lands in which segment. The Dorgari and PreRecommend variants take
 * one ready string instead of a params object. Values are joined by string concatenation, so a
 * null object id appears as the text null in the path.
 */
package com.quasator.football.api;

import com.galrifen.corelibrary.params.matchdetail.QueryMatchDetailDataParams;
import com.galrifen.corelibrary.params.matchdetail.QueryMatchDetailFormationParams;
import com.galrifen.corelibrary.params.matchdetail.QueryMatchDetailGradeParams;
import com.galrifen.corelibrary.params.matchdetail.QueryMatchDetailProspectParams;
import com.galrifen.corelibrary.params.matchdetail.QueryMatchStatusParams;

public class MatchDetailUrls extends BaseUrls {
    private final static String MATCH_DETAIL_PATH = "/matchDetail";

    /**
     * 查询比赛实时数据 / 比赛信息
     *
     * @param param
     * @return
     */
    public static String queryMatchDetailAndRtaUrl(QueryMatchStatusParams param) {
        // One segment only: game 1001 gives <base>/v2/matchDetail/queryMatchDetailAndRTA/1001.
        return new StringBuffer().append(matchDetailUrl(V2_PATH))
                .append("/queryMatchDetailAndRTA").append("/" + param.getGameId()).toString().trim();
    }
    /**
     * 查询对比联赛盘路
     * @param param
     * @return
     */
    public static String queryMatchDetailDataUrl(QueryMatchDetailDataParams param) {
        // Segments go game, home, away, competition, season; ids 1, 2, 3, 4, 5 give
        // .../queryMatchDetailData/1/2/3/4/5.
        return new StringBuffer().append(matchDetailUrl(V2_PATH))
                .append("/queryMatchDetailData")
                .append("/" + param.getGameId()).append("/" + param.getHomeId())
                .append("/" + param.getAwayId()).append("/" + param.getCompetitionId()).append("/" + param.getSeasonId())
                .toString().trim();
    }
    /**
     * 查询变盘
     * @param param
     * @return
     */
    public static String queryMatchDetailDorgariUrl(String param) {
        // param is appended as given, so the caller passes the bare id with no leading slash, or
        // the URL gets a double slash.
        return new StringBuffer().append(matchDetailUrl(V2_PATH))
                .append("/queryMatchDetailDorgari")
                .append("/" + param)
                .toString().trim();
    }
    /**
     * 查询阵型接口
     * @param param
     * @return
     */
    public static String queryMatchDetailFormationUrl(QueryMatchDetailFormationParams param) {
        // Same five segments in the same order as the data URL.
        return new StringBuffer().append(matchDetailUrl(V2_PATH))
                .append("/queryMatchDetailFormation")
                .append("/" + param.getGameId()).append("/" + param.getHomeId())
                .append("/" + param.getAwayId()).append("/" + param.getCompetitionId()).append("/" + param.getSeasonId())
                .toString().trim();
    }
    /**
     * 查询评分接口
     * @param param
     * @return
     */
    public static String queryMatchDetailGradeUrl(QueryMatchDetailGradeParams param) {
        // Only game, home and away ids, three segments, unlike the five-segment data and formation
        // URLs.
        return new StringBuffer().append(matchDetailUrl(V2_PATH))
                .append("/queryMatchDetailGrade")
                .append("/" + param.getGameId()).append("/" + param.getHomeId()).append("/" + param.getAwayId())
                .toString().trim();
    }
    /**
     * 查询赛前推荐等
     * @param param
     * @return
     */
    public static String queryMatchDetailPreRecommendUrl(String param) {
        // Like the Dorgari URL, a single raw string segment.
        return new StringBuffer().append(matchDetailUrl(V2_PATH))
                .append("/queryMatchDetailPreRecommend")
                .append("/" + param)
                .toString().trim();
    }
    /**
     * 查询比赛预测
     * @param param
     * @return
     */
    public static String queryMatchDetailProspectUrl(QueryMatchDetailProspectParams param) {
        return new StringBuffer().append(matchDetailUrl(V2_PATH))
                .append("/queryMatchDetailProspect")
                .append("/" + param.getGameId()).append("/" + param.getHomeId()).append("/" + param.getAwayId()).append("/" + param.getCompetitionId()).append("/" + param.getSeasonId())
                .toString().trim();
    }
    /**
     * Prefix for every method here: base URL, then version, then /matchDetail.
     */
    protected static String matchDetailUrl(String version) {
        return getBaseUrl() + version + MATCH_DETAIL_PATH;
    }
}
