/*
 * Builds the match URLs under <base>/<version>/match with no enc segment. The v3 queries append
 * only an action name after the prefix. The recent head-to-head query is the one v2 URL here, and
 * it puts team and game ids into the path.
 */
package com.quasator.football.api;

import com.galrifen.corelibrary.params.match.QueryMatchAttentionParams;
import com.galrifen.corelibrary.params.match.QueryMatchFinishParams;
import com.galrifen.corelibrary.params.match.QueryMatchHistoryParams;
import com.galrifen.corelibrary.params.match.QueryMatchMessageParams;
import com.galrifen.corelibrary.params.match.QueryMatchPreParams;

public class MatchUrls extends BaseUrls {
    private final static String MATCH_PATH = "/match";

    /**
     * 查询用户关注比赛接口
     *
     * @param param
     * @return
     */
    public static String queryMatchAttentionUrl(QueryMatchAttentionParams param) {
        return new StringBuffer().append(matchUrl(V3_PATH))
                .append("/queryMatchAttention").toString().trim();
    }

    /**
     * 查询已结束比赛接口
     *
     * @param param
     * @return
     */
    public static String queryMatchFinishUrl(QueryMatchFinishParams param) {
        return new StringBuffer().append(matchUrl(V3_PATH))
                .append("/queryMatchFinish").toString().trim();
    }

    /**
     * 查询近期对战信息接口
     *
     * @param param
     * @return
     */
    public static String queryMatchHistoryUrl(QueryMatchHistoryParams param) {
        // The only v2 endpoint here: team 7 and game 1001 give
        // <base>/v2/match/queryMatchHistory/7/1001, with the team first.
        return new StringBuffer().append(matchUrl(V2_PATH))
                .append("/queryMatchHistory").append("/" + param.getTeamId())
                .append("/" + param.getGameId()).toString().trim();
    }

    /**
     * 查询赛事提醒内容接口（最新）
     *
     * @param param
     * @return
     */
    public static String queryMatchMessageUrl(QueryMatchMessageParams param) {
        return new StringBuffer().append(matchUrl(V3_PATH))
                .append("/queryMatchMessage").toString().trim();
    }

    /**
     * 查询今天比赛接口
     *
     * @return
     */
    public static String queryMatchTodayUrl() {
        // Takes no argument and builds <base>/v3/match/queryMatchToday.
        return new StringBuffer().append(matchUrl(V3_PATH))
                .append("/queryMatchToday").toString().trim();
    }

    /**
     * 查询比赛中比赛接口
     *
     * @param param
     * @return
     */
    public static String queryMatchPreUrl(QueryMatchPreParams param) {
        return new StringBuffer().append(matchUrl(V3_PATH))
                .append("/queryMatchPre").toString().trim();
    }



    /**
     * Shared prefix of base URL, version and /match; each method picks its own version, so v2 and
     * v3 URLs sit side by side in this class.
     */
    protected static String matchUrl(String version) {
        return getBaseUrl() + version + MATCH_PATH;
    }
}
