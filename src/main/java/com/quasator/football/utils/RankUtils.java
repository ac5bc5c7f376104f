/*
 * Maps a numeric ranking type code to the fragment that shows that ranking, either for league
 * rankings or for player rankings, and to the string-array resource that goes with a player
 * ranking. One lazily created instance serves all callers, and it holds no other state, so the
 * three lookups can be called in any order. The two player lookups handle the same set of codes
 * and both fall back to the goal ranking when a code is unknown, while the league lookup returns
 * null instead. Codes 15 and 25 both select the card ranking in every lookup.
 */
package com.quasator.football.utils;

import com.quasator.football.R;
import com.quasator.football.ui.base.BaseRankFragment;
import com.quasator.football.ui.fragment.leagues.LeaguesBeFouledRankFragment;
import com.quasator.football.ui.fragment.leagues.LeaguesCardRankFragment;
import com.quasator.football.ui.fragment.leagues.LeaguesClearanceRankFragment;
import com.quasator.football.ui.fragment.leagues.LeaguesConcededRankFragment;
import com.quasator.football.ui.fragment.leagues.LeaguesCrossRankFragment;
import com.quasator.football.ui.fragment.leagues.LeaguesDribbleRankFragment;
import com.quasator.football.ui.fragment.leagues.LeaguesExpectRankFragment;
import com.quasator.football.ui.fragment.leagues.LeaguesFoulRankFragment;
import com.quasator.football.ui.fragment.leagues.LeaguesGoalRankFragment;
import com.quasator.football.ui.fragment.leagues.LeaguesHeaderRankFragment;
import com.quasator.football.ui.fragment.leagues.LeaguesPassRankFragment;
import com.quasator.football.ui.fragment.leagues.LeaguesPossessionRankFragment;
import com.quasator.football.ui.fragment.leagues.LeaguesSaveRankFragment;
import com.quasator.football.ui.fragment.leagues.LeaguesShotRankFragment;
import com.quasator.football.ui.fragment.leagues.LeaguesTackleRankFragment;
import com.quasator.football.ui.fragment.player.rank.PlayerAssistRankFragment;
import com.quasator.football.ui.fragment.player.rank.PlayerBeFouledRankFragment;
import com.quasator.football.ui.fragment.player.rank.PlayerCardRankFragment;
import com.quasator.football.ui.fragment.player.rank.PlayerClearanceRankFragment;
import com.quasator.football.ui.fragment.player.rank.PlayerCrossRankFragment;
import com.quasator.football.ui.fragment.player.rank.PlayerDribbleRankFragment;
import com.quasator.football.ui.fragment.player.rank.PlayerFoulRankFragment;
import com.quasator.football.ui.fragment.player.rank.PlayerGoalRankFragment;
import com.quasator.football.ui.fragment.player.rank.PlayerHeaderRankFragment;
import com.quasator.football.ui.fragment.player.rank.PlayerKeyPassRankFragment;
import com.quasator.football.ui.fragment.player.rank.PlayerPassRankFragment;
import com.quasator.football.ui.fragment.player.rank.PlayerRatingRankFragment;
import com.quasator.football.ui.fragment.player.rank.PlayerSaveRankFragment;
import com.quasator.football.ui.fragment.player.rank.PlayerShotRankFragment;
import com.quasator.football.ui.fragment.player.rank.PlayerTackleRankFragment;
import com.quasator.football.ui.fragment.team.TeamRankFragment;

/**
 * 排行榜名称工具
 *
 */
public class RankUtils {
    /**
     * Sole instance, created on the first call to getInstance; volatile so a thread that reads it
     * outside the lock sees a fully constructed object.
     */
    private volatile static RankUtils instance;

    /**
     * Private so instances come only from getInstance.
     */
    private RankUtils() {

    }

    /**
     * Double-checked locking: the unlocked null check skips the lock once the instance exists, and
     * the second check inside the lock stops two threads that both saw null from each creating
     * one.
     */
    public static RankUtils getInstance() {
        if (instance == null) {
            synchronized (RankUtils.class) {
                if (instance == null) {
                    instance = new RankUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Builds a new league ranking fragment for the given code, a fresh object on every call. Codes
     * with no case, such as 4, which the player lookup does accept, return null rather than a
     * default, so callers must check for null before using the result.
     */
    public BaseRankFragment getLeaguesRankFragmentByType(int type) {
        BaseRankFragment fragment = null;
        switch (type) {
            // Code 1 gives the fragment from the team package; every other case gives one from the
            // leagues package.
            case 1:fragment = new TeamRankFragment();break;
            case 2: // 控球率
                fragment = new LeaguesPossessionRankFragment();
                break;
            case 3:fragment = new LeaguesGoalRankFragment(); break;
            case 5:
                fragment = new LeaguesConcededRankFragment();
                break;
            case 6: // 射门
                fragment = new LeaguesShotRankFragment();
                break;
            case 7: // 传球成功率
                fragment = new LeaguesPassRankFragment();
                break;
            case 8: // 传中
                fragment = new LeaguesCrossRankFragment();
                break;
            case 9:
                fragment = new LeaguesDribbleRankFragment();
                break;
            case 10:
                fragment = new LeaguesClearanceRankFragment();
                break;
            case 11: // 头球
                fragment = new LeaguesHeaderRankFragment();
                break;
            case 12: // 铲球
                fragment = new LeaguesTackleRankFragment();
                break;
            case 13: // 扑点
                fragment = new LeaguesSaveRankFragment();
                break;
            case 14: // 犯规
                fragment = new LeaguesFoulRankFragment();
                break;
            case 15:
            // 15 falls through to the same branch as 25, so a call with either code builds a
            // LeaguesCardRankFragment.
            case 25: // 红黄牌
                fragment = new LeaguesCardRankFragment();
                break;
            case 57: // 预期进球
                fragment = new LeaguesExpectRankFragment();
                break;
            case 59: // 被犯规
                fragment = new LeaguesBeFouledRankFragment();
                break;
            default:return null;
        }
        // Reached only after a matching case has assigned a new fragment, so the value here is
        // never null.
        return fragment;
    }

    /**
     * 获取排行fragment
     *
     * @param type 排行类型
     * @return 返回排行fragment
     */
    public BaseRankFragment getPlayerRankFragmentByType(int type) {
        // Starts as null so the check after the switch can tell whether any case matched.
        BaseRankFragment fragment = null;
        // Unlike the league lookup there is no default branch; an unmatched code leaves fragment
        // null and is handled below.
        switch (type) {
            case 3:// 进球
                fragment = new PlayerGoalRankFragment();
                break;
            case 4:// 助攻
                fragment = new PlayerAssistRankFragment();
                break;
            case 6: // 射门
                fragment = new PlayerShotRankFragment();
                break;
            case 7: // 传球成功率
                fragment = new PlayerPassRankFragment();
                break;
            case 8: // 传中
                fragment = new PlayerCrossRankFragment();
                break;
            case 9:
                fragment = new PlayerDribbleRankFragment();
                break;
            case 10:
                fragment = new PlayerClearanceRankFragment();
                break;
            case 11: // 头球
                fragment = new PlayerHeaderRankFragment();
                break;
            case 12: // 铲球
                fragment = new PlayerTackleRankFragment();
                break;
            case 13: // 扑点
                fragment = new PlayerSaveRankFragment();
                break;
            case 14: // 犯规
                fragment = new PlayerFoulRankFragment();
                break;
            case 15:
            // 15 and 25 share the card ranking, as in the league lookup.
            case 25: // 红黄牌
                fragment = new PlayerCardRankFragment();
                break;
            case 56: // 评分
                fragment = new PlayerRatingRankFragment();
                break;
            case 58: // 创造进球机会
                fragment = new PlayerKeyPassRankFragment();
                break;
            case 59: // 被犯规
                fragment = new PlayerBeFouledRankFragment();
                break;
        }
        // 如果未找到需要的排行类型,默认为进球榜
        if (fragment == null) {
            // For example code 1 or 57 has no player case, so it yields a goal ranking fragment;
            // this method therefore never returns null.
            fragment = new PlayerGoalRankFragment();
        }

        return fragment;
    }

    /**
     * string数组资源
     *
     * @param type 排行类型
     * @return 返回resID
     */
    public int getPlayerRankResId(int type) {
        // Pre-set to the goal array so any unmatched code returns it, matching the goal-ranking
        // fallback of getPlayerRankFragmentByType.
        int resId = R.array.player_goal_rank;
        switch (type) {
            // This explicit case assigns the same value as the pre-set default, so removing it
            // would not change the result.
            case 3:
                resId = R.array.player_goal_rank;
                break;
            case 4:
                resId = R.array.player_assis_rank;
                break;
            case 6: // 射门
                resId = R.array.player_shot_rank;
                break;
            case 7: // 传球成功率
                resId = R.array.player_pass_rank;
                break;
            case 8: // 传中
                resId = R.array.player_cross_rank;
                break;
            case 9:
                resId = R.array.player_dribble_rank;
                break;
            case 10:
                resId = R.array.player_clearance_rank;
                break;
            case 11: // 头球
                resId = R.array.player_header_rank;
                break;
            case 12: // 铲球
                resId = R.array.player_tackle_rank;
                break;
            case 13: // 扑点
                resId = R.array.player_save_rank;
                break;
            case 14: // 犯规
                resId = R.array.player_foul_rank;
                break;
            // 15 and 25 share one array, keeping this method aligned with the card fragment chosen
            // for those codes.
            case 15:
            case 25: // 红黄牌
                resId = R.array.player_card_rank;
                break;
            case 56: // 评分
                resId = R.array.player_rating_rank;
                break;
            case 58: // 创造进球机会
                resId = R.array.player_create_chance;
                break;
            case 59: // 被犯规
                resId = R.array.player_befouled_rank;
                break;
        }
        // For example type 59 gives player_befouled_rank, and an unknown type such as 100 gives
        // player_goal_rank.
        return resId;
    }
}
