/*
 * Builds the REST request URLs for matches, players, teams, rankings, cups, versions and config by
 * joining the string from BaseUrls.getBaseUrl() with fixed path segments and caller-supplied ids.
 * Callers get the one shared instance from getInstance and call one builder per request. Each
 * builder fills a fresh buffer, so calls affect each other only through the mutable fields
 * competitionId, seasonId, primaryFilter and secondaryFilter. The setters for those fields must
 * run before building any URL that reads them. Numeric typeId switches choose the endpoint name,
 * and a "0" page, match or info id selects a season-level endpoint instead of a single-match one
 * in most builders that take such an id.
 */
package com.quasator.football.api;

import com.quasator.football.bean.CompareEntity;
import com.quasator.football.bean.MatchEntity;
import com.quasator.football.bean.MatchExEntity;
import com.quasator.football.constant.LeaguesConstant;

import java.util.List;

/**
 * 接口URL定义
 */

public class ApiUrls extends BaseUrls {

    /**
     * Joins list entries in setPrimaryFilter and setSecondaryFilter, so a list ["1","2"] is stored
     * as "1_2".
     */
    private static final String SEPARATOR = "_";

    /**
     * Declared volatile so that a thread seeing a non-null value in the unlocked first check of
     * getInstance also sees a fully constructed object; double-checked locking depends on this.
     */
    private volatile static ApiUrls instance;
    /**
     * The flag is private and static and starts false. No method of this class assigns it, so
     * isEnabled returns false.
     */
    private static boolean enabled = false;

    private final String userPath = "/user";
    private final String userV2Path = "/v2/user";
    private final String playerRankListPath = "/playerRankList";

    /**
     * The private constructor forces every caller through getInstance, so all callers share one
     * set of competitionId, seasonId and filter values.
     */
    private ApiUrls() {
    }

    public static ApiUrls getInstance() {
        // The first check skips the lock on every call after the instance exists, which keeps the
        // common path free of synchronization.
        if (instance == null) {
            synchronized (ApiUrls.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each creating an instance, which would split the shared filter and
                // season state.
                if (instance == null) {
                    instance = new ApiUrls();
                }
            }
        }
        return instance;
    }

    /**
     * 全场路径
     *
     * @param entity
     * @param typeId 进行数据的类型
     * @return
     */
    public String matchDataUrl(MatchEntity entity, int typeId) {
        // Maps typeId to one /matchData endpoint, and some ids share an endpoint: 6 and 32 both
        // give shoot, 7 and 33 both give pass. An id not listed appends no endpoint name, so
        // typeId 5 for game 100, home 1 and away 2 yields base + "/matchData/100/1/2".
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/matchData");
        switch (typeId) {
            case 9:
                sb.append("/queryMatchDataDribble"); //	完成盘带
                break;
            case 6:
            case 32:
                sb.append("/queryMatchDataShoot"); //	射门数据
                break;
            case 33:
            case 7:
                sb.append("/queryMatchDataPass"); // 传球
                break;
            case 8:
                sb.append("/queryMatchDataCross"); // 传中数据
                break;
            case 34:
                sb.append("/queryMatchDataCorner"); // 角球
                break;
            case 11:
                sb.append("/queryMatchDataAerial");// 头球
                break;
            case 12: // 拦截成功
                sb.append("/queryMatchDataIntercept");
                break;
            case 10:
                sb.append("/queryMatchDataClear");  // 解围
                break;
            case 58:
                sb.append("/queryMatchDataChance"); // 射门机会
                break;
            case 14:
                sb.append("/queryMatchDataFoul"); // 犯规数据
                break;
            case 31:
                sb.append("/queryMatchDataAttack"); // 攻击
                break;
            case 57:
                sb.append("/queryMatchDataExpect"); // 预期数据统计
                break;
            case 15:
                sb.append("/queryMatchDataCard");
                break;
        }
        // The ids follow in the order game, home team, away team. Each goes in its own
        // slash-prefixed segment, so swapping two appends swaps the values in those slots.
        sb.append("/" + entity.getGameId());
        sb.append("/" + entity.getHomeTeamId());
        sb.append("/" + entity.getAwayTeamId());
        // trim removes whitespace only at the two ends of the string, which means the start of the
        // base URL or the end of the away team id. Inner segments are left as they are.
        return sb.toString().trim();
    }

    /**
     * 比赛详情路径 简单数据</br>直接获取全部数据
     *
     * @param entity
     * @return
     */
    public String matchDetailUrl(MatchEntity entity) {
        // Puts five ids into the path in the order game, home, away, competition, season. Ids 100,
        // 1, 2, 8 and 2015 give base + "/matchDetail/getMatchDetailData/100/1/2/8/2015".
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/");
        /**
         * 统一格式/matchDetail/getMatch...
         */
        sb.append("matchDetail");
        sb.append("/getMatchDetailData/");
        sb.append(entity.getGameId() + "/");
        sb.append(entity.getHomeTeamId() + "/");
        sb.append(entity.getAwayTeamId() + "/");
        sb.append(entity.getCompetition_id() + "/");
        sb.append(entity.getSeason_id());

        return sb.toString().trim();
    }

    /**
     * 获取比赛公告
     *
     * @param gameId
     * @return
     */
    public String matchMessageUrl(String gameId) {
        // gameId is appended as given. StringBuffer.append(String) writes a null gameId as the
        // text "null", so the URL is still built.
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/");
        sb.append("match");
        sb.append("/queryMatchMessage");
        sb.append("/");
        sb.append(gameId);
        return sb.toString().trim();
    }

    /**
     * 比赛列表中每个赛事的场次汇总
     *
     * @param type 比赛状态
     * @return
     */
    public String competitionMatchNumUrl(String type) {
        // Uses the "/v3" path prefix and ends in a slash, giving base +
        // "/v3/competition/queryMatchNumByCompetition/".
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl() + "/v3");
        sb.append("/competition");
        sb.append("/queryMatchNumByCompetition/");
        return sb.toString().trim();
    }

    /**
     *
     * @param entity
     * @return
     */
    public String matchProspectUrl(MatchExEntity entity) {
        // Reads the same five ids as matchDetailUrl, but from a MatchExEntity. Prefixing "" turns
        // the season id into text before it is appended, so the last segment matches the other
        // builders.
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/");
        sb.append("matchDetail");
        sb.append("/getMatchDetailProspect/");
        sb.append(entity.getGameId() + "/");
        sb.append(entity.getHomeTeamId() + "/");
        sb.append(entity.getAwayTeamId() + "/");
        sb.append(entity.getCompetition_id() + "/");
        sb.append("" + entity.getSeason_id());
        return sb.toString().trim();
    }

    /**
     * 赛况评价
     *
     * @param entity
     * @return
     */
    public String matchGradeUrl(MatchEntity entity) {
        // Needs only game, home and away ids, without competition or season. Ids 100, 1 and 2 give
        // base + "/matchDetail/getMatchDetailGrade/100/1/2".
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/");
        sb.append("matchDetail");
        sb.append("/getMatchDetailGrade/");
        sb.append(entity.getGameId());
        sb.append("/" + entity.getHomeTeamId());
        sb.append("/" + entity.getAwayTeamId());
        return sb.toString().trim();
    }

    /**
     * 比赛事件
     *
     * @param gameId
     * @return
     */
    public String matchEventUrl(String gameId) {
        // The event list is keyed by game id alone and ends in base +
        // "/matchDetail/queryMatchDetailEvent/" followed by gameId.
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/");
        sb.append("matchDetail");
        sb.append("/queryMatchDetailEvent/");
        sb.append(gameId);
        return sb.toString().trim();
    }

    /**
     * 过往形象
     *
     * @param entity
     * @return
     */
    public String matchFormationUrl(MatchEntity entity) {
        // Uses the same five-id layout as matchDetailUrl, game through season, under the
        // getMatchDetailFormation endpoint.
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/");
        sb.append("matchDetail");
        sb.append("/getMatchDetailFormation/");
        sb.append(entity.getGameId() + "/");
        sb.append(entity.getHomeTeamId() + "/");
        sb.append(entity.getAwayTeamId() + "/");
        sb.append(entity.getCompetition_id() + "/");
        sb.append(entity.getSeason_id());
        return sb.toString().trim();
    }

    /**
     * <b>控球率</b>
     *
     * @param entity
     * @return
     */
    public String matchPossessionUrl(MatchEntity entity) {
        // Possession lives under /matchData rather than /matchDetail and takes three ids. Ids 100,
        // 1 and 2 give base + "/matchData/queryMatchDataPossession/100/1/2".
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/");
        sb.append("matchData");
        sb.append("/queryMatchDataPossession/");
        sb.append(entity.getGameId() + "/");
        sb.append(entity.getHomeTeamId() + "/");
        sb.append(entity.getAwayTeamId());
        return sb.toString().trim();
    }

    /**
     * 获取比赛状态
     *
     * @param gameId
     * @return
     */
    public String matchStatusUrl(int gameId) {
        // gameId is an int here and is appended as decimal digits, whereas the sibling builders
        // take a String id.
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/");
        sb.append("matchDetail");
        sb.append("/queryMatchStatus/");
        sb.append(gameId);
        return sb.toString().trim();
    }

    /**
     * 实况描述
     *
     * @param gameId
     * @return
     */
    public String matchLiveUrl(String gameId) {
        // Keyed by game id only, giving base + "/matchDetail/queryMatchDetailLive/" followed by
        // gameId.
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/");
        sb.append("matchDetail");
        sb.append("/queryMatchDetailLive/");
        sb.append(gameId);
        return sb.toString().trim();
    }

    /**
     * 直播单场比赛－》进行中
     *
     * @param date
     * @return
     */
    public String matchNowUrl(String position, String periodId, String date, int teamCareFlag) {
        // position goes through Integer.parseInt first, so a null or non-numeric position throws
        // NumberFormatException before anything is returned.
        StringBuffer sb = new StringBuffer();
        int ipositoin = Integer.parseInt(position);
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/");
        sb.append("match");
        sb.append("/queryMatchNow");
        // periodId and then date become the last two segments. Values "p" and "d" give base +
        // "/match/queryMatchNow/p/d".
        sb.append("/" + periodId);
        sb.append("/" + date);
        return sb.toString().trim();
    }

    /**
     * @param limit
     * @param offset
     * @return
     */
    public String playerRankListUrl(int limit, int offset) {
        // limit comes before offset. limit 20 and offset 40 give base +
        // "/rankList/playerRankList/20/40".
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/rankList");
        sb.append("/playerRankList");
        sb.append("/" + limit);
        sb.append("/" + offset);
        return sb.toString().trim();
    }

    /**
     * 球员单场数据统计
     *
     * @param matchId
     * @param playerId
     * @param typeId   统计类型
     * @return
     */
    public String playerMatchStatsUrl(String matchId, String playerId, int typeId) {
        // typeId selects a /playerMatchStats endpoint: 15 and 25 both give card, 12 gives tackle
        // and 22 gives intercept. Any other id appends nothing, so the URL continues directly with
        // matchId and playerId.
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/");
        sb.append("playerMatchStats");
        switch (typeId) {
            case 6: // 射门
                sb.append("/queryPlayerMatchShoot");
                break;
            case 7: // 球员传球
                sb.append("/queryPlayerMatchPass");
                break;
            case 8: // 传中
                sb.append("/queryPlayerMatchCross");
                break;
            case 3: // 进球
                sb.append("/queryPlayerMatchGoal");
                break;
            case 4: // 助攻
                sb.append("/queryPlayerMatchAssist");
                break;
            case 11: // 头球
                sb.append("/queryPlayerMatchAerial");
                break;
            case 9: // 盘带
                sb.append("/queryPlayerMatchDribble");
                break;
            case 22: // 拦截成功
                sb.append("/queryPlayerMatchIntercept");
                break;
            case 10: // 解围
                sb.append("/queryPlayerMatchClear");
                break;
            case 12: // 抢断成功
                sb.append("/queryPlayerMatchTackle");
                break;
            case 14: // 犯规
                sb.append("/queryPlayerMatchFoul");
                break;
            case 15:
            case 25: // 犯规 卡片
                sb.append("/queryPlayerMatchCard");
                break;
            case 58: // 打门机会
                sb.append("/queryPlayerMatchChance");
                break;
            default:
                break;
        }
        // matchId always comes before playerId. Match "55" and player "7" with typeId 6 give base
        // + "/playerMatchStats/queryPlayerMatchShoot/55/7".
        sb.append("/" + matchId);
        sb.append("/" + playerId);
        return sb.toString().trim();
    }

    /**
     * 联赛球队球员信息
     *
     * @param teamId
     * @param compId
     * @param seasonId
     * @return
     */
    public String playersByTeamUrl(int teamId, int compId, int seasonId) {
        // The team id is always present, while competition and season are added only when they
        // pass their guards. The URL's segment count therefore varies with the input.
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/playerInfo");
        sb.append("/queryByTeamId/");
        sb.append(teamId);
        // A competition id of zero or less is left out of the path.
        if (compId > 0) {
            sb.append("/");
            sb.append(compId);
        }
        // Only a season id above 2000 is appended. teamId 12, compId 0 and seasonId 2015 give base
        // + "/playerInfo/queryByTeamId/12/2015", so the season takes the slot that otherwise holds
        // the competition.
        if (seasonId > 2000) {
            sb.append("/");
            sb.append(seasonId);
        }
        return sb.toString().trim();
    }

    /**
     * 球员赛季赛事数据统计
     *
     * @param period   周期
     * @param playerId 球员ID
     * @param compId   赛事ID
     * @param typeId   统计类型
     * @return
     */
    public String playerStatsUrl(String period, String playerId, int period2, int compId, int typeId) {
        // A period of "0" picks the season branch, and any other value is treated as a match id
        // for the single-match branch. period.equals throws NullPointerException when period is
        // null.
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        if (period.equals("0")) { // 赛季赛事统计
            sb.append("/playerStats");
            // Besides the outfield codes, the season branch maps the goalkeeper codes 13, 17, 5,
            // 16, 18 and 77 to queryGKPlayer endpoints, still under /playerStats. An unlisted code
            // appends no endpoint.
            switch (typeId) {
                case 6: // 射门
                    sb.append("/queryPlayerShoot");
                    break;
                case 7: // 传球
                    sb.append("/queryPlayerPass");
                    break;
                case 8: // 传中
                    sb.append("/queryPlayerCross");
                    break;
                case 3: // 进球
                    sb.append("/queryPlayerGoal");
                    break;
                case 4: // 助攻
                    sb.append("/queryPlayerAssist");
                    break;
                case 11: // 头球
                    sb.append("/queryPlayerAerial");
                    break;
                case 9: // 盘带
                    sb.append("/queryPlayerDribble");
                    break;
                case 12: // 拦截成功
                    sb.append("/queryPlayerIntercept");
                    break;
                case 10: // 解围
                    sb.append("/queryPlayerClear");
                    break;
                case 14: // 犯规
                    sb.append("/queryPlayerFoul");
                    break;
                case 15: // 犯规 卡片
                    sb.append("/queryPlayerCard");
                    break;
                case 58: // 打门机会
                    sb.append("/queryPlayerChance");
                    break;
                case 13: // 扑救
                    sb.append("/queryGKPlayerSave");
                    break; 
                case 17: // 拦截
                    sb.append("/queryGKPlayerCut");
                    break;
                case 5: // 失球
                    sb.append("/queryGKPlayerLoss");
                    break;
                case 16: // 零封
                    sb.append("/queryGKPlayerZero");
                    break;
                case 18: // 点球
                    sb.append("/queryGKPlayerPenalty");
                    break;
                case 77: // 定位球
                    sb.append("/queryGKPlayerPass");
                    break;
                default:
                    break;
            }
            // The season branch appends playerId, period2 and compId in that order. typeId 6,
            // player "7", period2 2015 and compId 8 give base +
            // "/playerStats/queryPlayerShoot/7/2015/8".
            sb.append("/" + playerId);
            sb.append("/" + period2);
            sb.append("/" + compId);
        } else { // 单场比赛数据统计
            sb.append("/playerMatchStats");
            // The single-match branch knows fewer codes and numbers them differently from
            // playerStatsUrl's season branch: intercept is 22 and tackle is 23. Goalkeeper codes,
            // card and chance append no endpoint here.
            switch (typeId) {
                case 6: // 射门
                    sb.append("/queryPlayerMatchShoot");
                    break;
                case 7: // 传球
                    sb.append("/queryPlayerMatchPass");
                    break;
                case 8: // 传中
                    sb.append("/queryPlayerMatchCross");
                    break;
                case 3: // 进球
                    sb.append("/queryPlayerMatchGoal");
                    break;
                case 4: // 助攻
                    sb.append("/queryPlayerMatchAssist");
                    break;
                case 11: // 头球
                    sb.append("/queryPlayerMatchAerial");
                    break;
                case 9: // 盘带
                    sb.append("/queryPlayerMatchDribble");
                    break;
                case 22: // 拦截成功
                    sb.append("/queryPlayerMatchIntercept");
                    break;
                case 10: // 解围
                    sb.append("/queryPlayerMatchClear");
                    break;
                case 23: // 抢断成功
                    sb.append("/queryPlayerMatchTackle");
                    break;
                case 14: // 犯规
                    sb.append("/queryPlayerMatchFoul");
                    break;
            }
            // Here period is the match id and comes before playerId, matching the order
            // playerMatchStatsUrl uses.
            sb.append("/" + period);
            sb.append("/" + playerId);
        }
        return sb.toString().trim();
    }

    /**
     * 球员排名
     *
     * @param pageId 赛事、赛季、单场标识
     * @param typeId 类型
     * @return
     */

    public String playerRankUrl(int pageId, int typeId, int pageSize, int offset) {
        // When pageId equals LeaguesConstant.CoreData.toInt(), the "/playerRankList" prefix is
        // left out and the endpoint follows the base directly.
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        if (pageId == LeaguesConstant.CoreData.toInt())
            sb.append("");
        else
            sb.append("/playerRankList");
        // On the CoreData page only goal (3) and assist (4) switch to /core endpoints. Other types
        // keep their rank names without the prefix, so typeId 6 gives base +
        // "/rankPlayerShoot/{pageSize}/{offset}".
        switch (typeId) {
            case 6: // 射门
                sb.append("/rankPlayerShoot");
                break;
            case 7: // 传球
                sb.append("/rankPlayerPass");
                break;
            case 8: // 传中
                sb.append("/rankPlayerCross");
                break;
            case 3: // 进球
                if (pageId == LeaguesConstant.CoreData.toInt())
                    sb.append("/core/corePlayerGoal");
                else
                    sb.append("/rankPlayerGoal");
                break;
            case 4: // 助攻
                if (pageId == LeaguesConstant.CoreData.toInt())
                    sb.append("/core/corePlayerAssist");
                else
                    sb.append("/rankPlayerAssist");
                break;
            case 11: // 头球
                sb.append("/rankPlayerAerial");
                break;
            case 9: // 盘带
                sb.append("/rankPlayerDribble");
                break;
            case 12: // 拦截成功
                sb.append("/rankPlayerTackleIntercept");
                break;
            case 10: // 解围
                sb.append("/rankPlayerClear");
                break;
            case 14: // 犯规和卡片
                sb.append("/rankPlayerFoul");
                break;
            case 59: // 被犯规
                sb.append("/rankPlayerFouled");
                break;
            case 15:
            case 25: // 犯规和卡片
                sb.append("/rankPlayerCard");
                break;
            case 13: // 扑救
                sb.append("/rankPlayerSave");
                break;
            case 58: //打门机会
                sb.append("/rankPlayerChance");
                break;
            case 56: //平均评分
                sb.append("/rankPlayerGrade");
                break;
            default:
                break;
        }
        // pageSize and then offset end every ranking URL. A normal page with typeId 3, pageSize 20
        // and offset 0 gives base + "/playerRankList/rankPlayerGoal/20/0".
        sb.append("/" + pageSize);
        sb.append("/" + offset);
        sb.append("");
        return sb.toString().trim();
    }

    /**
     * 获取球员和球队所在的球队信息
     *
     * @param matchId
     * @param seasonId
     * @param period   赛事ID
     * @return
     */
    public String playerInfoUrl(String matchId, int seasonId, int period, int typeId) {
        // A matchId of "0" selects the season endpoint, whose path is seasonId, period and typeId.
        // Any other matchId gives the single-match path of matchId and seasonId. A null matchId
        // throws NullPointerException.
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/");
        sb.append("playerInfo");
        if (matchId.equals("0")) { // 赛季赛事
            sb.append("/querySeasonPlayerInfo");
            sb.append("/");
            sb.append(seasonId);
            sb.append("/");
            sb.append(period);
            sb.append("/");
            sb.append(typeId);
        } else { // 单场比赛
            sb.append("/querySingleMatchPlayerInfo");
            sb.append("/");
            sb.append(matchId);
            sb.append("/");
            sb.append(seasonId);
        }
        return sb.toString().trim();
    }

    /**
     * 根据ID和类型获取球员信息和球队及SessionId
     *
     * @param matchId  比赛ID
     * @param playerId 球员Id
     * @return
     */
    public String playerInfoByIdUrl(String matchId, String playerId) {
        // The season branch takes competition and season from the instance fields rather than from
        // parameters. Those fields hold 8 and 2015 until setCompetitionId or setSeasonId changes
        // them.
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/");
        sb.append("playerInfo");
        if (matchId.equals("0")) { // 赛季赛事
            sb.append("/queryPlayerInfoById");
            sb.append("/");
            sb.append(playerId);
            sb.append("/");
            // competitionId and seasonId here refer to the fields, so player "7" with the defaults
            // gives base + "/playerInfo/queryPlayerInfoById/7/8/2015".
            sb.append(competitionId);
            sb.append("/");
            sb.append(seasonId);
        } else { // 单场比赛
            sb.append("/queryMatchPlayerInfo");
            sb.append("/");
            sb.append(matchId);
            sb.append("/");
            sb.append(playerId);
        }
        return sb.toString().trim();
    }

    /**
     * Appends all three ids every time. playersByTeamUrl, by contrast, leaves out non-positive
     * competitions and seasons at or below 2000.
     */
    public String playerTimeUrl(int teamId, int compId, int seasonId) {
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/");
        sb.append("playerInfo");
        sb.append("/queryPlayerTimeByTeamId");
        sb.append("/");
        sb.append(teamId);
        sb.append("/" + compId);
        sb.append("/" + seasonId);
        return sb.toString().trim();
    }


    /**
     * 对天已完成历史比赛
     *
     * @param date
     * @return
     */
    public String matchHistoryUrl(String date, String comps) {
        // date and comps are appended exactly as passed, with no escaping, so characters in comps
        // reach the URL unchanged.
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/");
        sb.append("match");
        sb.append("/queryMatchHistory");
        sb.append("/" + date);
        sb.append("/" + comps);
        return sb.toString().trim();
    }

    /**
     * 获取小组赛-轮-比赛淘汰赛
     *
     * @param compId   赛事ID
     * @param seasonId 赛季ID
     * @param stageId  类型ID
     * @param groupId  分组ID
     * @param roundId  轮次ID
     * @return
     */
    public String roundMatchUrl(int compId, int seasonId, int stageId, int groupId, int roundId) {
        // Five ids follow in the order competition, season, stage, group, round. Values 8, 2015,
        // 1, 0 and 3 give base + "/match/queryRoundMatch/8/2015/1/0/3".
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/");
        sb.append("match");
        sb.append("/queryRoundMatch");
        sb.append("/" + compId);
        sb.append("/" + seasonId);
        sb.append("/" + stageId);
        sb.append("/" + groupId);
        sb.append("/" + roundId);
        sb.append("");
        return sb.toString().trim();

    }

    /**
     * 球队比赛信息列表
     *
     * @param teamId
     * @param compId
     * @param seasonId
     * @return
     */
    public String teamMatchListUrl(int teamId, int compId, int seasonId) {
        // Builds the same path as teamMatchesUrl, except that the team id is an int here and a
        // String there.
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/");
        sb.append("match");
        sb.append("/queryMatchByTeam");
        sb.append("/" + teamId);
        sb.append("/" + compId);
        sb.append("/" + seasonId);
        sb.append("");
        return sb.toString().trim();
    }

    /**
     * 球队定义的单场比赛统计数据
     *
     * @param pageId
     * @param typeId
     * @return
     */
    public String teamMatchStatsUrl(String pageId, String teamId, int typeId) {
        // typeId picks a /teamMatchStats endpoint: 6 and 32 both give shoot, and 15 and 25 both
        // give card. pageId and then teamId close the path, and an unlisted type adds no endpoint.
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/");
        sb.append("teamMatchStats");
        switch (typeId) {
            case 6:
            case 32: // 射门
                sb.append("/queryTeamMatchShoot");
                break;
            case 7: // 传球
                sb.append("/queryTeamMatchPass");
                break;
            case 8: // 传中
                sb.append("/queryTeamMatchCross");
                break;
            case 3: // 进球
                sb.append("/queryTeamMatchGoal");
                break;
            case 11: // 头球
                sb.append("/queryTeamMatchAerial");
                break;
            case 9: // 盘带
                sb.append("/queryTeamMatchDribble");
                break;
            case 12: // 拦截
                sb.append("/queryTeamMatchIntercept");
                break;
            case 10: // 解围
                sb.append("/queryTeamMatchClear");
                break;
            case 14: // 犯规
                sb.append("/queryTeamMatchFoul");
                break;
            case 13: // 扑救
                sb.append("/queryTeamMatchSave");
                break;
            case 15:
            case 25: // 卡片
                sb.append("/queryTeamMatchCard");
                break;
            default:
                break;
        }
        sb.append("/" + pageId);
        sb.append("/" + teamId);
        return sb.toString().trim();
    }

    /**
     * 获取球队在赛季赛事的数据统计
     *
     * @param pageId  比赛标识
     * @param param   赛季标识
     * @param tag     赛事标识
     * @param typeId  类型
     * @param compId
     * @return
     */
    public String teamStatsUrl(String pageId, String param, int tag, int compId, int typeId) {
        // A pageId of "0" gives the season branch, which appends param, tag and compId. Any other
        // pageId gives the single-match branch, which appends pageId and param. A null pageId
        // throws NullPointerException.
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        if (pageId.equals("0")) { // 赛季赛事数据统计
            sb.append("/teamStats");
            switch (typeId) {
                case 6: // 射门
                    sb.append("/queryTeamShoot");
                    break;
                case 7: // 传球
                    sb.append("/queryTeamPass");
                    break;
                case 1: // 积分
                    sb.append("/queryTeamIntegral");
                    break;
                case 8: // 传中
                    sb.append("/queryTeamCross");
                    break;
                case 3: // 进球
                    sb.append("/queryTeamGoal");
                    break;
                case 11: // 头球
                    sb.append("/queryTeamAerial");
                    break;
                case 9: // 盘带
                    sb.append("/queryTeamDribble");
                    break;
                case 10: // 解围
                    sb.append("/queryTeamClear");
                    break;
                case 14: // 犯规
                    sb.append("/queryTeamFoul");
                    break;
                case 12: // 拦截
                    sb.append("/queryTeamInterceptAndTackle");
                    break;
                case 13: // 扑救
                    sb.append("/queryTeamSave");
                    break;
                case 15: // 卡牌
                    sb.append("/queryTeamCard");
                    break;
                case 58: //打门机会
                    sb.append("/queryTeamChance");
                    break;
                case 5: //失球
                    sb.append("/queryTeamLoss");
                    break;
                case 2: //控球
                    sb.append("/queryTeamPossession");
                    break;
                case 57: //预期数据
                    sb.append("/queryTeamExpect");
                    break;
                // Corner is the last case in the switch, so its missing break does not let control
                // run into any other case.
                case 34:
                    sb.append("/queryTeamCorner");
            }
            sb.append("/" + param);
            sb.append("/" + tag);
            sb.append("/" + compId);
        } else { // 单场比赛数据统计
            sb.append("/teamMatchStats");
            // The single-match branch maps only 6, 7, 8, 3, 11, 9, 10, 14, 12, 13 and 2.
            // Season-only codes such as 1, 15, 58, 5, 57 and 34 add no endpoint and leave base +
            // "/teamMatchStats/{pageId}/{param}".
            switch (typeId) {
                case 6: // 射门
                    sb.append("/queryTeamMatchShoot");
                    break;
                case 7: // 传球
                    sb.append("/queryTeamMatchPass");
                    break;
                case 8: // 传中
                    sb.append("/queryTeamMatchCross");
                    break;
                case 3: // 进球
                    sb.append("/queryTeamMatchGoal");
                    break;
                case 11: // 头球
                    sb.append("/queryTeamMatchAerial");
                    break;
                case 9: // 盘带
                    sb.append("/queryTeamMatchDribble");
                    break;
                case 10: // 解围
                    sb.append("/queryTeamMatchClear");
                    break;
                case 14: // 犯规
                    sb.append("/queryTeamMatchFoul");
                    break;
                case 12: // 拦截
                    sb.append("/queryTeamMatchIntercept");
                    break;
                case 13: // 扑救
                    sb.append("/queryTeamMatchSave");
                    break;
                case 2: //控球
                    sb.append("/queryTeamMatchPossession");
                    break;
            }
            sb.append("/" + pageId);
            sb.append("/" + param);
        }
        return sb.toString().trim();
    }

    /**
     * 获取球队在赛起赛事的排名
     *
     * @param compId    赛事ID
     * @param matchDate 比赛日期
     * @return
     */
    @Deprecated
    public String teamRankUrl(String compId, int matchDate) {
        // Builds the same string as teamRankingUrl. compId "8" and matchDate 20 give base +
        // "/rankList/teamRankList/8/20".
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/rankList");
        sb.append("/teamRankList");
        sb.append("/" + compId);
        sb.append("/" + matchDate);
        return sb.toString().trim();
    }

    /**
     * Builds the same URL as the deprecated teamRankUrl in a single chained expression, with
     * compId before matchDate.
     */
    public String teamRankingUrl(String compId, int matchDate) {
        return new StringBuffer().append(BaseUrls.getBaseUrl())
                .append("/rankList")
                .append("/teamRankList")
                .append("/" + compId)
                .append("/" + matchDate)
                .toString().trim();
    }

    /**
     * 积分
     *
     * @param competitionId   联赛ＩＤ
     * @param seasonId 赛季
     * @return
     */
    public String integralUrl(int competitionId, int seasonId) {
        // The league table lives under /CWCQ. The competitionId and seasonId parameters shadow the
        // fields of the same name, so the setters have no effect on this method.
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/CWCQ");
        sb.append("/queryIntegral");
        sb.append("/" + competitionId);
        sb.append("/" + seasonId);
        sb.append("");
        return sb.toString().trim();
    }

    /**
     * 获取球队在赛季赛事的信息
     *
     * @param pageId
     * @param infoId 球队ＩＤ
     * @param typeId 类型ＩＤ
     * @param teamId 球队ＩＤ
     * @return
     */
    public String seasonTeamInfoUrl(String pageId, int infoId, int typeId, int teamId) {
        // Only a pageId of "0" adds the endpoint and ids. Any other pageId returns just base +
        // "/teamInfo".
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/");
        sb.append("teamInfo");
        if (pageId.equals("0")) { // 赛季赛事
            sb.append("/querySeasonTeamInfo");
            sb.append("/");
            sb.append(infoId);
            sb.append("/");
            sb.append(typeId);
            sb.append("/");
            sb.append(teamId);
        }

        return sb.toString().trim();
    }


    /**
     * 获取赛季赛程
     *
     * @param competitionId
     * @param seasonId
     * @return
     */
    public String scheduleUrl(int competitionId, int seasonId) {
        // Schedule under /CWCQ with competition and then season. Values 8 and 2015 give base +
        // "/CWCQ/querySchedule/8/2015".
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/CWCQ");
        sb.append("/querySchedule");
        sb.append("/" + competitionId);
        sb.append("/" + seasonId);
        sb.append("");
        return sb.toString().trim();
    }

    /**
     * 获取球队信息
     *
     * @param pageId
     * @param infoId 球队ＩＤ
     * @return
     */
    @Deprecated
    public String teamInfoUrl(String pageId, String infoId) {
        // The season branch reads the competitionId and seasonId fields. The single-match branch
        // puts pageId, which is then the match id, before infoId.
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/");
        sb.append("teamInfo");
        if (pageId.equals("0")) { // 赛季赛事
            sb.append("/queryTeamInfoById");
            sb.append("/");
            sb.append(infoId);
            sb.append("/");
            sb.append(competitionId);
            sb.append("/");
            sb.append(seasonId);
        } else { // 单场比赛信息
            sb.append("/queryMatchTeamInfo");
            sb.append("/");
            sb.append(pageId);
            sb.append("/");
            sb.append(infoId);
        }
        return sb.toString().trim();
    }

    /**
     * 检查版本号
     *
     * @return
     */
    public String checkVersionUrl() {
        // Takes no input, so every call returns base + "/other/checkVersion".
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/other");
        sb.append("/checkVersion");
        return sb.toString().trim();
    }

    /**
     * 联赛球队赛季信息
     *
     * @param compId
     * @param seasonId
     * @return
     */
    public String teamsByCompetitionUrl(int compId, int seasonId) {
        // Applies the same season rule as playersByTeamUrl: seasonId 2015 gives
        // ".../queryByCompetitionId/8/2015", while seasonId 0 ends the path at the competition id.
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/teamInfo");
        sb.append("/queryByCompetitionId/");
        sb.append(compId);
        if (seasonId > 2000) {
            sb.append("/");
            sb.append(seasonId);
        }
        return sb.toString().trim();
    }

    /**
     * 系列赛的球队
     *
     * @param compId
     * @param param
     * @param tag
     * @return
     */
    public String coreSeasonTeamUrl(int compId, int param, int tag) {
        // Appends compId, param and tag in that order after "/teamInfo/queryCoreSeasonTeam".
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/teamInfo");
        sb.append("/queryCoreSeasonTeam");
        sb.append("/" + compId);
        sb.append("/" + param);
        sb.append("/" + tag);
        return sb.toString();
    }

    /**
     * 获取赛季赛事的球队球员信息
     *
     * @param playerId
     * @param competitionId
     * @param seasonId
     * @return
     */
    public String seasonPlayerUrl(String playerId, int competitionId, int seasonId) {
        // Appends player, competition and season, so player "7" with ids 8 and 2015 gives base +
        // "/playerInfo/querySeasonPlayer/7/8/2015".
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/playerInfo");
        sb.append("/querySeasonPlayer");
        sb.append("/" + playerId);
        sb.append("/" + competitionId);
        sb.append("/" + seasonId);
        return sb.toString().trim();
    }

    /**
     * 球队、球员、守门员比较
     *
     * @param type 1 球队；2 球员；3 守门员
     * @return
     */
    public String compareUrl(int type, CompareEntity entity) {
        // Only types 1, 2 and 3 choose a comparison endpoint. With any other type, "/compare" is
        // followed directly by the entity values.
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/compare");
        if (type == 1) {   //球队比较
            sb.append("/teamCompare/");
        } else if (type == 2) {    //球员比较
            sb.append("/playerCompare/");
        } else if (type == 3) {    //守门员比较
            sb.append("/goalkeeperCompare/");
        }
        // Six entity values follow in pairs: the two compared ids, then their competitions, then
        // their seasons. The first value in each pair belongs to side one.
        sb.append(entity.getCompare1() + "/");
        sb.append(entity.getCompare2() + "/");
        sb.append(entity.getCompetition1() + "/");
        sb.append(entity.getCompetition2() + "/");
        sb.append(entity.getSeason1() + "/");
        sb.append(entity.getSeason2());
        return sb.toString().trim();

    }

    /**
     * 获取指定球队在指定赛季赛事的信息列表
     *
     * @param teamId
     * @param compId
     * @param typeId
     * @return
     */
    public String seasonTeamUrl(String teamId, int compId, int typeId) {
        // teamId is a String and comes before compId and typeId.
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/teamInfo");
        sb.append("/querySeasonTeam");
        sb.append("/" + teamId);
        sb.append("/" + compId);
        sb.append("/" + typeId);
        return sb.toString().trim();
    }

    /**
     * 赛事列表ID、名称、简称、类型
     *
     * @return
     */
    public String competitionListUrl() {
        // Has a fixed path and no input, returning base + "/competitionInfo/queryAll".
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/competitionInfo/queryAll");
        return sb.toString().trim();
    }

    /**
     * Returns the static flag, so every caller sees the same answer.
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Shared competition id, 8 by default, read by playerInfoByIdUrl, teamInfoUrl, fightUrl,
     * euroIntegralUrl and euroOddsUrl. Methods with a parameter of the same name ignore this
     * field.
     */
    private int competitionId = 8;

    /**
     * Stores the value without checks. Because the instance is shared, the change applies to every
     * later call of the field-reading builders, from any caller.
     */
    public void setCompetitionId(int competitionId) {
        this.competitionId = competitionId;
    }

    /**
     * Has a fixed path and no input, returning base + "/other/queryConfig".
     */
    public String configUrl() {
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/other");
        sb.append("/queryConfig");
        return sb.toString().trim();
    }

    /**
     * 球员关注</br>
     *
     * @return
     */
    public String playerAttentionUrl(int type) {
        // type is the only path value, giving base + "/playerInfo/queryPlayerAttention/" followed
        // by type.
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/playerInfo");
        sb.append("/queryPlayerAttention");
        sb.append("/" + type);
        return sb.toString().trim();
    }

    /**
     * 获取系列赛球员信息
     *
     * @param competitionId
     * @param seasonId
     * @param playerId
     * @return
     */
    public String coreSeasonGoalkeeperUrl(int competitionId, int seasonId, int playerId) {
        // Puts competition and season before the player. coreSeasonPlayerUrl uses the opposite
        // order, so the two methods' argument orders are not interchangeable.
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/playerInfo");
        sb.append("/queryCoreSeasonGoalkeeperInfo");
        sb.append("/" + competitionId);
        sb.append("/" + seasonId);
        sb.append("/" + playerId);
        return sb.toString().trim();
    }

    /**
     * 球队关注
     *
     * @return
     */
    public String teamAttentionUrl(int type) {
        // type is the only path value, giving base + "/teamInfo/queryTeamAttention/" followed by
        // type.
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/teamInfo");
        sb.append("/queryTeamAttention");
        sb.append("/" + type);
        return sb.toString().trim();
    }

    /**
     * GET 杯赛赛况赛程赛果（压缩）
     *
     * @param competitionId   联赛ID
     * @param seasonId 赛季ＩＤ
     * @return
     */
    public String cupIntegralOnlyUrl(int competitionId, int seasonId) {
        // The parameters shadow the competitionId and seasonId fields. Values 8 and 2015 give base
        // + "/cup/queryIntegralOnly/8/2015".
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/cup");
        sb.append("/queryIntegralOnly");
        sb.append("/" + competitionId);
        sb.append("/" + seasonId);
        sb.append("");
        return sb.toString().trim();
    }

    /**
     * 系列赛信息
     *
     * @return
     */
    public String coreSeasonPlayerUrl(int playerId, int competitionId, int seasonId) {
        // playerId comes first, then competition and season, which is the reverse of
        // coreSeasonGoalkeeperUrl.
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/playerInfo");
        sb.append("/queryCoreSeasonPlayer");
        sb.append("/" + playerId);
        sb.append("/" + competitionId);
        sb.append("/" + seasonId);
        return sb.toString().trim();
    }

    /**
     * 页面是单球会过滤
     * 下拉状态筛选
     *
     * @param typeList 状态列表
     */
    private String primaryFilter = "3";
    /**
     * primaryFilter, "3" by default, and secondaryFilter, "2015" by default, are the last two
     * segments of matchListUrl and keep the last non-empty list each setter received.
     */
    private String secondaryFilter = "2015";

    /**
     * An empty list returns early and leaves the previous filter in place. A null list throws
     * NullPointerException at size().
     */
    public void setPrimaryFilter(List<String> typeList) {
        if (typeList.size() <= 0) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        // Each element is written through toString, so a null element throws NullPointerException
        // and the previous filter stays unchanged.
        for (Object type : typeList) {
            sb.append(type.toString() + SEPARATOR);
        }
        // The early return ensures at least one entry, so the buffer always ends in exactly one
        // "_" to drop. ["0","2"] builds "0_2_" and stores "0_2".
        sb.delete(sb.length() - 1, sb.length());
        primaryFilter = sb.toString();
    }

    /**
     * 下排筛选控件
     */
    public void setSecondaryFilter(List<String> dateList) {
        // Follows the same rules as setPrimaryFilter: an empty list keeps the old value, and a
        // null list or null element throws before anything is stored.
        if (dateList.size() <= 0) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (Object date : dateList) {
            sb.append(date.toString() + SEPARATOR);
        }
        // Drops the single trailing "_", so ["2015","2016"] is stored as "2015_2016".
        sb.delete(sb.length() - 1, sb.length());
        secondaryFilter = sb.toString();
    }

    /**
     * 赛事详情</br>
     *
     * @param currentPage
     * @param teamId
     * @return
     */
    public String competitionDetailUrl(String currentPage, int teamId) {
        // currentPage comes before teamId under "/rankList/competitionDetail".
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/rankList");
        sb.append("/competitionDetail");
        sb.append("/" + currentPage);
        sb.append("/" + teamId);
        return sb.toString().trim();
    }

    /**
     * 杯赛积分
     *
     * @param competitionId   联赛ID
     * @param seasonId 赛季ＩＤ
     * @return
     */
    public String cupIntegralUrl(int competitionId, int seasonId) {
        // Uses the "/queryIntegral" endpoint under /cup, while cupIntegralOnlyUrl uses
        // "/queryIntegralOnly". Both take competition and season in that order.
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/cup");
        sb.append("/queryIntegral");
        sb.append("/" + competitionId);
        sb.append("/" + seasonId);
        return sb.toString().trim();
    }


    /**
     * Shared season id, 2015 by default, read by the same five builders as competitionId.
     * Parameters named seasonId in other builders shadow it.
     */
    private int seasonId = 2015;

    /**
     * Stores the value without checks, and the change applies to every caller of the shared
     * instance.
     */
    public void setSeasonId(int seasonId) {
        this.seasonId = seasonId;
    }

    /**
     * 杯赛赔率
     *
     * @param competitionId   联赛ID
     * @param seasonId 赛季ＩＤ
     * @return
     */
    public String cupOddsUrl(int competitionId, int seasonId) {
        // Competition and then season under "/cup/queryOdds", with the parameters shadowing the
        // fields.
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/cup");
        sb.append("/queryOdds");
        sb.append("/" + competitionId);
        sb.append("/" + seasonId);
        sb.append("");
        return sb.toString().trim();
    }

    /**
     * 欧洲杯对阵
     *
     * @return
     */
    public String fightUrl() {
        // Takes no parameters and reads both fields, so setCompetitionId and setSeasonId must run
        // first. With the defaults the result is base + "/EURO/queryFight/8/2015".
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/EURO");
        sb.append("/queryFight");
        sb.append("/" + competitionId);
        sb.append("/" + seasonId);
        sb.append("");
        return sb.toString().trim();
    }

    /**
     * 欧洲杯积分
     *
     * @return
     */
    public String euroIntegralUrl() {
        // Reads the same two fields as fightUrl. With the defaults it returns base +
        // "/EURO/queryIntegral/8/2015".
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/EURO");
        sb.append("/queryIntegral");
        sb.append("/" + competitionId);
        sb.append("/" + seasonId);
        sb.append("");
        return sb.toString().trim();
    }

    /**
     * 杯赛淘汰赛 </br>
     *
     * @param competitionId 联赛ＩＤ
     * @param seasonId      赛季
     * @return
     */
    public String cupKnockoutUrl(String competitionId, String seasonId) {
        // The ids are Strings and are appended as given. The trailing "?" is not whitespace, so
        // trim keeps it: "8" and "2015" give base + "/cup/queryKnockout/8/2015?".
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/cup");
        sb.append("/queryKnockout");
        sb.append("/" + competitionId);
        sb.append("/" + seasonId);
        sb.append("?");
        return sb.toString().trim();
    }

    /**
     * 欧洲杯赔率
     *
     * @return
     */
    @Deprecated
    public String euroOddsUrl() {
        // Reads the competitionId and seasonId fields the way fightUrl does, giving base +
        // "/EURO/queryOdds/8/2015" with the defaults.
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/EURO");
        sb.append("/queryOdds");
        sb.append("/" + competitionId);
        sb.append("/" + seasonId);
        sb.append("");
        return sb.toString().trim();
    }

    /**
     * 守门员信息（赛季或单场比赛）
     *
     * @param infoId
     * @param teamId
     * @param compId
     * @param typeId
     * @return
     */
    public String seasonGoalkeeperInfoUrl(String infoId, String teamId, int compId, int typeId) {
        // An infoId of "0" gives the season path of teamId, compId and typeId. Any other infoId is
        // a match id followed by teamId. A null infoId throws NullPointerException.
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/playerInfo");
        if (infoId.equals("0")) {
            sb.append("/querySeasonGoalkeeperInfo");
            sb.append("/");
            sb.append(teamId);
            sb.append("/");
            sb.append(compId);
            sb.append("/");
            sb.append(typeId);
        } else {
            sb.append("/querySingleMatchGoalkeeperInfo");
            sb.append("/" + infoId);
            sb.append("/" + teamId);
        }
        return sb.toString().trim();
    }

    /**
     * 球队排名（积分）
     *
     * @param compId
     * @param period
     * @return
     */
    public String teamIntegralRankUrl(String compId, int period) {
        // Uses the same "/teamRankList/rankTeamIntegral" prefix that teamRankListUrl gives a
        // normal page for typeId 1, but then appends compId and period.
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/teamRankList");
        sb.append("/rankTeamIntegral");
        sb.append("/" + compId);
        sb.append("/" + period);
        return sb.toString().trim();
    }

    /**
     * 球队排名
     *
     * @param pageId
     * @param typeId
     * @return
     */
    public String teamRankListUrl(int pageId, int typeId, int period, int pageSize) {
        // When pageId equals LeaguesConstant.CoreData.toInt(), the "/teamRankList" prefix is left
        // out, as in playerRankUrl.
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        if (pageId == LeaguesConstant.CoreData.toInt())
            sb.append("");
        else
            sb.append("/teamRankList");
        // On the CoreData page, types 1, 3, 6, 5 and 2 switch to /core endpoints. Other types keep
        // their rank names directly after the base.
        switch (typeId) {
            case 1: // 积分
                if (pageId == LeaguesConstant.CoreData.toInt())
                    sb.append("/core/coreTeamIntegral");
                else
                    sb.append("/rankTeamIntegral");
                break;
            case 3: // 进球
                if (pageId == LeaguesConstant.CoreData.toInt())
                    sb.append("/core/coreTeamGoal");
                else
                    sb.append("/rankTeamGoal");
                break;
            case 6: // 射门
                if (pageId == LeaguesConstant.CoreData.toInt())
                    sb.append("/core/coreTeamShoot");
                else
                    sb.append("/rankTeamShoot");
                break;
            case 7: // 传球
                sb.append("/rankTeamPass");
                break;
            case 8: // 传中
                sb.append("/rankTeamCross");
                break;
            case 11: // 头球
                sb.append("/rankTeamAerial");
                break;
            case 9: // 盘带
                sb.append("/rankTeamDribble");
                break;
            case 10: // 解围
                sb.append("/rankTeamClear");
                break;
            case 14: // 犯规 卡片
                sb.append("/rankTeamFoul");
                break;
            case 59:
                sb.append("/rankTeamFouled");
                break;
            case 15:
            case 25: // 卡片
                sb.append("/rankTeamCard");
                break;
            case 13: // 扑救
                sb.append("/rankTeamSave");
                break;
            case 5: // 失球
                if (pageId == LeaguesConstant.CoreData.toInt())
                    sb.append("/core/coreTeamLoss");
                else
                    sb.append("/rankTeamLoss");
                break;
            case 2: // 控球
                if (pageId == LeaguesConstant.CoreData.toInt())
                    sb.append("/core/coreTeamPossession");
                else
                    sb.append("/rankTeamPossession");
                break;
            case 12: // 拦截
                sb.append("/rankTeamTackleIntercept");
                break;
            case 57://预期数据
                sb.append("/rankTeamExpect");
                break;
            default:
                break;
        }
        // Ends with period and pageSize and has no offset, unlike playerRankUrl. A normal page
        // with typeId 7, period 1 and pageSize 20 gives base + "/teamRankList/rankTeamPass/1/20".
        sb.append("/" + period);
        sb.append("/" + pageSize);
        sb.append("");

        return sb.toString().trim();
    }

    /**
     * 比赛列表
     *
     * @param position     0 进行中；1 已结束；2 未开始
     * @param teamCareFlag
     * @return
     */
    public String matchListUrl(String position, int teamCareFlag) {
        // position is parsed with Integer.parseInt, which throws NumberFormatException for null or
        // non-numeric input. Positions 1 and 2 add teamCareFlag, and 0 does not.
        StringBuffer sb = new StringBuffer();
        int ipositoin = Integer.parseInt(position);
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/");
        sb.append("match");
        if (ipositoin == 0) {
            sb.append("/queryMatching");
        } else if (ipositoin == 1) {
            sb.append("/queryMatchFinished");
            sb.append("/");
            sb.append(teamCareFlag);
        } else if (ipositoin == 2) {
            sb.append("/queryMatchPre");
            sb.append("/");
            sb.append(teamCareFlag);
        }
        // Both filters are always appended, even when position selects no endpoint. Position "2",
        // flag 1 and the default filters give base + "/match/queryMatchPre/1/3/2015".
        sb.append("/" + primaryFilter);
        sb.append("/" + secondaryFilter);

        return sb.toString().trim();
    }

    /**
     * 赛事列表（数据）
     *
     * @param position 0 进行中；1 已结束；2 未开始；4 关注
     * @return
     */
    public String matchListByStateUrl(String position, String periodId, String date, int teamCareFlag) {
        StringBuffer sb = new StringBuffer();
        int ipositoin = Integer.parseInt(position);
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/");
        sb.append("match");
        if (ipositoin == 0) {
            // Position 0 uses the same queryMatchNow endpoint as matchNowUrl and does not add
            // teamCareFlag.
            sb.append("/queryMatchNow");
        } else if (ipositoin == 1) {
            sb.append("/queryMatchFinish");
            sb.append("/");
            sb.append(teamCareFlag);
        } else if (ipositoin == 2) {
            sb.append("/queryMatchPre");
            sb.append("/");
            sb.append(teamCareFlag);
        } else if (ipositoin == 4) {
            // Position 4 adds teamCareFlag. Position "4" with flag 0 gives base +
            // "/match/queryMatchAttention/0" and nothing more.
            sb.append("/queryMatchAttention");
            sb.append("/");
            sb.append(teamCareFlag);
        }

        // 关注列表不带周期和日期
        if (ipositoin < 4) {
            // Any position below 4 appends period and date, including 3 and negative values, which
            // select no endpoint. Position "1", flag 0, period "p" and date "d" give
            // ".../queryMatchFinish/0/p/d".
            sb.append("/" + periodId);
            sb.append("/" + date);
        }
        return sb.toString().trim();
    }

    /**
     * #赛程,参与赛事列表# Url
     *
     * @param teamId   球队
     * @param compId
     * @param seasonId
     */

    public String teamMatchesUrl(String teamId, int compId, int seasonId) {
        // The team id is a String appended as given, followed by compId and seasonId.
        StringBuffer sb = new StringBuffer();
        sb.append(BaseUrls.getBaseUrl());
        sb.append("/");
        sb.append("match");
        sb.append("/queryMatchByTeam");
        sb.append("/").append(teamId);
        sb.append("/" + compId);
        sb.append("/" + seasonId);
        return sb.toString().trim();
    }

    /**
     * 根据赛事，赛季获取当轮信息URL 请求参数说明【赛事ID】【赛季ID】【轮次ID】</br>
     */
    public String matchDayUrl(int pathId, int seasonId, int matchDay) {
        // The seasonId parameter shadows the field. Values 8, 2015 and 10 give base +
        // "/match/queryByMatchDay/8/2015/10".
        StringBuffer url = new StringBuffer();
        url.append(BaseUrls.getBaseUrl());
        url.append("/match");
        url.append("/queryByMatchDay");
        url.append("/").append(pathId);
        url.append("/" + seasonId);
        url.append("/" + matchDay);
        return url.toString().trim();
    }


}
