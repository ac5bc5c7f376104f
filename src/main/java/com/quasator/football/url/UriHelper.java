/*
 * Builds REST endpoint URL strings for a football data client by appending slash-separated path
 * segments to the prefix returned by getBaseUrl, inherited from BaseUriHelper. One lazily created
 * instance, reached through getInstance, holds a default competition and season and
 * underscore-joined multi-competition and multi-season ids. Callers set these through the setters
 * before asking for the builders that read them: the EURO builders, getTeamStatList,
 * getPlayerStatList and getMatchByStatus. Most other builders take every id as a parameter and
 * read no shared state. Many methods pick an endpoint name from an integer type, action or status
 * code through an if-else chain, then append the ids in a fixed order.
 */
package com.quasator.football.url;

import com.quasator.football.bean.CompareEntity;
import com.quasator.football.bean.MatchEntity;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.constant.LeaguesConstant;

import java.util.List;

/**
 * 所有uri+param
 *
 */
public class UriHelper extends BaseUriHelper {

    /**
     * Because the flag is static, isOffLine reports one value shared by the whole process rather
     * than one per instance.
     */
    private static boolean offLine;
    /**
     * Volatile is what makes the double-checked locking in getInstance hold: a thread that reads a
     * non-null reference also sees the constructor's writes, not a partly built object.
     */
    private static volatile UriHelper instance;
    /**
     * Joins list entries into a single path segment in setMultiCompetitionId and setMultiSeasonId,
     * so ["3","8"] becomes "3_8".
     */
    private static final String STRING_DELIMITER = "_";
    private final String USER_URL = "/user";
    private final String USER_URL_V2 = "/v2/user";
    private final String PLAYER_RANK = "/playerRankList";
    /**
     * Default competition and season read by getEUROIntegral, getEUROOdd, getEUROFight and by the
     * "0" branches of getTeamStatList and getPlayerStatList. They live on the singleton, so a
     * setter call changes the result for every later caller, not just the one that made it.
     */
    private int mCompetitionId = 8;
    private int mSeasonId = 2015;
    /**
     * Underscore-joined id lists read only by getMatchByStatus. They keep these defaults until a
     * setter receives a non-empty list.
     */
    private String mMultiCompetitionId = "3";
    private String mMultiSeasonId = "2015";

    /**
     * Private so that getInstance is the only way to obtain an instance, which keeps the shared id
     * fields in one place.
     */
    private UriHelper() {
    }

    public boolean isOffLine() {
        return offLine;
    }

    /**
     * 单例
     *
     * @return
     */
    public static UriHelper getInstance() {
        // The unlocked first check skips synchronization once the instance exists. The second
        // check inside the lock stops two threads that both saw null from each creating their own
        // instance.
        if (instance == null) {
            synchronized (UriHelper.class) {
                if (instance == null) {
                    instance = new UriHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Affects only URLs built after this call. Strings already returned by the EURO or stat
     * builders keep the old id.
     */
    public void setCompetitionId(int competitionId) {
        mCompetitionId = competitionId;
    }

    public void setSeasonId(int seasonId) {
        mSeasonId = seasonId;
    }

    /**
     * Each entry is appended followed by "_", then the trailing delimiter is deleted. For
     * ["3","8"] the builder holds "3_8_" and ends as "3_8". An empty list returns early and keeps
     * the previous value. A null list fails at size(), and a null entry fails at toString().
     */
    public void setMultiCompetitionId(List<String> competitionId) {
        if (competitionId.size() <= 0) return;
        StringBuilder sb = new StringBuilder();
        for (Object obj : competitionId) {
            sb.append(obj.toString() + STRING_DELIMITER);
        }
        // The early return guarantees at least one entry was appended, so length()-1 always points
        // at the final delimiter and never at an empty builder.
        sb.delete(sb.length() - 1, sb.length());
        mMultiCompetitionId = sb.toString();
    }

    /**
     * Same joining rule as setMultiCompetitionId. isEmpty is the same test as the size check
     * there, so an empty list again leaves the previous season value in place.
     */
    public void setMultiSeasonId(List<String> seasonId) {
        if (seasonId.isEmpty()) return;
        StringBuilder sb = new StringBuilder();
        for (Object obj : seasonId) {
            sb.append(obj.toString() + STRING_DELIMITER);
        }
        sb.delete(sb.length() - 1, sb.length());
        mMultiSeasonId = sb.toString();
    }

    /**
     * 检测版本是否需要更新
     *
     * @return
     */
    public String getCheckVersionUrl() {
        // The closing trim() strips leading and trailing whitespace from the whole string, which
        // matters only if the base prefix carries any. Nearly every builder below ends with the
        // same step.
        StringBuffer url = new StringBuffer();
        url.append(getBaseUrl()).append("/other").append("/checkVersion");
        return url.toString().trim();
    }


    /**
     * 数据主页赛事积分榜（天梯图）
     *
     * @param comptId
     * @param seasonId
     * @return
     */
    public String getCoreDataGroupIntegral(int comptId, int seasonId) {
        StringBuffer url = new StringBuffer();
        url.append(getBaseUrl()).append("/cup").append("/queryIntegralOnly");
        // Ints are concatenated as decimal text. For example, comptId 8 and seasonId 2015 give the
        // prefix plus "/cup/queryIntegralOnly/8/2015".
        url.append("/" + comptId);
        url.append("/" + seasonId);
        // Appending the empty string leaves the buffer unchanged, so the result is the same as
        // toString().trim().
        return url.append("").toString().trim();
    }

    /**
     * 世预赛积分
     *
     * @param competitionId
     * @param subCompetitionId
     * @return
     */
    public String getCWCQIntegral(int competitionId, int subCompetitionId) {
        // The competition id comes before the sub-competition id. Swapping the arguments builds a
        // different path that is still well-formed.
        StringBuffer url = new StringBuffer();
        url.append(getBaseUrl()).append("/CWCQ").append("/queryIntegral");
        url.append("/" + competitionId);
        url.append("/" + subCompetitionId);
        return url.append("").toString().trim();
    }

    /**
     * 世预赛——赛程
     *
     * @param competitionId
     * @param subCompetitionId
     * @return
     */
    public String getCWCQSchedule(int competitionId, int subCompetitionId) {
        StringBuffer url = new StringBuffer();
        url.append(getBaseUrl()).append("/CWCQ").append("/querySchedule");
        url.append("/" + competitionId);
        url.append("/" + subCompetitionId);
        return url.append("").toString().trim();
    }

    /**
     * 根据球队id查询赛程
     *
     * @param teamId
     * @return
     */

    public String getScheduleByTeamId(int teamId, int competitionId, int seasonId) {
        // The segment order is team, competition, season. getMatchByTeam builds the same path with
        // a String team id.
        StringBuffer url = new StringBuffer();
        url.append(getBaseUrl()).append("/match").append("/queryMatchByTeam");
        url.append("/" + teamId);
        url.append("/" + competitionId);
        url.append("/" + seasonId);
        return url.append("").toString().trim();
    }

    /**
     * 根据轮次查询赛程(分组)
     *
     * @param competitionId
     * @param seasonId
     * @param stageId
     * @param roundName
     * @return
     */
    public String getScheduleByMatchDayWithTitle(int competitionId, int seasonId, int stageId, int roundName, int matchDay) {
        // All five ints are appended in parameter order as path segments, including roundName,
        // which is numeric here.
        StringBuffer url = new StringBuffer();
        url.append(getBaseUrl()).append("/match").append("/queryRoundMatch");
        url.append("/" + competitionId);
        url.append("/" + seasonId);
        url.append("/" + stageId);
        url.append("/" + roundName);
        url.append("/" + matchDay);
        return url.append("").toString().trim();
    }

    /**
     * 欧预赛——积分
     *
     * @return
     */
    public String getEUROIntegral() {
        // Reads the shared fields rather than parameters. With the defaults the result is the
        // prefix plus "/EURO/queryIntegral/8/2015", and after setCompetitionId(3) it ends
        // "/3/2015".
        StringBuffer url = new StringBuffer();
        url.append(getBaseUrl()).append("/EURO").append("/queryIntegral");
        url.append("/" + mCompetitionId);
        url.append("/" + mSeasonId);
        return url.append("").toString().trim();
    }

    /**
     * 欧预赛——欧赔
     *
     * @return
     */
    @Deprecated
    public String getEUROOdd() {
        // Uses the same shared competition and season as getEUROIntegral, so the same setter calls
        // steer both.
        StringBuffer url = new StringBuffer();
        url.append(getBaseUrl()).append("/EURO").append("/queryOdds");
        url.append("/" + mCompetitionId);
        url.append("/" + mSeasonId);
        return url.append("").toString().trim();
    }

    /**
     * 杯赛——分组赛况
     *
     * @return
     */
    public String getCupGroupStage(int comptId, int seasonId) {
        // Uses the /cup path with explicit ids, unlike the EURO builders that read the shared
        // fields.
        StringBuffer url = new StringBuffer();
        url.append(getBaseUrl()).append("/cup").append("/queryIntegral");
        url.append("/" + comptId);
        url.append("/" + seasonId);
        return url.toString().trim();
    }

    /**
     * teamId is inserted into the path as given, with no encoding.
     */
    public String getqueryTeamInfo(String teamId, int comptId, int seasonId) {
        StringBuffer url = new StringBuffer();
        url.append(getBaseUrl()).append("/teamInfo").append("/querySeasonTeam");
        url.append("/" + teamId);
        url.append("/" + comptId);
        url.append("/" + seasonId);
        return url.toString().trim();
    }

    /**
     * Mirrors getqueryTeamInfo under /playerInfo/querySeasonPlayer. The string id is inserted raw,
     * and a null id becomes the text "null" through string concatenation.
     */
    public String getqueryPlayerInfo(String playerId, int comptId, int seasonId) {
        StringBuffer url = new StringBuffer();
        url.append(getBaseUrl()).append("/playerInfo").append("/querySeasonPlayer");
        url.append("/" + playerId);
        url.append("/" + comptId);
        url.append("/" + seasonId);
        return url.toString().trim();
    }

    /**
     * 杯赛——欧赔
     *
     * @param competitionId
     * @param seasonId
     * @return
     */
    public String getCupOdd(int competitionId, int seasonId) {
        StringBuffer url = new StringBuffer();
        url.append(getBaseUrl()).append("/cup").append("/queryOdds");
        url.append("/" + competitionId);
        url.append("/" + seasonId);
        return url.append("").toString().trim();
    }

    /**
     * 欧预赛——对战
     *
     * @return
     */
    public String getEUROFight() {
        // Reads the shared competition and season fields, like the other EURO builders.
        StringBuffer url = new StringBuffer();
        url.append(getBaseUrl()).append("/EURO").append("/queryFight");
        url.append("/" + mCompetitionId);
        url.append("/" + mSeasonId);
        return url.append("").toString().trim();
    }

    /**
     * 杯赛——淘汰赛
     * @return
     */
    public String getEUROKnockout(String comptId , String seasonId) {
        // The path is built under /cup from string ids. The trailing "?" starts an empty query
        // string and survives trim, so comptId "8" and seasonId "2015" give the prefix plus
        // "/cup/queryKnockout/8/2015?".
        StringBuffer url = new StringBuffer();
        url.append(getBaseUrl()).append("/cup").append("/queryKnockout");
        url.append("/" + comptId);
        url.append("/" + seasonId);
        return url.append("?").toString().trim();
    }

    /**
     * 数据主页 球员排行
     *
     * @param type
     * @return
     */
    public String getPlayerRankUrl(int type, int action, int competitionId,
                                   int seasonId) {

        // The type picks between two URL families. For the CoreData type nothing is added after
        // the base, and core endpoints carry their own "/core" segment. For any other type, the
        // "/playerRankList" prefix from PLAYER_RANK comes first.
        StringBuffer url = new StringBuffer();
        url.append(getBaseUrl());
        if (type == LeaguesConstant.CoreData.toInt()) {
            url.append("");
        } else {
            url.append(PLAYER_RANK);
        }
        // Only actions 3 and 4 have core variants. The others append the same rank endpoint for
        // either type, so a CoreData type with action 7 gives the prefix plus "/rankPlayerPass"
        // without "/playerRankList". Actions 15 and 25 share the card endpoint. An action not
        // listed adds no endpoint, and the ids follow the prefix directly.
        if (action == 3) {
            if (type == LeaguesConstant.CoreData.toInt()) {
                url.append("/core/corePlayerGoal");
            } else {
                url.append("/rankPlayerGoal");
            }
        } else if (action == 4) {
            if (type == LeaguesConstant.CoreData.toInt()) {
                url.append("/core/corePlayerAssist");
            } else {
                url.append("/rankPlayerAssist");
            }
        } else if (action == 6) {
            url.append("/rankPlayerShoot");
        } else if (action == 7) {
            url.append("/rankPlayerPass");
        } else if (action == 8) {
            url.append("/rankPlayerCross");
        } else if (action == 9) {
            url.append("/rankPlayerDribble");
        } else if (action == 10) {
            url.append("/rankPlayerClear");
        } else if (action == 11) {
            url.append("/rankPlayerAerial");
        } else if (action == 12) {
            url.append("/rankPlayerTackleIntercept");
        } else if (action == 13) {
            url.append("/rankPlayerSave");
        } else if (action == 14) {
            url.append("/rankPlayerFoul");
        } else if (action == 15 || action == 25) {
            url.append("/rankPlayerCard");
        } else if(action == 58){                                //得分机会
            url.append("/rankPlayerChance");
        }else if(action == 59){                                 //被侵犯
            url.append("/rankPlayerFouled");
        }else if( action == 56){                                 //综合评分
            url.append("/rankPlayerGrade");
        }

        // The ids are appended whichever branch ran. For example, a non-core type with action 15,
        // competition 8 and season 2015 gives the prefix plus
        // "/playerRankList/rankPlayerCard/8/2015".
        url.append("/" + competitionId);
        url.append("/" + seasonId);

        return url.append("").toString().trim();
    }

    /**
     * 数据主页 球队排行
     *
     * @param type
     * @return
     */
    public String getLeaguesUrl(int type, int action, int competitionId,
                                int seasonId) {

        // Same two-family scheme as getPlayerRankUrl, with "/teamRankList" as the non-core prefix.
        // Core variants exist for actions 1, 2, 3, 5 and 6. For example, CoreData with action 2,
        // competition 8 and season 2015 gives the prefix plus "/core/coreTeamPossession/8/2015".
        StringBuffer url = new StringBuffer();
        url.append(getBaseUrl());
        if (type == LeaguesConstant.CoreData.toInt()) {
            url.append("");
        } else {
            url.append("/teamRankList");
        }
        if (action == 1) {
            if (type == LeaguesConstant.CoreData.toInt()) {
                url.append("/core/coreTeamIntegral");
            } else {
                url.append("/rankTeamIntegral");
            }
        } else if (action == 2) {
            if (type == LeaguesConstant.CoreData.toInt()) {
                url.append("/core/coreTeamPossession");
            } else {
                url.append("/rankTeamPossession");
            }
        } else if (action == 3) {
            if (type == LeaguesConstant.CoreData.toInt()) {
                url.append("/core/coreTeamGoal");
            } else {
                url.append("/rankTeamGoal");
            }
        } else if (action == 5) {
            if (type == LeaguesConstant.CoreData.toInt()) {
                url.append("/core/coreTeamLoss");
            } else {
                url.append("/rankTeamLoss");
            }
        } else if (action == 6) {
            if (type == LeaguesConstant.CoreData.toInt()) {
                url.append("/core/coreTeamShoot");
            } else {
                url.append("/rankTeamShoot");
            }
        } else if (action == 7) {
            // From action 7 onward, the CoreData type gets a rank endpoint with no "/teamRankList"
            // before it. Actions 15 and 25 share the card endpoint, and codes not listed add no
            // endpoint segment.
            url.append("/rankTeamPass");
        } else if (action == 8) {
            url.append("/rankTeamCross");
        } else if (action == 9) {
            url.append("/rankTeamDribble");
        } else if (action == 10) {
            url.append("/rankTeamClear");
        } else if (action == 11) {
            url.append("/rankTeamAerial");
        } else if (action == 12) {
            url.append("/rankTeamTackleIntercept");
        } else if (action == 13) {
            url.append("/rankTeamSave");
        } else if (action == 14) {
            url.append("/rankTeamFoul");
        } else if (action == 15 || action == 25) {
            url.append("/rankTeamCard");
        }else if ( action == 57){                                 //球队期望
            url.append("/rankTeamExpect");
        }else if ( action == 59){                                 //球队被犯规
            url.append("/rankTeamFouled");
        }

        url.append("/" + competitionId);
        url.append("/" + seasonId);

        return url.append("").toString().trim();
    }

    /**
     * @param comptId
     * @param seasonId
     * @return
     */
    public String getLeaguesIntegralList(String comptId,int seasonId) {
        // Fixed to the integral endpoint. With equal ids, this matches getLeaguesUrl for a
        // non-core type and action 1, except that the competition id here is a String.
        StringBuffer url = new StringBuffer();
        url.append(getBaseUrl()).append("/teamRankList").append("/rankTeamIntegral");
        url.append("/" + comptId);
        url.append("/" + seasonId);
        return url.toString().trim();
    }

    /**
     *
     * @param comptId
     * @param seasonId
     * @return
     */
    public String getCoreDataTeamRankList(String comptId,int seasonId){
        // Hangs under /rankList rather than the /teamRankList prefix used by getLeaguesUrl.
        StringBuffer url = new StringBuffer();
        url.append(getBaseUrl()).append("/rankList").append("/competitionDetail");
        url.append("/" + comptId);
        url.append("/" + seasonId);
        return url.toString().trim();
    }

    /**
     * @param comptId
     * @param seasonId
     * @return
     */
    @Deprecated
    public String getTeamRankList(String comptId, int seasonId) {
        StringBuffer url = new StringBuffer();
        url.append(getBaseUrl()).append("/rankList").append("/teamRankList");
        url.append("/" + comptId);
        url.append("/" + seasonId);
        return url.toString().trim();
    }

    /**
     * Builds exactly the same string as the deprecated getTeamRankList for the same arguments.
     */
    public String getTeamRankList2(String comptId, int seasonId) {
        StringBuffer url = new StringBuffer();
        url.append(getBaseUrl()).append("/rankList").append("/teamRankList");
        url.append("/" + comptId);
        url.append("/" + seasonId);

        return url.toString().trim();
    }


    /**
     * Uses /rankList/playerRankList, a different path from the PLAYER_RANK prefix used in
     * getPlayerRankUrl.
     */
    public String getPlayer1StUrl(int competitionId,
                                  int seasonId) {

        StringBuffer url = new StringBuffer();
        url.append(getBaseUrl()).append("/rankList").append("/playerRankList");
        url.append("/" + competitionId);
        url.append("/" + seasonId);

        return url.toString().trim();
    }
    /**
     * 获取球队评分统计
     *
     * @param teamId
     * @return
     */
    @Deprecated
    public String getTeamStatList(String gameId, String teamId) {
        // A gameId of "0" selects the season view, which reads the shared competition and season
        // fields. Any other value selects a match view keyed by game and team. For example, "0"
        // with team "12" gives "/teamInfo/queryTeamInfoById/12/8/2015" under the defaults, while
        // "900" gives "/teamInfo/queryMatchTeamInfo/900/12". A null gameId throws at equals.
        StringBuffer url = new StringBuffer();
        url.append(getBaseUrl());
        url.append("/teamInfo");
        if (gameId.equals("0")) {
            url.append("/queryTeamInfoById");
            url.append("/");
            url.append(teamId);
            url.append("/");
            url.append(mCompetitionId);
            url.append("/");
            url.append(mSeasonId);
        } else {
            url.append("/queryMatchTeamInfo");
            url.append("/");
            url.append(gameId);
            url.append("/");
            url.append(teamId);
        }

        return url.toString().trim();
    }
    /**
     * For gameId "0", takes competition and season as parameters instead of the shared fields and
     * puts the team id last, unlike getTeamStatList. Only that value appends an endpoint and ids.
     */
    public String getTeamStat2List(String gameId, int competitionId,int seasonId,int teamId) {
        StringBuffer url = new StringBuffer();
        url.append(getBaseUrl());
        url.append("/teamInfo");
        if (gameId.equals("0")) {
            url.append("/querySeasonTeamInfo");
            url.append("/");
            url.append(competitionId);
            url.append("/");
            url.append(seasonId);
            url.append("/");
            url.append(teamId);

        }

        return url.toString().trim();
    }

    /**
     * 获取球队对比数据
     * @param competitionId
     * @param seasonId
     * @param teamId
     * @return
     */
    public String getCodataTeamInfo(int competitionId,int seasonId,int teamId){
        // Segment order is competition, season, team. This builder returns without trim, unlike
        // most others.
        StringBuffer url = new StringBuffer();
        url.append(getBaseUrl());
        url.append("/teamInfo");

        url.append("/queryCoreSeasonTeam");
        url.append("/").append(competitionId);
        url.append("/").append(seasonId);
        url.append("/").append(teamId);

        return url.toString();

    }
    /**
     * 获取全场球员表现
     *
     * @param matchId
     * @param playerId
     * @return
     */

    public String getPlayerStatList(String matchId, String playerId) {
        // Follows the same "0" rule as getTeamStatList. The season branch reads the shared
        // competition and season fields after the player id, and the match branch appends match id
        // then player id.
        StringBuffer url = new StringBuffer();
        url.append(getBaseUrl());
        url.append("/playerInfo");
        if (matchId.equals("0")) {
            url.append("/queryPlayerInfoById");
            url.append("/");
            url.append(playerId);
            url.append("/");
            url.append(mCompetitionId);
            url.append("/");
            url.append(mSeasonId);
        } else {
            url.append("/queryMatchPlayerInfo");
            url.append("/");
            url.append(matchId);
            url.append("/");
            url.append(playerId);
        }

        return url.toString().trim();
    }
    /**
     * 【competitionId】/【seasonId】/【teamId】
     * @return
     */

    public String getCoreDataGoalKeeperPlayerStat2List(int competitionId,int seasonId, int teamId) {
        // Segment order is competition, season, team. The deeper indentation has no effect, since
        // every append runs unconditionally.
        StringBuffer url = new StringBuffer();
        url.append(getBaseUrl());
        url.append("/playerInfo");
            url.append("/queryCoreSeasonGoalkeeperInfo");
            url.append("/");

            url.append(competitionId);
            url.append("/");
            url.append(seasonId);
            url.append("/");
            url.append(teamId);

        return url.toString().trim();
    }

    /**
     *获取数据对比球员数据
     * @param playerId
     * @param competitionId
     * @param seasonId
     * @return
     */
    public String getCoreDataPlayerInfo(int playerId,int competitionId, int seasonId) {
        // The player id comes first here, followed by competition and season. The goalkeeper
        // builder above puts the team id last instead.
        StringBuffer url = new StringBuffer();
        url.append(getBaseUrl());
        url.append("/playerInfo");
        url.append("/queryCoreSeasonPlayer");
        url.append("/");

        url.append(playerId);
        url.append("/");
        url.append(competitionId);
        url.append("/");
        url.append(seasonId);

        return url.toString().trim();
    }
    /**
     * With matchId "0", the season branch appends competition, season and player. Any other
     * matchId gives the single-match endpoint followed by the match id and the competition id, and
     * playerId and seasonId are not appended.
     */
    public String getPlayerStat2List(String matchId, int competitionId,int seasonId,int playerId) {
        StringBuffer url = new StringBuffer();
        url.append(getBaseUrl());
        url.append("/playerInfo");
        if (matchId.equals("0")) {
            url.append("/querySeasonPlayerInfo");
            url.append("/");
            url.append(competitionId);
            url.append("/");
            url.append(seasonId);
            url.append("/");
            url.append(playerId);

        } else {
            url.append("/querySingleMatchPlayerInfo");
            url.append("/");
            url.append(matchId);
            url.append("/");
            url.append(competitionId);
        }

        return url.toString().trim();
    }

    /**
     * 获取全场守门员表现
     *
     * @param matchId
     * @param playerId
     * @return
     */

    public String getGoalKeeperStatList(String matchId, String playerId,int competitionId,int seasonId) {
        // The season branch uses the competition and season parameters, not the shared fields. The
        // match branch appends only match id and player id, ignoring those two parameters.
        StringBuffer url = new StringBuffer();
        url.append(getBaseUrl());
        url.append("/playerInfo");
        if (matchId.equals("0")) {
            url.append("/querySeasonGoalkeeperInfo");
            url.append("/");
            url.append(playerId);
            url.append("/");
            url.append(competitionId);
            url.append("/");
            url.append(seasonId);
        } else {
            url.append("/querySingleMatchGoalkeeperInfo");
            url.append("/");
            url.append(matchId);
            url.append("/");
            url.append(playerId);
        }

        return url.toString().trim();
    }

    /**
     * 获取队伍的球员数据
     * @param teamId
     * @param competitionId 赛事id
     * @return
     */
    public String getPlayerList(int teamId , int competitionId, int seasonId){
        // The endpoint already ends in "/", so the team id follows without another slash.
        StringBuffer url = new StringBuffer();
        url.append(getBaseUrl());
        url.append("/playerInfo");
        url.append("/queryByTeamId/");
        url.append(teamId);
        // The competition and season segments are each optional. For example, team 12, competition
        // 0 and season 2015 give "/playerInfo/queryByTeamId/12/2015". Season 2000 or below is
        // dropped, so team 12, competition 8 and season 0 give "/queryByTeamId/12/8".
        if(competitionId > 0){
            url.append("/");
            url.append(competitionId);
        }
        if (seasonId > 2000) {
            url.append("/");
            url.append(seasonId);
        }
        return url.toString().trim();
    }
    /**
     * 获取球队数据
     * @param competitionId
     * @return
     */
    public String getTeams(int competitionId, int seasonId) {
        StringBuffer url = new StringBuffer();
        url.append(getBaseUrl());
        url.append("/teamInfo");
        url.append("/queryByCompetitionId/");
        url.append(competitionId);
        // As in getPlayerList, a season of 2000 or lower is omitted. Competition 8 with season 0
        // ends "/queryByCompetitionId/8".
        if (seasonId > 2000) {
            url.append("/");
            url.append(seasonId);
        }

        return url.toString().trim();
    }
    /**
     * 获取联赛数据
     * @return
     */
    public String getCompetition() {

        // Takes no parameters, so the result depends only on the base prefix.
        StringBuffer url = new StringBuffer();
        url.append(getBaseUrl()).append("/competitionInfo/queryAll");
        return url.toString().trim();
    }
    /**
     * 获取联赛配置数据
     * @return
     */
    public String getCompetitionCofig() {

        StringBuffer url = new StringBuffer();
        url.append(getBaseUrl()).append("/other/queryConfig");
        return url.toString().trim();
    }

    public String getMatchNumByCompetition(String competitionId) {
        StringBuffer url = new StringBuffer();
        // "/v3" is concatenated onto the base prefix before the path, and the result ends with a
        // trailing "/".
        url.append(getBaseUrl()+"/v3").append("/competition").append("/queryMatchNumByCompetition/");
        return url.toString().trim();
    }

    /**
     * 获取球员出场时间信息
     * 根据队伍id获取球员
     * @param teamId
     * @return
     */
    public String getPlayersByTeam(int teamId,int competitionId,int seasonId){

        // Segment order is team, competition, season, each appended unconditionally, including
        // zero values.
        StringBuffer url=new StringBuffer();
        url.append(getBaseUrl()).append("/playerInfo")
                .append("/queryPlayerTimeByTeamId")
                .append("/").append(teamId)
                .append("/"+competitionId)
                .append("/"+seasonId);
        return url.toString().trim();
    }

    /**
     * 获取比赛状态
     * @param matchId
     * @return
     */
    public String getMatchStatusById(int matchId) {
        StringBuffer url = new StringBuffer();
        // The int match id follows the endpoint's trailing slash directly.
        url.append(getBaseUrl()).append("/matchDetail/queryMatchStatus/").append(matchId);
        return url.toString().trim();
    }

    /**
     * 根据状态获取比赛
     *
     * @param status
     * @param turn
     * @return
     */
    public String getMatchByStatus(String status, int turn) {
        StringBuffer url = new StringBuffer();
        // parseInt throws NumberFormatException for null or non-numeric status before any URL text
        // matters.
        int ns = Integer.parseInt(status);
        url.append(getBaseUrl());
        url.append("/match");
        // Status 0 takes the live endpoint with no turn. Status 1 and 2 take the finished and
        // upcoming endpoints followed by the turn. Any other number adds no endpoint.
        if (ns == 0) {
            url.append("/queryMatching");
        } else if (ns == 1) {
            url.append("/queryMatchFinished");
            url.append("/");
            url.append(turn);
        } else if (ns == 2) {
            url.append("/queryMatchPre");
            url.append("/");
            url.append(turn);
        }
        // These joined ids come from the multi setters. For example, status "1" with turn 3 and
        // the defaults gives "/match/queryMatchFinished/3/3/2015".
        url.append("/" + mMultiCompetitionId);
        url.append("/" + mMultiSeasonId);
        return url.toString().trim();
    }

    /**
     * 获取比赛动画速报
     * @param matchId
     * @return
     */
    public String getMatchMessage(String matchId){
        StringBuffer url = new StringBuffer();
        url.append(getBaseUrl()).append("/match")
                .append("/queryMatchMessage").append("/").append(matchId);
        return url.toString().trim();
    }

    /**
     * 获取进行中的比赛列表
     *
     * @return
     */
    public String getMatchingList(String status,String competitionId,String seasonId,int turn) {
        StringBuffer url = new StringBuffer();
        // This parse only throws NumberFormatException when status is not an integer. The returned
        // path is built from competitionId and seasonId alone.
        Integer.parseInt(status);
        url.append(getBaseUrl());
        url.append("/match");
        url.append("/queryMatchNow");
        url.append("/" + competitionId);
        url.append("/" + seasonId);
        return url.toString().trim();
    }

    /**
     * 根据状态获取比赛
     *
     * @param status
     * @param turn
     * @return
     */
    public String getMatchByStatusEx(String status, String competitionId, String seasonId, int turn) {
        StringBuffer url = new StringBuffer();
        // Same parsing rule as getMatchByStatus, but competition and season come from parameters,
        // not the shared multi ids. Status 1 here uses "/queryMatchFinish", not
        // "/queryMatchFinished".
        int ns = Integer.parseInt(status);
        url.append(getBaseUrl());
        url.append("/match");
        if (ns == 0) {
            url.append("/queryMatchNow");
        } else if (ns == 1) {
            url.append("/queryMatchFinish");
            url.append("/");
            url.append(turn);
        } else if (ns == 2) {
            url.append("/queryMatchPre");
            url.append("/");
            url.append(turn);
        } else if(ns == 4){
            url.append("/queryMatchAttention");
            url.append("/");
            url.append(turn);
        }
        // Ids are appended for every status below 4, including values that matched no endpoint.
        // For example, "0" with "8" and "2015" gives "/match/queryMatchNow/8/2015", while "4" with
        // turn 2 gives "/match/queryMatchAttention/2" and no ids.
        if(ns < 4) {
            url.append("/"+competitionId);
            url.append("/"+seasonId);
        }
        return url.toString().trim();
    }

    /**
     * 通过两队id 查询 历史交锋
     * @param homeTeamId
     * @param awayTeamId
     * @return
     */
    public String getQueryMatchHistoryByTeam(String homeTeamId,String awayTeamId){
        // Home then away order is kept in the path. The string ids are appended raw.
        StringBuffer url = new StringBuffer();
        url.append(getBaseUrl()).append("/match")
                .append("/queryMatchHistory").append("/"+homeTeamId)
                .append("/"+awayTeamId);
        return url.toString().trim();
    }

    /**
     * 球员特别关注
     * @param playerId
     * @return
     */
    public String queryPlayerAttention(int playerId){
        // A single int id after the endpoint, with no competition or season.
        StringBuffer url = new StringBuffer();
        url.append(getBaseUrl()).append("/playerInfo")
                .append("/queryPlayerAttention").append("/"+playerId);
        return url.toString().trim();
    }
    /**
     * 球队特别关注
     * @param teamId
     * @return
     */
    public String queryTeamAttention(int teamId){
        // Team counterpart of queryPlayerAttention, with the same single-id layout.
        StringBuffer url = new StringBuffer();
        url.append(getBaseUrl()).append("/teamInfo")
                .append("/queryTeamAttention").append("/"+teamId);
        return url.toString().trim();
    }

    /**
     * 根据球队获取比赛情况
     * @return
     */
    public String getMatchByTeam(String teamid,int competitionId,int seansonId) {
        // Same path as getScheduleByTeamId, but the team id is a String appended without
        // conversion.
        StringBuffer url = new StringBuffer();
        url.append(getBaseUrl()).append("/match").append("/queryMatchByTeam")
                .append("/").append(teamid).append("/"+competitionId).append("/"+seansonId);

        return url.toString().trim();
    }


    /**
     * 根据轮次获取比赛列表
     *
     * @return
     */
    public String getMatchByTurn(int competitionId,int seasonId,int turn) {

        StringBuffer url = new StringBuffer();
        // The endpoint's trailing slash sits directly before the competition id. Season and turn
        // follow.
        url.append(getBaseUrl()).append("/match").append("/queryByMatchDay/").append(competitionId).append("/"+seasonId).append("/"+turn);
        return url.toString().trim();
    }

    /**
     * 获取比分板触发事件
     * @param matchId
     * @return
     */
    public String getMatchScoreboardData(String matchId){
        // The match id is appended raw after the endpoint's trailing slash.
        StringBuffer url = new StringBuffer();
        url.append(getBaseUrl()).
                append("/matchDetail").
                append("/queryMatchDetailEvent/")
                .append(matchId);
        return url.toString().trim();
    }
    /**
     * 获取触发器触发事件
     * @param matchId
     * @return
     */
    public String getMatchTriggerData(String matchId){
        // Same layout as getMatchScoreboardData under the live endpoint.
        StringBuffer url = new StringBuffer();
        url.append(getBaseUrl()).
                append("/matchDetail").
                append("/queryMatchDetailLive/")
                .append(matchId);
        return url.toString().trim();
    }

    public String getMatchStation(MatchEntity matchEntity) {

        StringBuffer url = new StringBuffer();
        // Reads game, home team and away team from the entity in that order. A null entity throws
        // at the first getter.
        url.append(getBaseUrl()).
                append("/matchData").
                append("/queryMatchDataPossession/").
                append(matchEntity.getGameId()+"/").
                append(matchEntity.getHomeTeamId()+"/").
                append(matchEntity.getAwayTeamId());
        return url.toString().trim();
    }

    public String getMatchProspective(MatchExEntity matchEntity) {

        StringBuffer url = new StringBuffer();
        // Five segments: game, home, away, competition, season. The final +"" only turns the
        // season into text and does not change the output.
        url.append(getBaseUrl()).
                append("/matchDetail").
                append("/getMatchDetailProspect/").
                append(matchEntity.getGameId()+"/").
                append(matchEntity.getHomeTeamId()+"/").
                append(matchEntity.getAwayTeamId()+"/").
                append(matchEntity.getCompetition_id()+"/").
                append(matchEntity.getSeason_id()+"");
        return url.toString().trim();
    }

    /**
     * Same five-segment layout as getMatchProspective, but takes a MatchEntity.
     */
    public String getMatchSquad(MatchEntity matchEntity) {
        StringBuffer url = new StringBuffer();
        url.append(getBaseUrl()).
                append("/matchDetail").
                append("/getMatchDetailFormation/").
                append(matchEntity.getGameId()+"/").
                append(matchEntity.getHomeTeamId()+"/").
                append(matchEntity.getAwayTeamId()+"/").
                append(matchEntity.getCompetition_id()+"/").
                append(matchEntity.getSeason_id());
        return url.toString().trim();
    }
    /**
     * Same five-segment layout as getMatchSquad under the data endpoint.
     */
    public String getMatchLiveData(MatchEntity matchEntity){
        StringBuffer url = new StringBuffer();
        url.append(getBaseUrl()).
                append("/matchDetail").
                append("/getMatchDetailData/").
                append(matchEntity.getGameId()+"/").
                append(matchEntity.getHomeTeamId()+"/").
                append(matchEntity.getAwayTeamId()+"/").
                append(matchEntity.getCompetition_id()+"/").
                append(matchEntity.getSeason_id());
        return url.toString().trim();
    }
    public String getMatchRatingData(MatchEntity matchEntity) {

        StringBuffer url = new StringBuffer();
        // Only game, home and away are appended here. Competition and season are left out, unlike
        // the neighbouring match-detail builders.
        url.append(getBaseUrl()).
                append("/matchDetail").
                append("/getMatchDetailGrade/").
                append(matchEntity.getGameId()).
                append("/"+matchEntity.getHomeTeamId()).
                append("/"+matchEntity.getAwayTeamId());
        return url.toString().trim();
    }

    public String getCompareUrlInLeguage(int tabState, CompareEntity compare) {

        StringBuffer url = new StringBuffer();
        url.append(getBaseUrl());
        url.append("/compare");
        // tabState 1, 2 and 3 pick team, player and goalkeeper comparison. Each endpoint ends in
        // "/", so the first compared id follows without another slash.
        if (tabState == 1) {
            url.append("/teamCompare/");
        } else if (tabState == 2) {
            url.append("/playerCompare/");
        } else if(tabState ==3){
            url.append("/goalkeeperCompare/");
        }
        // Values are grouped by kind, not by subject: both subject ids, then both competitions,
        // then both seasons. For example, ids 5 and 9 in competition 8 for seasons 2015 and 2016
        // give "/5/9/8/8/2015/2016" after the endpoint.
        url.append(compare.getCompare1()).append("/").append(compare.getCompare2())
                .append("/").append(compare.getCompetition1()).append("/").append(compare.getCompetition2())
                .append("/").append(compare.getSeason1()).append("/").append(compare.getSeason2());


        return url.toString().trim();
    }
    /**
     * 赛季数据
     * 获取个人表现统计
     * @param gameId
     * @param playerId
     * @param competitionId
     * @param seansonId
     * @param type
     * @return
     */
    public String getPlayerPerStatList(String gameId, String playerId, int competitionId, int seansonId, int type) {
        StringBuffer url = new StringBuffer();
        url.append(getBaseUrl());
        // gameId "0" selects season statistics, ending in player, competition and season. Any
        // other value selects per-match statistics, ending in match and player, and competitionId
        // and seansonId are not appended. A null gameId throws at equals.
        if (gameId.equals("0")) {
            url.append("/playerStats");
            // 如果是进球数
            if (type == 3) {
                // In the season branch, codes 16, 17, 18, 13, 5 and 77 select goalkeeper endpoints
                // and the rest select outfield ones. A code not listed adds no endpoint, and the
                // ids follow "/playerStats" directly.
                url.append("/queryPlayerGoal");
            } else if (type == 4) {
                url.append("/queryPlayerAssist");
            } else if (type == 6) {
                url.append("/queryPlayerShoot");
            } else if (type == 7) {
                url.append("/queryPlayerPass");
            } else if (type == 8) {
                url.append("/queryPlayerCross");
            } else if (type == 9) {
                url.append("/queryPlayerDribble");
            } else if (type == 10) {
                url.append("/queryPlayerClear");
            } else if (type == 11) {
                url.append("/queryPlayerAerial");
            } else if (type == 12) {
                url.append("/queryPlayerIntercept");
            } else if (type == 14) {
                url.append("/queryPlayerFoul");
            } else if (type == 15) {
                url.append("/queryPlayerCard");
            } else if (type == 16) {
                url.append("/queryGKPlayerZero");
            } else if (type == 17) {
                url.append("/queryGKPlayerCut");
            } else if (type == 18) {
                url.append("/queryGKPlayerPenalty");
            } else if (type == 58) {
                url.append("/queryPlayerChance");
            } else if (type == 13) {
                url.append("/queryGKPlayerSave");
            } else if (type == 5) {
                url.append("/queryGKPlayerLoss");
            }else if (type ==77){
                url.append("/queryGKPlayerPass");
            }
            url.append("/");
            url.append(playerId);
            url.append("/"+competitionId);
            url.append("/"+seansonId);
        } else {
            url.append("/playerMatchStats");
            // 如果是进球数
            if (type == 3) {
                url.append("/queryPlayerMatchGoal");
            } else if (type == 4) {
                url.append("/queryPlayerMatchAssist");
            } else if (type == 6) {
                url.append("/queryPlayerMatchShoot");
            } else if (type == 7) {
                url.append("/queryPlayerMatchPass");
            } else if (type == 8) {
                url.append("/queryPlayerMatchCross");
            } else if (type == 9) {
                url.append("/queryPlayerMatchDribble");
            } else if (type == 10) {
                url.append("/queryPlayerMatchClear");
            } else if (type == 11) {
                url.append("/queryPlayerMatchAerial");
            } else if (type == 22) {
                url.append("/queryPlayerMatchIntercept");
            } else if (type == 14) {
                url.append("/queryPlayerMatchFoul");
            } else if (type == 23) {
                url.append("/queryPlayerMatchTackle");
            }
            url.append("/");
            url.append(gameId);
            url.append("/");
            url.append(playerId);
        }

        return url.toString().trim();
    }

    /**
     * 赛季数据
     * 获取球队表现统计
     *
     * @param gameId
     * @param teamId
     * @param type
     * @return
     */
    public String getTeamPerStatList(String gameId, String teamId, int competitionId, int seansonId, int type) {
        StringBuffer url = new StringBuffer();
        url.append(getBaseUrl());
        // gameId "0" gives season team statistics ending in team, competition and season. Other
        // values give match statistics ending in match and team, and competition and season are
        // not appended.
        if (gameId.equals("0")) {
            url.append("/teamStats");
            // Season codes include 1 for integral, 57 for expect and 34 for corner. The match
            // branch below has no endpoint for 1, 15, 57, 58 or 34, so those codes there leave
            // only "/teamMatchStats" before the ids.
            if (type == 1) {
                url.append("/queryTeamIntegral");
            } else if (type == 3) {
                url.append("/queryTeamGoal");
            } else if (type == 2) {
                url.append("/queryTeamPossession");
            } else if (type == 6) {
                url.append("/queryTeamShoot");
            } else if (type == 7) {
                url.append("/queryTeamPass");
            } else if (type == 8) {
                url.append("/queryTeamCross");
            } else if (type == 9) {
                url.append("/queryTeamDribble");
            } else if (type == 10) {
                url.append("/queryTeamClear");
            } else if (type == 11) {
                url.append("/queryTeamAerial");
            } else if (type == 12) {
                url.append("/queryTeamInterceptAndTackle");
            } else if (type == 13) {
                url.append("/queryTeamSave");
            } else if (type == 14) {
                url.append("/queryTeamFoul");
            } else if (type == 15) {
                url.append("/queryTeamCard");
            } else if (type == 58) {
                url.append("/queryTeamChance");
            } else if (type == 5) {
                url.append("/queryTeamLoss");
            }else if (type ==57){
                url.append("/queryTeamExpect");
            } else if(type == 34){
                url.append("/queryTeamCorner");
            }
            url.append("/");
            url.append(teamId);
            url.append("/"+competitionId);
            url.append("/"+seansonId);
        } else {
            url.append("/teamMatchStats");
            // Code 12 maps to the match intercept endpoint here. The season branch sends 12 to the
            // combined intercept-and-tackle endpoint instead.
            if (type == 2) {
                url.append("/queryTeamMatchPossession");
            } else if (type == 3) {
                url.append("/queryTeamMatchGoal");
            } else if (type == 6) {
                url.append("/queryTeamMatchShoot");
            } else if (type == 7) {
                url.append("/queryTeamMatchPass");
            } else if (type == 8) {
                url.append("/queryTeamMatchCross");
            } else if (type == 9) {
                url.append("/queryTeamMatchDribble");
            } else if (type == 10) {
                url.append("/queryTeamMatchClear");
            } else if (type == 11) {
                url.append("/queryTeamMatchAerial");
            } else if (type == 12) {
                url.append("/queryTeamMatchIntercept");
            } else if (type == 13) {
                url.append("/queryTeamMatchSave");
            } else if (type == 14) {
                url.append("/queryTeamMatchFoul");
            }
            url.append("/");
            url.append(gameId);
            url.append("/");
            url.append(teamId);
        }

        return url.toString().trim();
    }

    /**
     * 获取比赛表现统计
     * @param matchEntity
     * @return
     */
    public String getMatchData(MatchEntity matchEntity, int type) {

        StringBuffer url = new StringBuffer();
        url.append(getBaseUrl());
        url.append("/matchData");
        // Codes 6 and 32 share the shoot endpoint, and 7 and 33 share the pass endpoint. Any other
        // code not listed adds no endpoint.
        if (type == 6 || type == 32) {
            url.append("/queryMatchDataShoot");
        } else if (type == 8) {
            url.append("/queryMatchDataCross");
        } else if (type == 9) {
            url.append("/queryMatchDataDribble");
        } else if (type == 10) {
            url.append("/queryMatchDataClear");
        } else if (type == 11) {
            url.append("/queryMatchDataAerial");
        } else if (type == 12) {
            url.append("/queryMatchDataIntercept");
        } else if (type == 14) {
            url.append("/queryMatchDataFoul");
        } else if (type == 15) {
            url.append("/queryMatchDataCard");
        }else if (type == 7 || type == 33){
            url.append("/queryMatchDataPass");
        }else if (type == 58){
            url.append("/queryMatchDataChance");
        } else if (type == 57) {
            url.append("/queryMatchDataExpect");
        } else if(type == 34){
            url.append("/queryMatchDataCorner");
        } else if(type == 31){
            url.append("/queryMatchDataAttack");
        }


        // Game, home and away are appended for every type. For example, type 33 gives
        // "/matchData/queryMatchDataPass/" followed by those three ids.
        url.append("/");
        url.append(matchEntity.getGameId());
        url.append("/");
        url.append(matchEntity.getHomeTeamId());
        url.append("/");
        url.append(matchEntity.getAwayTeamId());

        return url.toString().trim();
    }

    /**
     * 获取赛内表现
     * @param mid
     * @param teamId
     * @param type
     * @return
     */
    public String getTeamInMatchData(String mid,String teamId,int type){
        StringBuffer url = new StringBuffer();
        url.append(getBaseUrl());
        url.append("/teamMatchStats");
        // Codes 6 and 32 both reach the shoot endpoint, and 15 and 25 both reach the card
        // endpoint. Only match id and team id follow, with no competition or season.
        if (type == 6) {
            url.append("/queryTeamMatchShoot");
        } else if (type == 7) {
            url.append("/queryTeamMatchPass");
        } else if (type == 8) {
            url.append("/queryTeamMatchCross");
        } else if (type == 9) {
            url.append("/queryTeamMatchDribble");
        } else if(type == 3){
            url.append("/queryTeamMatchGoal");
        } else if(type == 10){
            url.append("/queryTeamMatchClear");
        } else if(type == 14){
            url.append("/queryTeamMatchFoul");
        } else if(type == 15 || type == 25){
            url.append("/queryTeamMatchCard");
        } else if(type == 13){
            url.append("/queryTeamMatchSave");
        } else if(type == 11){
            url.append("/queryTeamMatchAerial");
        } else if(type == 12){
            url.append("/queryTeamMatchIntercept");
        } else if(type == 32){
            url.append("/queryTeamMatchShoot");
        }
        url.append("/");
        url.append(mid);
        url.append("/");
        url.append(teamId);

        return url.toString().trim();
    }

    /**
     * 获取赛内表现
     * @return
     */
    public String getPlayerInMatchData(String mid,String playerId,int type){
        StringBuffer url = new StringBuffer();
        url.append(getBaseUrl());
        url.append("/playerMatchStats");
        // Code 12 maps to the tackle endpoint and 22 to the intercept endpoint. Codes 15 and 25
        // both give the card endpoint. Only match id and player id are appended after it.
        if (type == 3) {
            url.append("/queryPlayerMatchGoal");
        } else if (type == 4) {
            url.append("/queryPlayerMatchAssist");
        } else if (type == 6) {
            url.append("/queryPlayerMatchShoot");
        } else if (type == 7) {
            url.append("/queryPlayerMatchPass");
        } else if (type == 8) {
            url.append("/queryPlayerMatchCross");
        } else if (type == 9) {
            url.append("/queryPlayerMatchDribble");
        } else if (type == 10) {
            url.append("/queryPlayerMatchClear");
        } else if (type == 11) {
            url.append("/queryPlayerMatchAerial");
        } else if (type == 22) {
            url.append("/queryPlayerMatchIntercept");
        } else if (type == 14) {
            url.append("/queryPlayerMatchFoul");
        } else if (type == 15) {
            url.append("/queryPlayerMatchCard");
        } else if (type == 25) {
            url.append("/queryPlayerMatchCard");
        } else if(type == 12){
            url.append("/queryPlayerMatchTackle");
        } else if(type == 58){
            url.append("/queryPlayerMatchChance");
        }
        url.append("/");
        url.append(mid);
        url.append("/");
        url.append(playerId);

        return url.toString().trim();
    }
}
