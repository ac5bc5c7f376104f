/*
 * Maps an integer statistic code to the Gson Type of the entity class that its JSON response
 * should be parsed into. There is one method for each kind of data: season player stats, season
 * team stats, match data, team stats within a match and player stats within a match. Every method
 * is a stateless chain of equality checks in which each code appears at most once, so branch order
 * does not affect the result. The same code can map to different classes in different methods.
 * Only the season player method falls back to a default class; the others return null for any code
 * they do not list.
 */
package com.quasator.football.utils;

import com.quasator.football.bean.match.matchdata.MatchAttackEntity;
import com.quasator.football.bean.match.matchdata.MatchCardEntity;
import com.quasator.football.bean.match.matchdata.MatchChanceEntity;
import com.quasator.football.bean.match.matchdata.MatchClearEntity;
import com.quasator.football.bean.match.matchdata.MatchCornerEntity;
import com.quasator.football.bean.match.matchdata.MatchCrossEntity;
import com.quasator.football.bean.match.matchdata.MatchDribbleEntity;
import com.quasator.football.bean.match.matchdata.MatchExpectGoalEntity;
import com.quasator.football.bean.match.matchdata.MatchFoulEntity;
import com.quasator.football.bean.match.matchdata.MatchHeaderEntity;
import com.quasator.football.bean.match.matchdata.MatchShotEntity;
import com.quasator.football.bean.match.matchdata.MatchTackleEntity;
import com.quasator.football.bean.match.team.AerialInMatchEntity;
import com.quasator.football.bean.match.team.AssistInMatchEntity;
import com.quasator.football.bean.match.team.CardInMatchEntity;
import com.quasator.football.bean.match.team.ClearInMatchEntity;
import com.quasator.football.bean.match.team.CommonInMatchEntity;
import com.quasator.football.bean.match.team.CrossInMatchEntity;
import com.quasator.football.bean.match.team.DribbleInMatchEntity;
import com.quasator.football.bean.match.team.FoulInMatchEntity;
import com.quasator.football.bean.match.team.GoalInMatchEntity;
import com.quasator.football.bean.match.team.InterceptInMatchEntity;
import com.quasator.football.bean.match.team.PassInMatchEntity;
import com.quasator.football.bean.match.team.SaveInMatchEntity;
import com.quasator.football.bean.match.team.ShotInMatchEntity;
import com.quasator.football.bean.player.stat.BasePerStatInfoEntity;
import com.quasator.football.bean.player.stat.GKPassStatEntity;
import com.quasator.football.bean.player.stat.PlayerAssistStatEntity;
import com.quasator.football.bean.player.stat.PlayerCardStatEntity;
import com.quasator.football.bean.player.stat.PlayerChanceStatEntity;
import com.quasator.football.bean.player.stat.PlayerClaimStatEntity;
import com.quasator.football.bean.player.stat.PlayerConcedStatEntity;
import com.quasator.football.bean.player.stat.PlayerCrossStatEntity;
import com.quasator.football.bean.player.stat.PlayerFacePenaltyStatEntity;
import com.quasator.football.bean.player.stat.PlayerFoulStatEntity;
import com.quasator.football.bean.player.stat.PlayerGoalStatEntity;
import com.quasator.football.bean.player.stat.PlayerHeaderStatEntity;
import com.quasator.football.bean.player.stat.PlayerPassStatEntity;
import com.quasator.football.bean.player.stat.PlayerSaveStatEntity;
import com.quasator.football.bean.player.stat.PlayerShotStatEntity;
import com.quasator.football.bean.player.stat.PlayerShutoutStatEntity;
import com.quasator.football.bean.player.stat.PlayerTacklingStatEntity;
import com.quasator.football.bean.team.stat.TeamCardStatInfoEntity;
import com.quasator.football.bean.team.stat.TeamConcededStatInfoEntity;
import com.quasator.football.bean.team.stat.TeamCornerStatInfoEntity;
import com.quasator.football.bean.team.stat.TeamCreateChanceStatInfoEntity;
import com.quasator.football.bean.team.stat.TeamCrossStatInfoEntity;
import com.quasator.football.bean.team.stat.TeamDribbleStatInfoEntity;
import com.quasator.football.bean.team.stat.TeamExpectGoalStatInfoEntity;
import com.quasator.football.bean.team.stat.TeamFoulStatInfoEntity;
import com.quasator.football.bean.team.stat.TeamGoalStatInfoEntity;
import com.quasator.football.bean.team.stat.TeamHeaderStatInfoEntity;
import com.quasator.football.bean.team.stat.TeamIntegralStatInfoEntity;
import com.quasator.football.bean.team.stat.TeamPassStatInfoEntity;
import com.quasator.football.bean.team.stat.TeamPossessionStatInfoEntity;
import com.quasator.football.bean.team.stat.TeamRescueStatInfoEntity;
import com.quasator.football.bean.team.stat.TeamSaveStatInfoEntity;
import com.quasator.football.bean.team.stat.TeamShotStatInfoEntity;
import com.quasator.football.bean.team.stat.TeamTackleStatInfoEntity;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Type 统计类型工具 1:积分排行 2:控球率排行 3:进球排行 4:助攻队员排行 5:失球排行 6:射门排行 7:传球排行 8:传中排行 9:过人排行
 * 10:解围排行 11:头球队员排行 12:抢断排行 14:犯规排行 13:扑球队员排行 15:卡牌队员排行 34:角球排行
 */
public class StatTypeUtils {
    /**
     * 根据不同的类型返回Type，用于数据json解析(球员统计数据解析)
     */
    public static Type getPlayerStatResponseType(int type) {
        // Each branch builds an anonymous TypeToken subclass so that Gson can read the target type
        // from its generic superclass; for these plain classes getType() yields a Type equal to
        // the class itself.
        if (type == 8) {//传中 8
            return new TypeToken<PlayerCrossStatEntity>() {
            }.getType();
        } else if (type == 4) {//助攻 4
            // Code 4 is matched here and in the in-match player method only; the season team,
            // match-data and in-match team methods return null for it.
            return new TypeToken<PlayerAssistStatEntity>() {
            }.getType();
        } else if (type == 3) {// 进球 3
            // Code 3 maps to a different class in each method that accepts it:
            // PlayerGoalStatEntity here, TeamGoalStatInfoEntity for season team stats and
            // GoalInMatchEntity in both in-match methods; the match-data method has no branch for
            // it.
            return new TypeToken<PlayerGoalStatEntity>() {
            }.getType();
        } else if (type == 7) {//传球 7
            return new TypeToken<PlayerPassStatEntity>() {
            }.getType();
        } else if (type == 12) {//抢断 12
            return new TypeToken<PlayerTacklingStatEntity>() {
            }.getType();
        } else if (type == 11) {//头球 11
            return new TypeToken<PlayerHeaderStatEntity>() {
            }.getType();
        } else if (type == 6) {//射门 6
            return new TypeToken<PlayerShotStatEntity>() {
            }.getType();
        } else if (type == 14) {//犯规 14
            return new TypeToken<PlayerFoulStatEntity>() {
            }.getType();
        } else if (type == 15) {//卡牌 15
            return new TypeToken<PlayerCardStatEntity>() {
            }.getType();
        } else if (type == 5) {//失球 5
            // Code 5 is also accepted by the season team method, while 13 is also accepted by the
            // season team and in-match team methods.
            return new TypeToken<PlayerConcedStatEntity>() {
            }.getType();
        } else if (type == 13) {//扑救 13
            return new TypeToken<PlayerSaveStatEntity>() {
            }.getType();
        }else if (type == 10) {//解围 10
            // Codes 10 and 9 have no dedicated player class and share BasePerStatInfoEntity with
            // the fallback below, so they parse exactly as an unknown code would.
            return new TypeToken<BasePerStatInfoEntity>() {
            }.getType();
        }else if (type == 9) {//过人 9
            return new TypeToken<BasePerStatInfoEntity>() {
            }.getType();
        }else if (type == 16) {//零封 16
            // Codes 16, 18 and 17 are accepted only by this method; the inline comments give their
            // meanings.
            return new TypeToken<PlayerShutoutStatEntity>() {
            }.getType();
        }else if (type == 77) {//门将传球  77
            // Code 77 is not in the class comment's list and is matched only here, so every other
            // method returns null for it.
            return new TypeToken<GKPassStatEntity>() {
            }.getType();
        }else if (type == 18) {//点球面对面 18
            return new TypeToken<PlayerFacePenaltyStatEntity>() {
            }.getType();
        } else if (type == 17) {//处理高空球 17
            return new TypeToken<PlayerClaimStatEntity>() {
            }.getType();
        } else if (type == 58) {//机会 58
            return new TypeToken<PlayerChanceStatEntity>() {
            }.getType();
        }
        // Any unlisted code, for example 1 or 34, falls through to BasePerStatInfoEntity, so this
        // method never returns null.
        return new TypeToken<BasePerStatInfoEntity>() {
        }.getType();
    }

    /**
     * 根据不同的类型返回Type，用于数据json解析（球队统计数据解析）
     */
    public static Type getTeamStatResponseType(int type) {
        // Starts as null and stays null unless a branch matches. For example, code 4, which the
        // player method maps to PlayerAssistStatEntity, has no team class and returns null here,
        // so a caller must check before handing the result to a parser.
        Type typeOfT = null;
        // Codes 1 and 2 are matched only by this method.
        if (type == 1) {//积分 1
            typeOfT = new TypeToken<TeamIntegralStatInfoEntity>() {
            }.getType();
        } else if (type == 2) {//控球率 2
            typeOfT = new TypeToken<TeamPossessionStatInfoEntity>() {
            }.getType();
        } else if (type == 3) {//进球 3
            typeOfT = new TypeToken<TeamGoalStatInfoEntity>() {
            }.getType();
        } else if (type == 5) {//失球 5
            typeOfT = new TypeToken<TeamConcededStatInfoEntity>() {
            }.getType();
        } else if (type == 6) {//射门 6
            typeOfT = new TypeToken<TeamShotStatInfoEntity>() {
            }.getType();
        } else if (type == 7) {//传球 7
            typeOfT = new TypeToken<TeamPassStatInfoEntity>() {
            }.getType();
        } else if (type == 8) {//传中 8
            typeOfT = new TypeToken<TeamCrossStatInfoEntity>() {
            }.getType();
        }else if (type == 9) {//过人 9
            typeOfT = new TypeToken<TeamDribbleStatInfoEntity>() {
            }.getType();
        }else if (type == 10) {//解围 10
            typeOfT = new TypeToken<TeamRescueStatInfoEntity>() {
            }.getType();
        }else if (type == 11) {//头球 11
            typeOfT = new TypeToken<TeamHeaderStatInfoEntity>() {
            }.getType();
        }else if (type == 12) {//抢断 12
            typeOfT = new TypeToken<TeamTackleStatInfoEntity>() {
            }.getType();
        }else if (type == 14) {//犯规 14
            typeOfT = new TypeToken<TeamFoulStatInfoEntity>() {
            }.getType();
        }else if (type == 13) {//扑球 13
            typeOfT = new TypeToken<TeamSaveStatInfoEntity>() {
            }.getType();
        }else if (type == 15) {//卡牌 15
            typeOfT = new TypeToken<TeamCardStatInfoEntity>() {
            }.getType();
        } else if (type == 34) {//角球 34
            typeOfT = new TypeToken<TeamCornerStatInfoEntity>() {
            }.getType();
        }else if (type == 58) {//创造机会 58
            typeOfT = new TypeToken<TeamCreateChanceStatInfoEntity>() {
            }.getType();
        }else if (type == 57) {//期望进球 57
            typeOfT = new TypeToken<TeamExpectGoalStatInfoEntity>() {
            }.getType();
        }
        // Null here means the code has no season team class.
        return typeOfT;
    }

    /**
     * 根据不同的类型返回Type，用于比赛统计数据解析
     */
    public static Type getMatchDataResponseType(int type) {
        // Returns null for any code not listed, including codes such as 3, 4, 5 and 13 that the
        // season methods accept.
        Type typeOfT = null;
        // Several branches accept two codes that share one class: 31 and 7 both yield
        // MatchAttackEntity, 6 and 32 yield MatchShotEntity, and 15 and 25 yield MatchCardEntity.
        if (type == 31 || type == 7) {//31、7
            typeOfT = new TypeToken<MatchAttackEntity>() {
            }.getType();
        } else if (type == 6 || type == 32) {//射门 6、32
            typeOfT = new TypeToken<MatchShotEntity>() {
            }.getType();
        } else if (type == 8) {//传中 8
            typeOfT = new TypeToken<MatchCrossEntity>() {
            }.getType();
        }else if (type == 11) {//头球 11
            typeOfT = new TypeToken<MatchHeaderEntity>() {
            }.getType();
        }else if (type == 9) {//过人 9
            typeOfT = new TypeToken<MatchDribbleEntity>() {
            }.getType();
        }else if (type == 34) {//角球 34
            typeOfT = new TypeToken<MatchCornerEntity>() {
            }.getType();
        }else if (type == 10) {//解围 10
            typeOfT = new TypeToken<MatchClearEntity>() {
            }.getType();
        }else if (type == 12) {//抢断 12
            typeOfT = new TypeToken<MatchTackleEntity>() {
            }.getType();
        }else if (type == 14) {//犯规 14
            typeOfT = new TypeToken<MatchFoulEntity>() {
            }.getType();
        }else if (type == 15 || type == 25) {//卡牌 15、25
            typeOfT = new TypeToken<MatchCardEntity>() {
            }.getType();
        }else if (type == 57) {//期望进球 57
            typeOfT = new TypeToken<MatchExpectGoalEntity>() {
            }.getType();
        }else if (type == 58) {//机会 58
            // Code 58 maps to MatchChanceEntity here, while the season methods use
            // PlayerChanceStatEntity and TeamCreateChanceStatInfoEntity for the same code.
            typeOfT = new TypeToken<MatchChanceEntity>() {
            }.getType();
        }
        return typeOfT;
    }

    /**
     * 根据不同的类型返回Type，用于数据json解析(比赛中球队统计数据解析)
     */
    public static Type getTeamInMatchResponseType(int type) {
        // Stays null for codes with no branch, among them 4 and 58, which the in-match player
        // method does map.
        Type typeOfT = null;
        // Codes 6 and 32 share ShotInMatchEntity, as do 15 and 25 with CardInMatchEntity below.
        if (type == 6 || type == 32) {  //射门
            typeOfT = new TypeToken<ShotInMatchEntity>() {
            }.getType();
        } else if (type == 15 || type == 25) { //卡牌
            typeOfT = new TypeToken<CardInMatchEntity>() {
            }.getType();

        } else if (type == 13) { //扑球
            // Code 13 is accepted here but not by the in-match player method, which returns null
            // for it.
            typeOfT = new TypeToken<SaveInMatchEntity>() {
            }.getType();

        } else if (type == 3) {//进球
            typeOfT = new TypeToken<GoalInMatchEntity>() {
            }.getType();

        } else if (type == 7) {  //传球
            typeOfT = new TypeToken<PassInMatchEntity>() {
            }.getType();

        } else if (type == 14) {//犯规
            // Code 14 maps to CommonInMatchEntity here, whereas the in-match player method maps it
            // to FoulInMatchEntity, so team and player foul data parse into different classes.
            typeOfT = new TypeToken<CommonInMatchEntity>() {
            }.getType();
        } else if (type == 8) {//传中
            typeOfT = new TypeToken<CrossInMatchEntity>() {
            }.getType();
        }else if (type == 11) {//头球
            typeOfT = new TypeToken<AerialInMatchEntity>() {
            }.getType();
        }else if (type == 9) {//过人
            typeOfT = new TypeToken<DribbleInMatchEntity>() {
            }.getType();
        }else if (type == 10) {//解围
            typeOfT = new TypeToken<ClearInMatchEntity>() {
            }.getType();
        }else if (type == 12) {//抢断
            typeOfT = new TypeToken<InterceptInMatchEntity>() {
            }.getType();
        }
        return typeOfT;
    }

    /**
     * 根据不同的类型返回Type，用于数据json解析(比赛中球员统计数据解析)
     */
    public static Type getPlayerInMatchResponseType(int type) {
        // Unlike the in-match team method, only 6 (not 32) selects ShotInMatchEntity here, so 32
        // returns null; 13 also returns null.
        Type typeOfT = null;
        if (type == 6 ) { //射门
            typeOfT = new TypeToken<ShotInMatchEntity>() {
            }.getType();

        } else if (type == 3) {//进球
            typeOfT = new TypeToken<GoalInMatchEntity>() {
            }.getType();

        }else if (type == 4) {//助攻
            typeOfT = new TypeToken<AssistInMatchEntity>() {
            }.getType();

        }else if (type == 7) {  //传球
        typeOfT = new TypeToken<PassInMatchEntity>() {
        }.getType();

        }else  if (type == 8) {//传中
            typeOfT = new TypeToken<CrossInMatchEntity>() {
            }.getType();
        }else if (type == 9) {//过人
            typeOfT = new TypeToken<DribbleInMatchEntity>() {
            }.getType();
        }else if (type == 10
                || type == 12 || type == 22) {//解围/抢断
            // Codes 10, 12 and 22 all share CommonInMatchEntity; 22 is matched by no other method
            // in this class.
            typeOfT = new TypeToken<CommonInMatchEntity>() {
            }.getType();
        }else if (type == 11) {//头球
            typeOfT = new TypeToken<AerialInMatchEntity>() {
            }.getType();
        }else if (type == 14) {//犯规
            typeOfT = new TypeToken<FoulInMatchEntity>() {
            }.getType();
        }else if (type == 15
                || type == 25) { //卡牌
            typeOfT = new TypeToken<CardInMatchEntity>() {
            }.getType();
        }else if (type == 58) { //机会
            // Code 58 reuses AssistInMatchEntity, the same class as code 4, so both responses
            // parse into identical fields.
            typeOfT = new TypeToken<AssistInMatchEntity>() {
            }.getType();
        }
        return typeOfT;
    }

}
