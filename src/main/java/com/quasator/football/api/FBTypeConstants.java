/*
 * Gives integer codes for football data: the first three name the kind of entity (team, player,
 * goalkeeper) and the rest name statistic categories. The two groups reuse the same numbers, so a
 * value such as 1 means team or overall depending on which group the caller is working with.
 */
package com.quasator.football.api;

/**
 * The statistic codes are not in numeric order and leave gaps, for example passing is 7 while pass
 * success rate is 33, yet no two statistic codes share a value, so a new one must be checked
 * against all of them. FB_TEAM, FB_PLAYER and FB_GOALKEEPER equal PaperConstants.CompareType
 * COMPARE_TEAM, COMPARE_PLAYER and COMPARE_GOALKEEPER, all 1 to 3 in the same order.
 */
public class FBTypeConstants {
//    球队
    public static final int FB_TEAM = 1  ;
//    球员
    public static final int FB_PLAYER = 2  ;
//    门将
    public static final int FB_GOALKEEPER = 3  ;

//    综合
    public static final int FB_INTEGRAL = 1  ;
//    控球率
    public static final int FB_POSSESSION  = 2  ;
//    赔率
    public static final int FB_ODDS = 55  ;
//    进球
    public static final int FB_GOAL = 3  ;
//    助攻
    public static final int FB_ASSIST = 4  ;
//    失球
    public static final int FB_CONCEDED = 5  ;
//    射门
    public static final int FB_SHOT = 6  ;

//    传球
    public static final int FB_PASS = 7  ;
//    传球成功率
    public static final int FB_PASS_SUCCESSRATE = 33  ;
//    传中
    public static final int FB_CROSS = 8  ;
//    过人
    public static final int FB_DRIBBLE = 9  ;
//    解围
    public static final int FB_CLEARANCE = 10  ;
//    头球
    public static final int FB_HEADER = 11  ;
//    头球成功率
    public static final int FB_HEADER_SUCESSRATE = 40  ;
//    点球成功率
    public static final int FB_PENALTYGOAL = 41  ;
//    抢断/拦截
    public static final int FB_TACKLE_INTERCEPTION = 12  ;
//    扑救
    public static final int FB_SAVE = 13  ;
//    犯规
    public static final int FB_FOUL = 14  ;
//    黄牌
    public static final int FB_CARD = 15  ;
//    零封
    public static final int FB_SHUTOUT = 16  ;
//    认领
    public static final int FB_CLAIM = 17  ;
//    扑点失败
    public static final int PENTLY_FAILED = 79  ;
//    门将传球
    public static final int FB_GK_PASS = 77  ;
//    任意球
    public static final int FB_FACEPENALTY = 18  ;
//    平均传球距离
    public static final int FB_AVE_PASS_LENGTH = 19  ;
//    投界外球
    public static final int FB_THROW = 20  ;
//    射偏
    public static final int FB_SHOT_OFFTARGER = 21  ;
//    封堵
    public static final int FB_INTERCEPTION = 22  ;
//    铲球
    public static final int FB_TACKLE = 23  ;
//    成功扑救
    public static final int FB_SUCCESS_SAVE = 24  ;
//    红牌
    public static final int FB_RED_CARD = 25  ;
//    二次黄牌
    public static final int FB_2Y_CARD = 36  ;
//    危险进攻
    public static final int FB_DANGOUR_ATTACK = 31  ;
//    换人
    public static final int FB_SUBSTITUTION = 35  ;
//    射门区域内
    public static final int FB_SHOT_INNER = 32  ;
//    角球
    public static final int FB_CORNER  = 34  ;
//    进攻
    public static final int FB_ATTACK  = 46  ;
//    射正
    public static final int FB_SHOT_TARGER  = 37  ;
//    被犯规
    public static final int FB_BEFOULED  = 59  ;
//    乌龙
    public static final int FB_OWNGOAL   = 54  ;
//    创造机会
    public static final int FB_CREAT_CHANCE   = 58  ;
//    预计进球
    public static final int FB_EXPECT_GOAL   = 57  ;
//    球队评分
    public static final int FB_TEAM_RATING   = 56  ;
}
