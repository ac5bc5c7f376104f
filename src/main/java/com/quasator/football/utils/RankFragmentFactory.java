/*
 * Maps numeric ranking-type codes to ranking fragments. createLeagueRankFragment handles league
 * and team boards, createPlayerRankFragment handles player boards, and getPlayerRankArrayId
 * returns the string-array resource for a player board. The two player methods accept the same
 * sixteen codes, so a code that yields a specific player fragment also yields its matching array,
 * and unknown codes fall back to the goal board in both. The league method has no fallback and
 * returns null for unlisted codes such as 4, 56 or 58. A single shared instance is obtained
 * through getInstance.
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

public class RankFragmentFactory {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile RankFragmentFactory instance = null;

    private RankFragmentFactory() {}

    public static RankFragmentFactory getInstance() {
        if (instance == null) {
            synchronized (RankFragmentFactory.class) {
                // This second check inside the lock ensures that two threads which both saw null
                // create only one instance.
                if (instance == null) {
                    instance = new RankFragmentFactory();
                }
            }
        }

        return instance;
    }

    /**
     * 联赛排行榜工厂方法
     */
    public BaseRankFragment createLeagueRankFragment(int mMatchType) {
        // Stays null for any code not listed below, so callers must handle a null fragment.
        BaseRankFragment ranker = null;

        switch (mMatchType) {
            case 3:// 球队射手榜
                ranker = new LeaguesGoalRankFragment();
                break;
            case 57: // 预期
                ranker = new LeaguesExpectRankFragment();
                break;
            // Codes 15 and 25 share the card board.
            case 15: // 黄牌
            case 25: // 球队黄牌
                ranker = new LeaguesCardRankFragment();
                break;
            case 5: // 失球排行榜
                ranker = new LeaguesConcededRankFragment();
                break;
            case 6://射门排行
                ranker = new LeaguesShotRankFragment();
                break;
            // Code 1 returns TeamRankFragment, the only case here whose fragment is outside the
            // leagues package.
            case 1://球队排名
                ranker = new TeamRankFragment();
                break;
            case 59://被犯规
                ranker = new LeaguesBeFouledRankFragment();
                break;
            case 2://控球
                ranker = new LeaguesPossessionRankFragment();
                break;
            case 8:// 传中
                ranker = new LeaguesCrossRankFragment();
                break;
            case 9://带球
                ranker = new LeaguesDribbleRankFragment();
                break;
            case 10:// 解围
                ranker = new LeaguesClearanceRankFragment();
                break;
            case 11://头球
                ranker = new LeaguesHeaderRankFragment();
                break;
            case 12://铲球
                ranker = new LeaguesTackleRankFragment();
                break;
            case 13://扑救
                ranker = new LeaguesSaveRankFragment();
                break;
            case 14://犯规
                ranker = new LeaguesFoulRankFragment();
                break;
            case 7:// 传球
                ranker = new LeaguesPassRankFragment();
                break;
        }

        return ranker;
    }

    public BaseRankFragment createPlayerRankFragment(int type) {
        BaseRankFragment ranker = null;
        // Every case here mirrors one in getPlayerRankArrayId. A code added here needs a matching
        // case there, or the board gets the goal array.
        switch (type) {
            case 3:// 射手榜
                ranker = new PlayerGoalRankFragment();
                break;
            case 4:// 助攻榜
                ranker = new PlayerAssistRankFragment();
                break;
            // Codes 25 and 15 both give PlayerCardRankFragment, and getPlayerRankArrayId maps both
            // to player_card_rank.
            case 25: // 黄牌排行榜
                ranker = new PlayerCardRankFragment();
                break;
            case 56: // 评分排行榜
                ranker = new PlayerRatingRankFragment();
                break;
            case 6:
                ranker = new PlayerShotRankFragment();
                break;
            case 8: // 传中
                ranker = new PlayerCrossRankFragment();
                break;
            case 7:
                ranker = new PlayerPassRankFragment();
                break;
            case 9: // 带球
                ranker = new PlayerDribbleRankFragment();
                break;
            case 10: // 解围
                ranker = new PlayerClearanceRankFragment();
                break;
            case 11: // 头球
                ranker = new PlayerHeaderRankFragment();
                break;
            case 12: // 铲球
                ranker = new PlayerTackleRankFragment();
                break;
            case 13: // 扑救
                ranker = new PlayerSaveRankFragment();
                break;
            case 14: // 犯规
                ranker = new PlayerFoulRankFragment();
                break;
            case 15: // 黄牌
                ranker = new PlayerCardRankFragment();
                break;
            case 58: // 创造机会
                ranker = new PlayerKeyPassRankFragment();
                break;
            case 59: // 被犯规
                ranker = new PlayerBeFouledRankFragment();
                break;
        }
        // Unknown codes, such as 57 (which the league method accepts) or 1, fall back to the goal
        // board rather than null.
        if (ranker == null) ranker = new PlayerGoalRankFragment();

        return ranker;
    }

    /**
     * 获取球员排行枚举ID
     */
    public int getPlayerRankArrayId(int type) {
        // The default equals the goal case, so unknown codes get player_goal_rank, consistent with
        // the fallback in createPlayerRankFragment.
        int rankenum = R.array.player_goal_rank;
        switch (type) {
            case 3:// 射手榜
                rankenum =  R.array.player_goal_rank;
                break;
            case 4:// 助攻榜
                rankenum = R.array.player_assis_rank;
                break;
            case 25: // 黄牌排行榜
                rankenum = R.array.player_card_rank;
                break;
            case 56: // 评分排行榜
                rankenum = R.array.player_rating_rank;
                break;
            case 6:
                rankenum = R.array.player_shot_rank;
                break;
            case 8: // 传中
                rankenum = R.array.player_cross_rank;
                break;
            case 7:
                rankenum = R.array.player_pass_rank;
                break;
            case 9: // 带球
                rankenum = R.array.player_dribble_rank;
                break;
            case 10: // 解围
                rankenum = R.array.player_clearance_rank;
                break;
            case 11: // 头球
                rankenum = R.array.player_header_rank;
                break;
            case 12: // 铲球
                rankenum = R.array.player_tackle_rank;
                break;
            case 13: // 扑救
                rankenum = R.array.player_save_rank;
                break;
            case 14: // 犯规
                rankenum = R.array.player_foul_rank;
                break;
            case 15: // 黄牌
                rankenum = R.array.player_card_rank;
                break;
            // Code 58 uses player_create_chance, while its fragment is PlayerKeyPassRankFragment.
            case 58: // 创造机会
                rankenum = R.array.player_create_chance;
                break;
            case 59: // 被犯规
                rankenum = R.array.player_befouled_rank;
                break;
        }

        return rankenum;
    }

}
