/*
 * Names the local storage used by the app: each nested class gives a table or book name and the
 * keys kept under it, covering the version name, followed competitions, league and team data, user
 * data, the user's competition filter, UEGuid descriptions, followed teams and players, compare
 * defaults and configuration.
 */
package com.quasator.football.api;

public class PaperConstants {

    /* ========================主要用来记录 Version Name========================== */

    public final static class Version{

        public final static String version = "1.3.0";

    }

    /* ========================主要用来记录用户关注的赛事========================== */

    public final static class UserCompetition {
        /**
         * Writers and readers of followed competitions must share this text; changing it leaves
         * data saved under the old text unread.
         */
        public final static String name  = "UserCompetition";
    }

    public final static class League{
        public final static String COMPETITION   = "Competition";
        public final static String TEAM_INFO   = "TeamInfo";
        public final static String TEAM_INFO_WITH_PLAYER   = "WithPlayer";
        public final static String COMPETITION_INFO   = "CompetitionInfo";
    }

    /* ========================主要用来记录用户信息========================== */

    public final static class User{
        public final static String USER_BASE   = "User_Base";
        public final static String USER_INFO = "User_Info";
    }

    /* ========================主要用来记录用户选择筛选的赛事========================== */

    public final static class Leagues{
        public final static String USER_CHOOSE_KEY   = "UserChooseKey";
        public final static String USER_CHOOSE_VALUE   = "UserChooseValue";

    }

    /* ========================主要用来记录GUID信息========================== */
    public final static class UEGuid{
        /**
         * UEGUID_TABLE_NAME names the table and the other six constants are keys inside it.
         */
        public final static String UEGUID_TABLE_NAME = "UEGUID";
        public final static String UEGUID_MATCH_LIST_DES  = "MATCHLISTDES";
        public final static String UEGUID_MATCH_DETAILDATA_DES   = "MATCHDETAILDATADES";
        public final static String UEGUID_MATCH_RATING_DES   = "MATCHRATINGDES";
        public final static String UEGUID_TEAM_INFO_DES   = "MATCHTEAMINFODES";
        public final static String UEGUID_LEAGUES_RANK_DES  = "RANKDES";
        public final static String UEGUID_CPI_DES   = "CPIDES";
    }



    /* ========================主要用来记录用户关注的球队和球员========================== */
    public final static class Attention{
        /**
         * ATTENTION_BOOK names the store; the team and player keys keep followed teams apart from
         * followed players.
         */
        public final static String ATTENTION_BOOK = "Attention";
        public final static String ATTENTION_TEAM = "Team";
        public final static String ATTENTION_PLAYER = "Player";
    }



    /* ========================主要用来记录比较数据信息========================== */
    public final static class CompareType{
        /**
         * The three string keys hold the user's default choice per kind, and the ints 1 to 3 match
         * FBTypeConstants FB_TEAM, FB_PLAYER and FB_GOALKEEPER.
         */
        public final static String COMPARE_BOOK = "Compare";
        public final static String COMPARE_TEAM_USERSET = "teamdefault";
        public final static String COMPARE_PLAYER_USERSET = "playerdefault";
        public final static String COMPARE_GOALKEEPER_USERSET = "goalkeeperdefault";
        public final static int COMPARE_TEAM = 1;
        public final static int COMPARE_PLAYER = 2;
        public final static int COMPARE_GOALKEEPER = 3;
    }


/* ========================主要用来记录配置信息========================== */

    public final static class CONFIG{
        /**
         * CONFIG_TABLE_NAME names the table and CONFIG_TIME_HIDE_DES is a key inside it.
         */
        public final static String CONFIG_TABLE_NAME = "CONFIG";
        public final static String CONFIG_TIME_HIDE_DES = "TIME_HIDE_DES";
    }

}
